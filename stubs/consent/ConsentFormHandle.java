// Stand-in for the UMP form a form factory holds once one is built (opaque; this stand-in builds none).
package consent;

public final class ConsentFormHandle {
}
