// Stand-in for UMP's factory of the consent form requester.
package forms;

import consent.ConsentFormLoaderTask;
import consent.ConsentFormRequester;
import consent.ConsentProvider;
import suppliers.FormSupplier;

public final class ConsentFormTask extends ConsentProvider {
    public ConsentFormTask(FormSupplier app, ConsentProvider task, ConsentProvider loader, ConsentProvider executor,
            FormSupplier form, ConsentFormLoaderTask loaderTask) {
        super(null);
    }

    @Override
    public Object get() {
        // Unlike UMP's factory, this ignores the constructor arguments entirely.
        return new ConsentFormRequester();
    }
}
