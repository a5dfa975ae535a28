// Stand-in for UMP's inlined Dagger InstanceFactory: a provider of one fixed object.
package suppliers;

import consent.ConsentProvider;

public final class FormSupplier extends ConsentProvider {
    public FormSupplier(Object instance) {
        super(instance);
    }
}
