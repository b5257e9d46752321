/*
 * Streamable holder for a RepParameter array that delegates _read, _write and _type to
 * RepParameterListHelper; _read replaces value with a freshly read array rather than filling the
 * old one.
 */
package com.syrerio.framework;

public final class RepParameterListHolder implements org.omg.CORBA.portable.Streamable
{
  public RepParameter [] value;
  public RepParameterListHolder() {}
  public RepParameterListHolder(RepParameter [] initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = RepParameterListHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    RepParameterListHelper.write(out,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return RepParameterListHelper.type();
  }
}
