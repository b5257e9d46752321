package com.syrerio.framework.TMW2K;

/**
 * Aggregation state for one event: occurrence counters, whether to send to TEC and run actions,
 * and task results.
 */
public final class EventAggregInfo
{
  public String eventName = null;
  // Number of actual occurrences
  public int occurrences = (int)0;
  // Occurrences Counters Holes (Agregation Filters)
  public int holes = (int)0;
  // Generate Tec
  public boolean sendTec = false;
  // Should execute an action
  public boolean exeaction = false;

  // User defined Actions task list
  public Action actions[] = null;

  // Results of the Tasks execution
  public TaskResponse tasks = null;

  public EventAggregInfo ()
  {
  } // ctor

  /**
   * The actions array and tasks object are stored by reference, not copied.
   */
  public EventAggregInfo (String _eventName, int _occurrences, int _holes, boolean _sendTec, boolean _exeaction, Action[] _actions, TaskResponse _tasks)
  {
    eventName = _eventName;
    occurrences = _occurrences;
    holes = _holes;
    sendTec = _sendTec;
    exeaction = _exeaction;
    actions = _actions;
    tasks = _tasks;
  } // ctor

} // class EventAggregInfo
