// Stand-in for UMP's form web-view controller (opaque).
package consent;

public final class FormController {
}
