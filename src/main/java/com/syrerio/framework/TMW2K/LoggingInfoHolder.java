/*
 * Holder for LoggingInfo as an out or inout argument: _read replaces value with a newly decoded
 * struct from LoggingInfoHelper.read, and _write and _type delegate to that helper, which reads
 * value's fields, so value must be non-null.
 */
package com.syrerio.framework.TMW2K;

public final class LoggingInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public com.syrerio.framework.TMW2K.LoggingInfo value;

  public LoggingInfoHolder()
  {
  } // ctor

  public LoggingInfoHolder(com.syrerio.framework.TMW2K.LoggingInfo initial)
  {
    value = initial;
  } // ctor

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = com.syrerio.framework.TMW2K.LoggingInfoHelper.read(i);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    com.syrerio.framework.TMW2K.LoggingInfoHelper.write(o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type()
  {
    return com.syrerio.framework.TMW2K.LoggingInfoHelper.type();
  } // _type

} // class LoggingInfoHolder
