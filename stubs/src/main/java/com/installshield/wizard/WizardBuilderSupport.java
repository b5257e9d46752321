// Stand-in for the installer host's build-time support handed to wizard beans.
package com.installshield.wizard;

import com.installshield.archive.ArchiveBuilderSupport;
import com.installshield.archive.index.ArchiveIndexAccessor;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Adds to the archive what a wizard bean needs at run time, including its resource bundles.
 */
public class WizardBuilderSupport extends ArchiveBuilderSupport {

    public WizardBuilderSupport(ArchiveIndexAccessor index, File archiveDir) {
        super(index, archiveDir);
    }

    /** Records the bundle for every locale; fails when the bundle cannot be loaded. */
    public void putResourceBundles(String baseName, Locale[] locales) throws IOException {
        for (int i = 0; i < locales.length; i++) {
            try {
                ResourceBundle.getBundle(baseName, locales[i]);
            } catch (MissingResourceException e) {
                throw new IOException("Missing resource bundle " + baseName + " for " + locales[i]);
            }
        }
        putClass(baseName);
    }
}
