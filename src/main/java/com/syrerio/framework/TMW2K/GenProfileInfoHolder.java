/*
 * Holder for GenProfileInfo as a by-reference argument: _read replaces value with a new struct
 * from GenProfileInfoHelper.read, and _write hands value to GenProfileInfoHelper.write, which
 * dereferences it, so value must be set first.
 */
package com.syrerio.framework.TMW2K;

public final class GenProfileInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public com.syrerio.framework.TMW2K.GenProfileInfo value;

  public GenProfileInfoHolder()
  {
  } // ctor

  public GenProfileInfoHolder(com.syrerio.framework.TMW2K.GenProfileInfo initial)
  {
    value = initial;
  } // ctor

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = com.syrerio.framework.TMW2K.GenProfileInfoHelper.read(i);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    com.syrerio.framework.TMW2K.GenProfileInfoHelper.write(o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type()
  {
    return com.syrerio.framework.TMW2K.GenProfileInfoHelper.type();
  } // _type

} // class GenProfileInfoHolder
