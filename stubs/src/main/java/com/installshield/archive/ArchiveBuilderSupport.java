// Stand-in for the installer host's build-time archive support: it packs resources into the
// installer archive (a folder of numbered files here) and records classes and packages to ship.
package com.installshield.archive;

import com.installshield.archive.index.ArchiveIndexAccessor;
import com.installshield.archive.index.ArchiveIndexEntry;
import com.installshield.util.FileAttributes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

public class ArchiveBuilderSupport {
    private final ArchiveIndexAccessor index;
    private final File archiveDir;
    private final Vector contents = new Vector();

    /**
     * @param index the archive index to add entries to
     * @param archiveDir the folder the archive's stored content is kept in
     */
    public ArchiveBuilderSupport(ArchiveIndexAccessor index, File archiveDir) {
        this.index = index;
        this.archiveDir = archiveDir;
    }

    public void logEvent(Object source, String type, Object message) {
        System.err.println("[" + type + "] " + source.getClass().getName() + ": " + message);
    }

    /** Records a class to ship; fails when it cannot be loaded. */
    public void putClass(String className) throws IOException {
        try {
            Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IOException("Class not found: " + className);
        }
        contents.addElement(className);
    }

    /** Records a package to ship. */
    public void putPackage(String packageName) throws IOException {
        contents.addElement(packageName + ".*");
    }

    /** The index the next stored resource gets. */
    public int getCurrentArchiveIndexOffset() {
        return index.getEntryCount();
    }

    /**
     * Copies the resource's content into the archive and adds an index entry for it under the
     * given name.
     */
    public ArchiveIndexEntry putIndexedResource(URL source, int entryType, String name,
            FileAttributes attributes, long lastModified, byte[] extra) throws IOException {
        archiveDir.mkdirs();
        File stored = new File(archiveDir, String.valueOf(index.getEntryCount()));
        InputStream in = source.openStream();
        try {
            Files.copy(in, stored.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            in.close();
        }
        stored.setLastModified(lastModified);
        ArchiveIndexEntry entry = new ArchiveIndexEntry(name, stored.length(), stored);
        index.add(entry);
        return entry;
    }
}
