// Stand-in for the UMP form subcomponent: gives access to its component.
package consent;

public final class ConsentFormComponent {
    public final ConsentComponent component;

    public ConsentFormComponent(ConsentComponent component) {
        this.component = component;
    }
}
