// Stand-in for org.apache.commons.io.build.AbstractOriginSupplier: the origin a stream builder reads from.
package origin;

public abstract class OriginBuilder {
    public Object origin;
}
