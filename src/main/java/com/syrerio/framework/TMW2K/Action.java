package com.syrerio.framework.TMW2K;

/**
 * Describes one action run by an event: the method name and how many times to retry it.
 */
public final class Action
{

  //////////////////////////////////////////////
  //
  //   This struct shall contain the characteristics 
  //   of an action to be runned by the event.
  //
  //////////////////////////////////////////////

  //   Metod name 
  public String methname = null;

  //   Number of retries
  public int retry = (int)0;

  public Action ()
  {
  } // ctor

  /**
   * Stores both arguments as given, with no check for null or a negative retry.
   */
  public Action (String _methname, int _retry)
  {
    methname = _methname;
    retry = _retry;
  } // ctor

} // class Action
