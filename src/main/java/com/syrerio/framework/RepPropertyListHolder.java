/*
 * Streamable holder for a RepProperty array that delegates _read, _write and _type to
 * RepPropertyListHelper; _read replaces value with a freshly read array rather than filling the
 * old one.
 */
package com.syrerio.framework;

public final class RepPropertyListHolder implements org.omg.CORBA.portable.Streamable
{
  public RepProperty [] value;
  public RepPropertyListHolder() {}
  public RepPropertyListHolder(RepProperty [] initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = RepPropertyListHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    RepPropertyListHelper.write(out,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return RepPropertyListHelper.type();
  }
}
