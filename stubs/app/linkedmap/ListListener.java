// Stand-in for androidx.arch.core.internal.SafeIterableMap.SupportRemove: told of an entry before LinkedMap unlinks it.
package app.linkedmap;

public abstract class ListListener {
    public abstract void remove(LinkedEntry entry);
}
