// Stand-in for kotlin.collections.EmptyList under its R8 name: l is Kotlin's empty read-only list (CollectionsKt.emptyList()).
package q2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static final List l = CollectionsKt.emptyList();

    private n_2() {
    }
}
