// Stand-in for com.google.android.material.shape.EdgeTreatment: the plain straight edge (the int argument is the shrinker's constructor marker).
package shape;

public class EdgeTreatment {
    public EdgeTreatment(int unused) {
    }
}
