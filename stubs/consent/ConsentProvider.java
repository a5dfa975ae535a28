// Stand-in for UMP's inlined Dagger Provider / DoubleCheck: of(x) gives a provider that yields x (or what the provider x yields), once.
package consent;

public class ConsentProvider {
    private final Object source;
    private Object value;
    private boolean done;

    protected ConsentProvider(Object source) {
        this.source = source;
    }

    public static ConsentProvider of(Object source) {
        return new ConsentProvider(source);
    }

    public synchronized Object get() {
        if (!done) {
            value = source instanceof ConsentProvider ? ((ConsentProvider) source).get() : source;
            done = true;
        }
        return value;
    }
}
