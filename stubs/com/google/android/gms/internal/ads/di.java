// Stand-in for com.google.android.material.shape.ShapeAppearanceModel.Builder (shrunk name G.di): a-d corner treatments, e-h corner sizes, i-l edges (top left, top right, bottom right, bottom left; top, right, bottom, left).
package com.google.android.gms.internal.ads;

import shape.AbsoluteCornerSize;
import shape.CornerSize;
import shape.EdgeTreatment;
import shape.RoundedCornerTreatment;
import com.google.android.material.shape.CornerTreatment;

public final class di {
    public CornerTreatment a;
    public CornerTreatment b;
    public CornerTreatment c;
    public CornerTreatment d;
    public CornerSize e;
    public CornerSize f;
    public CornerSize g;
    public CornerSize h;
    public EdgeTreatment i;
    public EdgeTreatment j;
    public EdgeTreatment k;
    public EdgeTreatment l;

    // Builder(): rounded corners of size 0 and plain edges.
    public di() {
        a = new RoundedCornerTreatment();
        b = new RoundedCornerTreatment();
        c = new RoundedCornerTreatment();
        d = new RoundedCornerTreatment();
        e = new AbsoluteCornerSize(0.0f);
        f = new AbsoluteCornerSize(0.0f);
        g = new AbsoluteCornerSize(0.0f);
        h = new AbsoluteCornerSize(0.0f);
        i = new EdgeTreatment(0);
        j = new EdgeTreatment(0);
        k = new EdgeTreatment(0);
        l = new EdgeTreatment(0);
    }

    // The shrinker's empty constructor: every slot left for the caller.
    public di(int unused) {
    }

    // Builder.compatCornerTreatmentSize: the size a treatment carries itself, -1 when it carries none (no treatment here does).
    public static float b(CornerTreatment treatment) {
        return -1.0f;
    }
}
