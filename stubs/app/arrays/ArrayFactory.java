// Stand-in for the array constructor POI passes when it copies phonetic runs (PhRun[]::new), merged by R8 as kind 1.
package app.arrays;

import java.util.function.IntFunction;

import app.model.DescriptorPart;

public final class ArrayFactory implements IntFunction {
    private final int kind;

    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(int length) {
        return new DescriptorPart[length];
    }
}
