/*
 * Boxes a TecDeliveryType for out or inout use and reads and writes it through
 * TecDeliveryTypeHelper; writing while value is still null fails inside the helper when it calls
 * value().
 */
package com.syrerio.framework.TMW2K;

public final class TecDeliveryTypeHolder 
    implements org.omg.CORBA.portable.Streamable {
  public  TecDeliveryType value;

  public TecDeliveryTypeHolder() {}

  public TecDeliveryTypeHolder(TecDeliveryType value) {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = TecDeliveryTypeHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    TecDeliveryTypeHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return TecDeliveryTypeHelper.type();
  }
}
