/*
 * Touch states that the listeners and ZoomAnimation pass to a and compare against o.
 */
package touch.zoom;

public enum TouchState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM;

    TouchState() {
    }
}
