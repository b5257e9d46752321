// Stand-in for the installer builder application, of which the editors read settings.
package com.installshield.isje;

import java.util.Properties;

public class ISJE {
    private static ISJE isje;
    private final Properties properties = new Properties();

    public static synchronized ISJE getISJE() {
        if (isje == null) {
            isje = new ISJE();
        }
        return isje;
    }

    /** A builder setting, or null when unset. */
    public String getProperty(String name) {
        return properties.getProperty(name);
    }
}
