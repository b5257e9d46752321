// Stand-in for the installer host's file service.
package com.installshield.wizard.service.file;

import com.installshield.util.FileAttributes;
import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File operations done on behalf of installer actions.
 */
public class FileService {
    /** The file or directory operation failed. */
    public static final int FILE_ERROR = 200;

    public void createDirectory(String dir) throws ServiceException {
        File f = new File(dir);
        if (!f.isDirectory() && !f.mkdirs()) {
            throw new ServiceException(FILE_ERROR, "Could not create directory " + dir);
        }
    }

    public void moveFile(String source, String target, boolean overwrite) throws ServiceException {
        try {
            if (overwrite) {
                Files.move(new File(source).toPath(), new File(target).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            } else {
                Files.move(new File(source).toPath(), new File(target).toPath());
            }
        } catch (IOException e) {
            throw new ServiceException(FILE_ERROR, "Could not move " + source + " to " + target + ": " + e);
        }
    }

    public FileAttributes getFileAttributes(String fileName) throws ServiceException {
        File f = new File(fileName);
        if (!f.exists()) {
            throw new ServiceException(FILE_ERROR, "No file " + fileName);
        }
        return new FileAttributes();
    }
}
