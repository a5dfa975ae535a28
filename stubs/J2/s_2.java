// Stand-in for kotlinx.coroutines' CoroutineScope(context) (a) and async (b, shrunk name J2.s_2): the scope is its dispatcher, and async runs the block there into a future.
package J2;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class s_2 {
    public static Object a(Object context) {
        return context;
    }

    public static CompletableFuture<Object> b(Object scope, Callable block) {
        CompletableFuture<Object> deferred = new CompletableFuture<>();
        ((Executor) scope).execute(() -> {
            try {
                deferred.complete(block.call());
            } catch (Throwable error) {
                deferred.completeExceptionally(error);
            }
        });
        return deferred;
    }
}
