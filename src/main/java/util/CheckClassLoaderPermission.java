/*
 * Privileged action that only checks the getClassLoader permission. It throws SecurityException
 * when the permission is denied and returns null otherwise.
 */
package util;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class CheckClassLoaderPermission implements PrivilegedAction {
    @Override
    public final Object run() {
        AccessController.checkPermission(ClassLoaders.getClassLoaderPermission);
        return null;
    }
}
