// Stand-in for kotlin.jvm.internal.Reflection under its R8 name: a(Class) gives the object the code synchronizes on, one stable object per class (the Class itself).
package B2;

public final class j_2 {
    private j_2() {
    }

    public static Object a(Class<?> jClass) {
        return jClass;
    }
}
