/*
 * Streamable holder for one RepProperty whose _read, _write and _type calls delegate to
 * RepPropertyHelper; _read replaces value with a newly read record.
 */
package com.syrerio.framework;

public final class RepPropertyHolder implements org.omg.CORBA.portable.Streamable
{
  public RepProperty value;
  public RepPropertyHolder() {}
  public RepPropertyHolder(RepProperty initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = RepPropertyHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    RepPropertyHelper.write(out,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return RepPropertyHelper.type();
  }
}
