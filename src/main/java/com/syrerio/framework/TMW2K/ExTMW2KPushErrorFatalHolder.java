/*
 * Holder for passing an ExTMW2KPushErrorFatal by reference through stream calls: _read overwrites
 * value with a new object from ExTMW2KPushErrorFatalHelper.read, and _write and _type go to the
 * same helper; the no-argument constructor leaves value null until _read or an assignment sets it.
 */
package com.syrerio.framework.TMW2K;

public final class ExTMW2KPushErrorFatalHolder implements org.omg.CORBA.portable.Streamable
{
  public com.syrerio.framework.TMW2K.ExTMW2KPushErrorFatal value;

  public ExTMW2KPushErrorFatalHolder()
  {
  } // ctor

  public ExTMW2KPushErrorFatalHolder(com.syrerio.framework.TMW2K.ExTMW2KPushErrorFatal initial)
  {
    value = initial;
  } // ctor

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = com.syrerio.framework.TMW2K.ExTMW2KPushErrorFatalHelper.read(i);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    com.syrerio.framework.TMW2K.ExTMW2KPushErrorFatalHelper.write(o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type()
  {
    return com.syrerio.framework.TMW2K.ExTMW2KPushErrorFatalHelper.type();
  } // _type

} // class ExTMW2KPushErrorFatalHolder
