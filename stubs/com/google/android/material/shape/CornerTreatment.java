// Stand-in for com.google.android.material.shape.CornerTreatment: the base treatment adds nothing to the path, a sharp corner.
package com.google.android.material.shape;

import shape.ShapePath;

public class CornerTreatment {
    public CornerTreatment() {
    }

    public void getCornerPath(ShapePath path, float interpolation, float radius) {
    }
}
