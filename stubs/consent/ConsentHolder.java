// Stand-in for UMP's inlined Dagger DelegateFactory / factory: get() yields what instance (once set) or the source provider yields.
package consent;

import suppliers.FormSupplier;

public final class ConsentHolder extends ConsentProvider {
    private final FormSupplier source;
    public ConsentProvider instance;

    public ConsentHolder(FormSupplier source, int kind) {
        super(null);
        this.source = source;
    }

    public ConsentHolder() {
        this(null, 0);
    }

    @Override
    public Object get() {
        return instance != null ? instance.get() : source.get();
    }
}
