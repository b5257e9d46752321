/*
 * Fixed enumeration of four parameter kinds, each a shared instance paired with its integer code
 * from 0 to 3.
 */
package com.syrerio.framework;

import org.omg.CORBA.BAD_PARAM;

public final class ParameterType
{
  public static final int _stringlist_t = 0;
  public static final ParameterType stringlist_t = new ParameterType(_stringlist_t);
  public static final int _numericlist_t = 1;
  public static final ParameterType numericlist_t = new ParameterType(_numericlist_t);
  public static final int _booleanlist_t = 2;
  public static final ParameterType booleanlist_t = new ParameterType(_booleanlist_t);
  public static final int _choicelist_t = 3;
  public static final ParameterType choicelist_t = new ParameterType(_choicelist_t);

  public int value()
  {
    return _value;
  }

  /**
   * Maps a code back to its shared instance, so instances can be compared by identity. Any code
   * outside 0 to 3 throws BAD_PARAM, for example from_int(4).
   */
  public static ParameterType from_int(int value) throws BAD_PARAM
  {
    switch (value)
    {
      case _stringlist_t:
        return stringlist_t;
      case _numericlist_t:
        return numericlist_t;
      case _booleanlist_t:
        return booleanlist_t;
      case _choicelist_t:
        return choicelist_t;
      default:
        throw new BAD_PARAM();
    }
  }

  private int _value;

  /**
   * Because the constructor is private, the four constants above are the only instances.
   */
  private ParameterType(int value)
  {
    _value = value;
  }
}
