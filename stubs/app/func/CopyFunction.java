// Stand-in for the copy constructors POI passes as functions when it copies a string (FormatRun::new as kind 10, PhRun::new as kind 9), merged by R8: a copy of one run.
package app.func;

import java.util.function.Function;

import app.model.DescriptorPart;

public final class CopyFunction implements Function {
    private final int kind;

    public CopyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object run) {
        DescriptorPart part = (DescriptorPart) run;
        return new DescriptorPart(part.start, part.length, part.font);
    }
}
