// Stand-in for the installer host's archive index entry.
package com.installshield.archive.index;

import java.io.File;

/**
 * One stored resource: its name in the archive, its size and where its content is kept.
 */
public class ArchiveIndexEntry {
    public final String name;
    public final long size;
    public final File file;

    public ArchiveIndexEntry(String name, long size, File file) {
        this.name = name;
        this.size = size;
        this.file = file;
    }
}
