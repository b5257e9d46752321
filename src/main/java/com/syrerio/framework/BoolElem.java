/*
 * Mutable record of a name, its numeric ID and a boolean default, serialized by BoolElemHelper.
 */
package com.syrerio.framework;

public final class BoolElem
{
  public String name;
  public int nameID = 0;
  public boolean defValue = false;

  public BoolElem()
  {
  }

  public BoolElem(String name, int nameID, boolean defValue)
  {
    this.name = name;
    this.nameID = nameID;
    this.defValue = defValue;
  }
}
