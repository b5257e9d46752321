/*
 * Models a closed set of four states as shared singleton instances behind a private constructor,
 * so instances returned by from_int compare correctly with ==.
 */
package com.syrerio.framework.TMW2K;

public final class ResModelStatus
{
  public static final int __start = 0;
  public static final ResModelStatus _start = new ResModelStatus(__start);
  public static final int __stop = 1;
  public static final ResModelStatus _stop = new ResModelStatus(__stop);
  public static final int __enablerm = 2;
  public static final ResModelStatus _enablerm = new ResModelStatus(__enablerm);
  public static final int __disablerm = 3;
  public static final ResModelStatus _disablerm = new ResModelStatus(__disablerm);

  public int value ()
  {
    return _value;
  }

  /**
   * Maps codes 0 to 3 onto the matching constant, for example 2 to _enablerm; any other code, such
   * as 4 or -1, throws BAD_PARAM.
   */
  public static ResModelStatus from_int (int value) throws org.omg.CORBA.BAD_PARAM
  {
    switch (value)
	{
	case __start:
	    return _start;
	case __stop:
	    return _stop;
	case __enablerm:
	    return _enablerm;
	case __disablerm:
	    return _disablerm;
	default:
	    throw new org.omg.CORBA.BAD_PARAM ();
	}
  }
  private int _value;
  private ResModelStatus (int value)
  {
    _value = value;
  }
}
