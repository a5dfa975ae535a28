// Stand-in for com.google.android.material.shape.ShapeAppearancePathProvider (shrunk name G.jH): the shared provider object ShapeDefaults keeps.
package com.google.android.gms.internal.ads;

public final class jH {
}
