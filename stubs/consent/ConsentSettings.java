// Stand-in for a UMP settings object handed to the form builder (opaque here).
package consent;

public final class ConsentSettings {
}
