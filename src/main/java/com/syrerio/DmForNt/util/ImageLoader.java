package com.syrerio.DmForNt.util;

import com.syrerio.uif.util.UFImageLoader;

import java.awt.Image;

/** ImageLoader - loads an image through the UIF image loader
*/

public class ImageLoader
{
  private static final String COPYRIGHT = CpR.getCpR();

  /**
   * Passes the name straight to UFImageLoader with no checks.
   */
  public static Image getImage(String name)
  {
    return UFImageLoader.getImage( name );
  }
}
