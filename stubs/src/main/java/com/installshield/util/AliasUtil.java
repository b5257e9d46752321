// Stand-in for the installer builder's alias path helper.
package com.installshield.util;

public class AliasUtil {

    /** The name in a path that starts with "$A(name)", or null for any other path. */
    public static String getAliasNameFromPath(String path) {
        if (path != null && path.startsWith("$A(")) {
            int end = path.indexOf(')');
            if (end > 3) {
                return path.substring(3, end);
            }
        }
        return null;
    }
}
