package com.syrerio.DmForNt.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter showing directories and the files with one extension, e.g. "txt".
 */
public class DmForNtFileFilter extends FileFilter
{
  private String ivExtension;
  private String ivDescription;

  public DmForNtFileFilter(String extension, String description)
  {
    // A null extension throws NullPointerException here. The extension is stored lowercase, so
    // accept matches only when FileUtils.getExtension returns the same case.
    ivExtension = extension.toLowerCase();
    ivDescription = description;
  }

  public boolean accept(File f)
  {
    return f.isDirectory() || ivExtension.equals(FileUtils.getExtension(f));
  }

  public String getDescription()
  {
    return ivDescription;
  }
}
