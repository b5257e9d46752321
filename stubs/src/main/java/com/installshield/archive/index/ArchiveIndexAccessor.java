// Stand-in for the installer host's archive index: the numbered list of stored resources.
package com.installshield.archive.index;

import java.io.IOException;
import java.util.Vector;

public class ArchiveIndexAccessor {
    private final Vector entries = new Vector();

    /** Appends an entry and returns its index. */
    public synchronized int add(ArchiveIndexEntry entry) {
        entries.addElement(entry);
        return entries.size() - 1;
    }

    public synchronized int getEntryCount() {
        return entries.size();
    }

    public synchronized ArchiveIndexEntry getEntry(int i) {
        return (ArchiveIndexEntry) entries.elementAt(i);
    }

    public String getFileName(int i) throws IOException {
        if (i < 0 || i >= getEntryCount()) {
            throw new IOException("No archive index entry " + i);
        }
        return getEntry(i).name;
    }

    public long getSize(int i) {
        return getEntry(i).size;
    }
}
