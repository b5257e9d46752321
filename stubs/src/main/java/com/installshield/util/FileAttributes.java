// Stand-in for the installer host's file attributes (kept with archived files).
package com.installshield.util;

public class FileAttributes {
    private final boolean writable;
    private final boolean hidden;
    private final long lastModified;

    public FileAttributes(boolean writable, boolean hidden, long lastModified) {
        this.writable = writable;
        this.hidden = hidden;
        this.lastModified = lastModified;
    }
}
