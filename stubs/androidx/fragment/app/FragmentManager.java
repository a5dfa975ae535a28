// Stand-in for androidx.fragment.app.FragmentManager: execPendingActions runs the queued actions in order.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentManager {
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    public boolean execPendingActions() {
        boolean didSomething = !pendingActions.isEmpty();
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
        }
        return didSomething;
    }
}
