// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.util;

import java.awt.Image;
import java.net.URL;

import javax.imageio.ImageIO;

/** Loads images from the class path. */
public class UFImageLoader {

    /**
     * Returns the image at the given absolute class path location (for example
     * "/com/x/images/a.gif"), fully loaded, or null if there is none or it cannot be read.
     */
    public static Image getImage(String path) {
        if (path == null) {
            return null;
        }
        URL url = UFImageLoader.class.getResource(path.startsWith("/") ? path : "/" + path);
        if (url == null) {
            return null;
        }
        try {
            return ImageIO.read(url);
        } catch (Exception e) {
            return null;
        }
    }
}
