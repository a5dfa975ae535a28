// Stand-in for com.google.common.util.concurrent.ListenableFuture (shrunk name m2.a_2): a future completed once with a value or an error.
package m2;

import java.util.concurrent.CompletableFuture;

public class a_2 extends CompletableFuture<Object> {
}
