/*
 * Streamable holder for one RepModelInfo37 that delegates _read, _write and _type to
 * RepModelInfo37Helper; _read replaces value with a freshly built record from the stream.
 */
package com.syrerio.framework;

public final class RepModelInfo37Holder implements org.omg.CORBA.portable.Streamable
{
  public RepModelInfo37 value;

  public RepModelInfo37Holder() {}
  public RepModelInfo37Holder(RepModelInfo37 initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = RepModelInfo37Helper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    RepModelInfo37Helper.write(out,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return RepModelInfo37Helper.type();
  }
}
