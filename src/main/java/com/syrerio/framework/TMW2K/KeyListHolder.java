/*
 * Holder for a KeyList string array passed by reference; _read replaces value with a new array
 * from KeyListHelper.read, and _write needs a non-null value because the helper reads its length.
 */
package com.syrerio.framework.TMW2K;

public final class KeyListHolder implements org.omg.CORBA.portable.Streamable
{
  public String[] value;

  public KeyListHolder()
  {
  } // ctor

  public KeyListHolder(String[] initial)
  {
    value = initial;
  } // ctor

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = com.syrerio.framework.TMW2K.KeyListHelper.read(i);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    com.syrerio.framework.TMW2K.KeyListHelper.write(o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type()
  {
    return com.syrerio.framework.TMW2K.KeyListHelper.type();
  } // _type

} // class KeyListHolder
