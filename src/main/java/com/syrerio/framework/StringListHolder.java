/*
 * Streamable holder for a String array whose _read, _write and _type calls delegate to
 * StringListHelper; _read replaces value with a new array.
 */
package com.syrerio.framework;

public final class StringListHolder implements org.omg.CORBA.portable.Streamable
{
  public String [] value;
  public StringListHolder() {}
  public StringListHolder(String [] initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = StringListHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    StringListHelper.write(out,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return StringListHelper.type();
  }
}
