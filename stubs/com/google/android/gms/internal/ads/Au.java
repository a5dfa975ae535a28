// Stand-in for the R8-outlined Kotlin string-building and data-class hashCode helpers that R8 merged into com.google.android.gms.internal.ads.Au.
package com.google.android.gms.internal.ads;

public final class Au {
    private Au() {
    }

    // One step of a data-class hashCode: (h + s.hashCode()) * m.
    public static int e(int h, int m, String s) {
        return (h + s.hashCode()) * m;
    }

    public static String g(String text, int value) {
        return text + value;
    }

    public static String p(String first, String second) {
        return first + second;
    }

    public static String q(String first, String second, String third) {
        return first + second + third;
    }

    public static String k(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder l(String first, int second, String third, int fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
