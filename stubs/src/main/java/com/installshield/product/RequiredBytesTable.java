// Stand-in for the installer host's table of disk space needed per install location.
package com.installshield.product;

import java.util.Hashtable;

public class RequiredBytesTable {
    private final Hashtable bytes = new Hashtable();

    public void addBytes(String location, long count) {
        Long old = (Long) bytes.get(location);
        bytes.put(location, Long.valueOf((old != null ? old.longValue() : 0) + count));
    }
}
