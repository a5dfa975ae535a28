// Stand-in for UMP's consent form factory: formRef holds the form once one is available; with no consent required it stays empty.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormFactory {
    public final AtomicReference<ConsentFormHandle> formRef = new AtomicReference<>();
    public final ConsentProvider formComponentProvider;

    ConsentFormFactory(ConsentProvider formComponentProvider) {
        this.formComponentProvider = formComponentProvider;
    }
}
