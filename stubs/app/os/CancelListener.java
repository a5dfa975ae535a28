// Stand-in for androidx.core.os.CancellationSignal.OnCancelListener.
package app.os;

public interface CancelListener {
    void onCancel();
}
