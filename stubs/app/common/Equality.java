// Stand-in for com.google.android.gms.common.internal.Objects.equal: hands on to java.util.Objects.equals.
package app.common;

public final class Equality {
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
