// Stand-in for UMP's consent form builder (holds what it builds a form from).
package consent;

import suppliers.FormSupplier;

public final class ConsentFormBuilderTask {
    public final FormSupplier app;
    public final ConsentProvider loader;

    public ConsentFormBuilderTask(FormSupplier app, ConsentProvider loader, ConsentProvider builder,
            ConsentSettings settings, ConsentHolder requester, ConsentProvider executor) {
        this.app = app;
        this.loader = loader;
    }
}
