/*
 * Returns the current thread's context class loader. Without one it falls back to ClassLoaders'
 * own loader, and then to the system loader when securityCheck allows it. The result can still be
 * null.
 */
package util;

import java.security.PrivilegedAction;

public final class ContextClassLoaderAction implements PrivilegedAction {
    @Override
    public final Object run() {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if (classLoader == null) {
            classLoader = ClassLoaders.class.getClassLoader();
            if (classLoader == null && !ClassLoaders.securityCheck.getAsBoolean()) {
                classLoader = ClassLoader.getSystemClassLoader();
            }
        }
        return classLoader;
    }
}
