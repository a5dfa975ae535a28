// Stand-in for androidx.fragment.app.Fragment (type only).
package androidx.fragment.app;

public class Fragment {
}
