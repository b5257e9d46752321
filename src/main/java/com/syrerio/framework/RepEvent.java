/*
 * Mutable record of an event: its name and IDs, occurrence and hole counts, two boolean flags, an
 * array of RepAction entries and a TaskResponse. RepEventHelper serializes it.
 */
package com.syrerio.framework;

public final class RepEvent
{
  public String name;
  public int nameID = 0;
  public int nameDescID = 0;
  public int numbOccur = 0;
  public int numbHoles = 0;
  public boolean tec = false;
  public boolean exeaction = false;
  public RepAction[] actions;
  public TaskResponse tasks;

  public RepEvent()
  {
  }

  public RepEvent(String name, int nameID, int nameDescID, int numbOccur,
      int numbHoles, boolean tec, boolean exeaction, RepAction[] actions,
      TaskResponse tasks)
  {
    this.name = name;
    this.nameID = nameID;
    this.nameDescID = nameDescID;
    this.numbOccur = numbOccur;
    this.numbHoles = numbHoles;
    this.tec = tec;
    this.exeaction = exeaction;
    this.actions = actions;
    this.tasks = tasks;
  }
}
