// Stand-in for kotlin.SynchronizedLazyImpl (what Kotlin's lazy { } builds), invented name values.LazyValue: hands the initializer on to kotlin-stdlib's LazyKt.lazy.
package values;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue<T> {
    private final Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }
}
