// Stand-in for org.apache.logging.log4j.util.PropertiesUtil: b() = getProperties(), c(name) = getStringProperty(name), handed on to log4j-api.
package c3;

import org.apache.logging.log4j.util.PropertiesUtil;

public final class p_2 {
    private static final p_2 instance = new p_2(PropertiesUtil.getProperties());

    private final PropertiesUtil properties;

    private p_2(PropertiesUtil properties) {
        this.properties = properties;
    }

    public static p_2 b() {
        return instance;
    }

    public String c(String name) {
        return properties.getStringProperty(name);
    }
}
