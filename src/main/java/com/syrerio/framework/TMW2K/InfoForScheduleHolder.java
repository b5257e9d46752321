/*
 * Holder for an InfoForSchedule passed by reference: _read swaps in a struct freshly read by
 * InfoForScheduleHelper, and _write needs value and its rules array to be set, since the helper
 * reads rules.length.
 */
package com.syrerio.framework.TMW2K;

public final class InfoForScheduleHolder implements org.omg.CORBA.portable.Streamable
{
  public com.syrerio.framework.TMW2K.InfoForSchedule value;

  public InfoForScheduleHolder()
  {
  } // ctor

  public InfoForScheduleHolder(com.syrerio.framework.TMW2K.InfoForSchedule initial)
  {
    value = initial;
  } // ctor

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = com.syrerio.framework.TMW2K.InfoForScheduleHelper.read(i);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    com.syrerio.framework.TMW2K.InfoForScheduleHelper.write(o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type()
  {
    return com.syrerio.framework.TMW2K.InfoForScheduleHelper.type();
  } // _type

} // class InfoForScheduleHolder
