// Stand-in for the management server's ORB bootstrap. init keeps the login properties that
// fwDir.getPrincipal reads; it is not an org.omg.CORBA.ORB and loads no ORB implementation.
package com.syrerio.framework.runtime;

import java.util.Properties;

public class Orb {
    private static volatile Orb current;
    private final Properties props = new Properties();

    private Orb(Properties props) {
        if (props != null)
            this.props.putAll(props);
    }

    /** Each call starts a new login with a copy of the given properties and returns its Orb. */
    public static Orb init(String[] args, Properties props) {
        current = new Orb(props);
        return current;
    }

    /** The Orb of the last init, or null before the first one. */
    public static Orb current() {
        return current;
    }

    public String getProperty(String key) {
        return props.getProperty(key);
    }
}
