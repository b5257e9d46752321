/*
 * Type-safe enumeration of three delivery modes, each a singleton whose int code 0, 1 or 2 is what
 * goes on the wire. The private constructor keeps these three constants the only instances, so
 * they can be compared with ==.
 */
package com.syrerio.framework.TMW2K;

/**
 * The TecDeliveryType enumeration.
 * @see TecDeliveryTypeHelper
 * @see TecDeliveryTypeHolder
 */
public final class TecDeliveryType {
  public static final int _None = 0;
  public static final TecDeliveryType None =
    new TecDeliveryType(0);

  public static final int _Unsecure = 1;
  public static final TecDeliveryType Unsecure =
    new TecDeliveryType(1);

  public static final int _Secure = 2;
  public static final TecDeliveryType Secure =
    new TecDeliveryType(2);

  private int _value;

  public int value() {
    return _value;
  }

  public static TecDeliveryType from_int(int value) 
      throws org.omg.CORBA.BAD_PARAM {
    switch (value) {
      case 0:
        return None;
      case 1:
        return Unsecure;
      case 2:
        return Secure;
      default:
        // Any code outside 0 to 2, such as 3 or -1, is rejected with BAD_PARAM instead of
        // producing a new instance.
        throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  private TecDeliveryType(int value) {
    this._value = value;
  }
}
