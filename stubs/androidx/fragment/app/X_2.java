// Stand-in for the fragment animation whose cancellation signal TaggedWrapper forwards (shrunk name X_2): a() cancels it.
package androidx.fragment.app;

public class X_2 {
    public boolean cancelled;

    public void a() {
        cancelled = true;
    }
}
