// Stand-in for the fragment host a TaggedWrapper refreshes (shrunk name r_2): o is its FragmentManager.
package androidx.fragment.app;

public class r_2 {
    public final FragmentManager o = new FragmentManager();
}
