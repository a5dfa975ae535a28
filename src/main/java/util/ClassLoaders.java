/*
 * Chooses class loaders while respecting an optional security manager. securityCheck is computed
 * once. When it reports that getClassLoader access is denied, this class's own loader is used
 * instead of the context or system loader. findResources gathers resource URLs from up to three
 * loaders in a fixed order. loadClass uses the context loader unless the log4j.ignoreTCL property
 * turns that off, and it caches that decision on first use.
 */
package util;

import java.io.IOException;
import java.net.URL;
import java.security.AccessController;
import java.util.Enumeration;
import java.util.LinkedHashSet;

import org.apache.logging.log4j.status.StatusLogger;
import org.apache.logging.log4j.util.PropertiesUtil;

public abstract class ClassLoaders {
    /**
     * Null until the first loadClass call, which caches the property decision for every later
     * call.
     */
    public static Boolean ignoreTcl;
    public static final StatusLogger logger;

    public static final RuntimePermission getClassLoaderPermission;

    public static final CachedBooleanSupplier securityCheck;

    public static final ContextClassLoaderAction getClassLoaderAction;

    static {
        logger = StatusLogger.getLogger();
        getClassLoaderPermission = new RuntimePermission("getClassLoader");
        securityCheck = new CachedBooleanSupplier(new SecurityChecker());
        getClassLoaderAction = new ContextClassLoaderAction();
    }

    public static final LinkedHashSet findResources(String name, boolean useContextLoader) {
        // Loaders are searched in this order: the context loader (only when requested), this
        // class's loader, then the system loader (only when access is allowed). Null entries are
        // skipped. The LinkedHashSet keeps first-found order and drops repeated loader and URL
        // pairs. For example, when the context loader is this class's loader, its URLs are found
        // twice but kept once.
        ClassLoader[] loaders = {useContextLoader ? getContextClassLoader() : null, ClassLoaders.class.getClassLoader(),
                !securityCheck.getAsBoolean() ? ClassLoader.getSystemClassLoader() : null};
        LinkedHashSet found = new LinkedHashSet();
        for (int i = 0; i < 3; i++) {
            ClassLoader classLoader = loaders[i];
            if (classLoader != null) {
                try {
                    Enumeration<URL> resources = classLoader.getResources(name);
                    while (resources.hasMoreElements()) {
                        found.add(new ClassLoaderResource(classLoader, resources.nextElement()));
                    }
                } catch (IOException e) {
                    // An IOException from one loader is logged and skipped, and the remaining
                    // loaders are still searched.
                    logger.warn("failed to collect resources of name `{}`", name, e);
                }
            }
        }
        return found;
    }

    /**
     * Returns this class's loader when access is denied. Otherwise it runs the context-loader
     * action, inside a privileged block when a security manager is installed. A SecurityException
     * yields null.
     */
    public static final ClassLoader getContextClassLoader() {
        try {
            if (securityCheck.getAsBoolean()) {
                return ClassLoaders.class.getClassLoader();
            }
            ContextClassLoaderAction contextClassLoaderAction = getClassLoaderAction;
            return (ClassLoader) (System.getSecurityManager() != null ? AccessController.doPrivileged(contextClassLoaderAction) : contextClassLoaderAction.run());
        } catch (SecurityException e) {
            return null;
        }
    }

    public static Class loadClass(String className) throws ClassNotFoundException {
        ClassLoader loader;
        ClassLoader resolvedLoader;
        if (ignoreTcl == null) {
            String property = null;
            // Any value except "false", ignoring case and surrounding spaces, turns on ignoring
            // the context loader, and an absent property leaves it off. Example: " FALSE " keeps
            // the context loader, while "yes" ignores it.
            String value = PropertiesUtil.getProperties().getStringProperty("log4j.ignoreTCL");
            if (value != null) {
                property = value;
            }
            boolean ignore = false;
            if (property != null && !"false".equalsIgnoreCase(property.trim())) {
                ignore = true;
            }
            ignoreTcl = Boolean.valueOf(ignore);
        }
        if (ignoreTcl.booleanValue()) {
            loader = ClassLoaders.class.getClassLoader();
        } else {
            loader = getContextClassLoader();
        }
        // A null loader falls back to this class's loader. Class.forName is called with initialize
        // true, so the loaded class's static initializers run.
        if (loader == null) {
            resolvedLoader = ClassLoaders.class.getClassLoader();
        } else {
            resolvedLoader = loader;
        }
        return Class.forName(className, true, resolvedLoader);
    }
}
