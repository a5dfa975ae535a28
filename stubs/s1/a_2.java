// Stand-in for kotlinx.coroutines.guava's asListenableFuture (shrunk name s1.a_2.a): a future that completes as the deferred result does.
package s1;

import java.util.concurrent.CompletableFuture;

public final class a_2 {
    public static m2.a_2 a(Object deferred) {
        m2.a_2 future = new m2.a_2();
        ((CompletableFuture<Object>) deferred).whenComplete((value, error) -> {
            if (error != null) {
                future.completeExceptionally(error);
            } else {
                future.complete(value);
            }
        });
        return future;
    }
}
