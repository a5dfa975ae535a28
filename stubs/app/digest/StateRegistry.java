// Stand-in for androidx.savedstate.SavedStateRegistry: started = whether saving state is allowed (between ON_START and ON_STOP).
package app.digest;

public final class StateRegistry {
    public boolean started;
}
