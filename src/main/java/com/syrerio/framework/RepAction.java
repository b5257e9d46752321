/*
 * Mutable record of a name, a name ID, a description ID and a default retry count, serialized by
 * RepActionHelper.
 */
package com.syrerio.framework;

public final class RepAction
{
  public String name;
  public int nameID = 0;
  public int nameDescID = 0;
  public int defRetry = 0;

  public RepAction()
  {
  }

  public RepAction(String name, int nameID, int nameDescID, int defRetry)
  {
    this.name = name;
    this.nameID = nameID;
    this.nameDescID = nameDescID;
    this.defRetry = defRetry;
  }
}
