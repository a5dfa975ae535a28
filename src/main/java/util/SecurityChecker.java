/*
 * Reports true only when a security manager is installed and the getClassLoader permission is
 * denied both by a direct check and inside a privileged block. In every other case it returns
 * false. ClassLoaders caches its answer through CachedBooleanSupplier.
 */
package util;

import java.security.AccessController;
import java.util.function.BooleanSupplier;

public final class SecurityChecker implements BooleanSupplier {
    @Override
    public final boolean getAsBoolean() {
        if (System.getSecurityManager() == null) {
            return false;
        }
        try {
            AccessController.checkPermission(ClassLoaders.getClassLoaderPermission);
            return false;
        } catch (SecurityException e) {
            try {
                // The privileged retry checks only this code's own permissions, ignoring its
                // callers'. So it succeeds when this code holds the permission even though a
                // caller lacks it.
                AccessController.doPrivileged(new CheckClassLoaderPermission());
                return false;
            } catch (SecurityException e1) {
                return true;
            }
        }
    }
}
