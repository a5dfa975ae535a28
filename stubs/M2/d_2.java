// Stand-in for kotlinx.coroutines' default dispatcher (shrunk name M2.d_2): runs blocks on the common background pool.
package M2;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class d_2 implements Executor {
    @Override
    public void execute(Runnable block) {
        ForkJoinPool.commonPool().execute(block);
    }
}
