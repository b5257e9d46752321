// Stand-in for the installer host's file helpers.
package com.installshield.util;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /** Creates an empty temporary file, removed when the JVM ends, and returns its path. */
    public static String createTempFile() throws IOException {
        File f = File.createTempFile("install", ".tmp");
        f.deleteOnExit();
        return f.getAbsolutePath();
    }

    /** Writes every '/' and '\\' in the name as the given separator. */
    public static String normalizeFileName(String name, char separator) {
        return name.replace('\\', separator).replace('/', separator);
    }

    /** Whether the file system tells names apart by case. */
    public static boolean isFileSystemCaseSensitive() {
        return !new File("a").equals(new File("A"));
    }
}
