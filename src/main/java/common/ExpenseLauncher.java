/*
 * invoke ignores kind and activity and returns Unit on every call, so the lazy value is always
 * Unit.
 */
package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import site.business.chishti_innovatives.renrivo.ExpenseEditActivity;

/** The initializer ExpenseEditActivity gives to LazyKt.lazy; nothing reads the value. */
public final class ExpenseLauncher implements Function0<Object> {
    public final int kind;
    public final ExpenseEditActivity activity;

    public ExpenseLauncher(int kind, ExpenseEditActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
