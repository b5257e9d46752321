/*
 * Holder for an ExTMW2KWrongKey used as an out or inout value: _read swaps in a freshly decoded
 * exception from ExTMW2KWrongKeyHelper.read, discarding any earlier value, and _write and _type
 * delegate to that helper as well.
 */
package com.syrerio.framework.TMW2K;

public final class ExTMW2KWrongKeyHolder implements org.omg.CORBA.portable.Streamable
{
  public com.syrerio.framework.TMW2K.ExTMW2KWrongKey value;

  public ExTMW2KWrongKeyHolder()
  {
  } // ctor

  public ExTMW2KWrongKeyHolder(com.syrerio.framework.TMW2K.ExTMW2KWrongKey initial)
  {
    value = initial;
  } // ctor

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = com.syrerio.framework.TMW2K.ExTMW2KWrongKeyHelper.read(i);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    com.syrerio.framework.TMW2K.ExTMW2KWrongKeyHelper.write(o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type()
  {
    return com.syrerio.framework.TMW2K.ExTMW2KWrongKeyHelper.type();
  } // _type

} // class ExTMW2KWrongKeyHolder
