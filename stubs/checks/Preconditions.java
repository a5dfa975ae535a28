// Stand-in for kotlin.jvm.internal.Intrinsics (invented name checks.Preconditions): the members shared with runtime.Preconditions come from it; each hands on to the kotlin-stdlib Intrinsics.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions extends runtime.Preconditions {
    private Preconditions() {
    }

    // Second name of checkNotNullExpressionValue.
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // Second name of checkNotNullParameter.
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedProperty(propertyName);
    }
}
