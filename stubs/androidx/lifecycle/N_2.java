// Stand-in for androidx.lifecycle.ViewModel (shrunk name N_2).
package androidx.lifecycle;

public abstract class N_2 {
}
