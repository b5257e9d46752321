// Stand-in for the installer host's description of a source file to add to the archive.
package com.installshield.product.actions;

import com.installshield.util.FileAttributes;

public class SourceFile {
    /** Entry type of a plain file. */
    public static final int FILE = 0;

    private final String fileName;

    public SourceFile(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /** Name pattern the file must match; null matches every name. */
    public String getPattern() {
        return null;
    }

    /** Attributes to install the file with; null keeps the file's own. */
    public FileAttributes getAttributes() {
        return null;
    }

    public int getEntryType() {
        return FILE;
    }
}
