/*
 * Checks that IterableLists.toList copies an IterableSource into a list and that a one-shot source
 * yields its elements only once. It also checks that the shared random sources have the expected
 * type and range.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.random.RandomSource;
import app.random.StoredRandomSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CollectionsRandomTest {

    @Test
    public void sequencesBecomeListsAndRandomSourcesAndPoolsWork() {
        // kind 1 walks its Iterable afresh on each pass; kind 0 hands out its one iterator.
        IterableSource source = new IterableSource(1, Arrays.asList("x", "y"));
        assertEquals(Arrays.asList("x", "y"), IterableLists.toList(source));
        assertEquals(Arrays.asList("x", "y"), IterableLists.toList(source));
        IterableSource once = new IterableSource(0, Arrays.asList("z").iterator());
        List single = IterableLists.toList(once);
        assertEquals(Collections.singletonList("z"), single);
        // The single iterator is already used up, so a second call gives an empty list.
        assertTrue(IterableLists.toList(once).isEmpty());
        // Both empty results are the same instance.
        assertSame(IterableLists.toList(new IterableSource(1, Collections.emptyList())), IterableLists.toList(once));

        assertTrue(RandomSource.defaultSource instanceof StoredRandomSource);
        for (int i = 0; i < 100; i++) {
            int bounded = RandomSource.serializableSource.nextBoundedInt();
            // This checks only 100 draws, so it bounds the observed values rather than proving the
            // range.
            assertTrue(bounded >= 0 && bounded < 2147418112);
        }
        // Called only to show that nextInt returns without throwing.
        RandomSource.serializableSource.nextInt();
    }
}
