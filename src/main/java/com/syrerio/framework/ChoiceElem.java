/*
 * Mutable record of a name and its numeric ID, serialized by ChoiceElemHelper.
 */
package com.syrerio.framework;

public final class ChoiceElem
{
  public String name;
  public int nameID = 0;

  public ChoiceElem()
  {
  }

  public ChoiceElem(String name, int nameID)
  {
    this.name = name;
    this.nameID = nameID;
  }
}
