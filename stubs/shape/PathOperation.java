// Stand-in for com.google.android.material.shape.ShapePath.ArcShadowOperation: the shadow step drawn along one arc.
package shape;

public final class PathOperation {
    public final ArcPath arc;

    public PathOperation(ArcPath arc) {
        this.arc = arc;
    }
}
