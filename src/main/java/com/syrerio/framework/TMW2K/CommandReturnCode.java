/*
 * Represents six command outcomes as fixed instances, each paired with an int code from 0 to 5;
 * value() gives the code, and from_int maps a code back to its instance.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.BAD_PARAM;

//**********************************************************************
// RETURN CODES
//**********************************************************************

public final class CommandReturnCode
{
  public static final int __ok = 0;
  public static final CommandReturnCode _ok = new CommandReturnCode (__ok);
  public static final int __unabletoexecute = 1;
  public static final CommandReturnCode _unabletoexecute = new CommandReturnCode (__unabletoexecute);
  public static final int __alreadydone = 2;
  public static final CommandReturnCode _alreadydone = new CommandReturnCode (__alreadydone);
  public static final int __notpresentRm = 3;
  public static final CommandReturnCode _notpresentRm = new CommandReturnCode (__notpresentRm);
  public static final int __notpresentPrf = 4;
  public static final CommandReturnCode _notpresentPrf = new CommandReturnCode (__notpresentPrf);
  public static final int __enginedown = 5;
  public static final CommandReturnCode _enginedown = new CommandReturnCode (__enginedown);

  /**
   * Set once by the private constructor; since that constructor is called only for the six static
   * instances, instances can be compared with ==.
   */
  private        int __value;

  public int value ()
  {
    return __value;
  }

  public static CommandReturnCode from_int (int value) throws BAD_PARAM
  {
    // For example, from_int(3) returns _notpresentRm, while a negative value or anything above 5
    // falls to default and raises BAD_PARAM.
    switch (value)
    {
      case __ok:
        return _ok;
      case __unabletoexecute:
        return _unabletoexecute;
      case __alreadydone:
        return _alreadydone;
      case __notpresentRm:
        return _notpresentRm;
      case __notpresentPrf:
        return _notpresentPrf;
      case __enginedown:
        return _enginedown;
      default:
        throw new BAD_PARAM ();
    }
  }

  private CommandReturnCode (int value)
  {
    __value = value;
  }
} // class CommandReturnCode
