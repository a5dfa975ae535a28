/*
 * Pairs a class loader with a resource URL so that a LinkedHashSet keeps the same URL found
 * through the same loader only once.
 */
package util;

import java.net.URL;
import java.util.Objects;

public final class ClassLoaderResource {
    public final ClassLoader loader;
    public final URL url;

    public ClassLoaderResource(ClassLoader classLoader, URL url) {
        this.loader = classLoader;
        this.url = url;
    }

    /**
     * Both parts are compared with Objects.equals, so null loaders or URLs compare equal to each
     * other.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassLoaderResource)) {
            return false;
        }
        ClassLoaderResource classLoaderResource = (ClassLoaderResource) obj;
        Object otherLoader = classLoaderResource.loader;
        ClassLoader classLoader = this.loader;
        if (!Objects.equals(classLoader, otherLoader) || !Objects.equals(this.url, classLoaderResource.url)) {
            equal = false;
        } else {
            equal = true;
        }
        return equal;
    }

    /**
     * Adds the two hashes, with a null part counting as 0. Equal pairs therefore always hash
     * alike, as equals requires.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(this.url) + Objects.hashCode(this.loader);
    }
}
