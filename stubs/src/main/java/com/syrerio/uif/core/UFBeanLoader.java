// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.core;

import java.util.Vector;

/** Instantiates beans from their class names. */
public class UFBeanLoader {

    public UFBeanLoader() {
    }

    /**
     * Creates one instance of each named class through its public no-argument constructor, in
     * the order given. Any failure is thrown to the caller.
     */
    public Object[] loadBeans(Vector classNames) throws Exception {
        Object[] beans = new Object[classNames.size()];
        ClassLoader loader = getClass().getClassLoader();
        for (int i = 0; i < beans.length; i++) {
            Class c = Class.forName((String) classNames.elementAt(i), true, loader);
            beans[i] = c.getDeclaredConstructor().newInstance();
        }
        return beans;
    }
}
