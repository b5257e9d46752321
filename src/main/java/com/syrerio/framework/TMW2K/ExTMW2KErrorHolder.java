/*
 * Holder that lets an ExTMW2KError travel as an out or inout argument: _read replaces value with
 * what ExTMW2KErrorHelper reads, while _write and _type hand value and the type code to that same
 * helper.
 */
package com.syrerio.framework.TMW2K;

public final class ExTMW2KErrorHolder implements org.omg.CORBA.portable.Streamable
{
  public com.syrerio.framework.TMW2K.ExTMW2KError value;

  public ExTMW2KErrorHolder()
  {
  } // ctor

  public ExTMW2KErrorHolder(com.syrerio.framework.TMW2K.ExTMW2KError initial)
  {
    value = initial;
  } // ctor

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = com.syrerio.framework.TMW2K.ExTMW2KErrorHelper.read(i);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    com.syrerio.framework.TMW2K.ExTMW2KErrorHelper.write(o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type()
  {
    return com.syrerio.framework.TMW2K.ExTMW2KErrorHelper.type();
  } // _type

} // class ExTMW2KErrorHolder
