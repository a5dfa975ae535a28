/*
 * Exercises several utility classes in one test. A LazyValue over the supplier P3.g(6), which
 * yields a new StringBuilder, first reports itself uninitialized and then returns one shared
 * instance. A CachedBooleanSupplier is checked for a caller that is blocked on its lock, and
 * ClassLoaders and ObjectFormatter.appendValue are checked on fixed inputs.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.LinkedHashSet;

import org.junit.Test;

public class UtilitiesTest {

    @Test
    public void lazyValuesLoadersAndFormattersDoTheirJob() throws Exception {
        LazyValue lazy = new LazyValue(new P3.g(6));
        assertEquals("Lazy value not initialized", lazy.toString());
        Object first = lazy.get();
        assertSame(first, lazy.get());
        ((StringBuilder) first).append("x");
        assertEquals("x", lazy.toString());

        CachedBooleanSupplier denied = ClassLoaders.securityCheck;
        assertFalse(denied.getAsBoolean());
        assertTrue(denied.computed);

        // A first caller that waits for the lock gets the answer computed meanwhile.
        CachedBooleanSupplier waiting = new CachedBooleanSupplier(new SecurityChecker());
        boolean[] seen = new boolean[1];
        Thread second = new Thread(() -> seen[0] = waiting.getAsBoolean());
        waiting.lock.lock();
        second.start();
        // Waiting until the second thread is queued on the lock means value and computed are set
        // while it is blocked, which is the case this part checks.
        while (!waiting.lock.hasQueuedThreads()) {
            Thread.sleep(1);
        }
        waiting.value = true;
        waiting.computed = true;
        waiting.lock.unlock();
        second.join();
        assertTrue(seen[0]);
        assertSame(String.class, ClassLoaders.loadClass("java.lang.String"));
        LinkedHashSet found = ClassLoaders.findResources("org/junit/Test.class", true);
        assertEquals(1, found.size());

        StringBuilder sb = new StringBuilder();
        assertTrue(ObjectFormatter.appendValue(sb, 12));
        assertTrue(ObjectFormatter.appendValue(sb, null));
        assertTrue(ObjectFormatter.appendValue(sb, LocalDate.of(2024, 1, 2)));
        assertFalse(ObjectFormatter.appendValue(sb, new Object()));
        // The plain Object gives false and adds nothing, so the buffer holds only 12, null and the
        // ISO date 2024-01-02.
        assertEquals("12null2024-01-02", sb.toString());
    }
}
