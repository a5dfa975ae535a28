// Stand-in for log4j's small Supplier lambdas merged by R8 into one class chosen by kind; kind 6 (Strings' thread-local builder, StringBuilder::new) supplies a new StringBuilder.
package P3;

import java.util.function.Supplier;

public final class g implements Supplier {
    private final int kind;

    public g(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 6:
                return new StringBuilder();
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
