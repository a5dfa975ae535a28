/*
 * Extends a name and version pair with a tag, which the inherited l_3 does not pass on.
 */
package app.meta;

public final class NamedVersionTag extends VersionedName
{
    public final String tag;

    public NamedVersionTag(final String name, final String version, final String tag) {
        super(name, version);
        this.tag = tag;
    }
}
