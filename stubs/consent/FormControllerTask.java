// Stand-in for a UMP controller task posted to the form view (kind 0: form shown); the stand-in view has no page to tell.
package consent;

public final class FormControllerTask implements Runnable {
    public final FormController controller;
    public final int kind;

    public FormControllerTask(FormController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
