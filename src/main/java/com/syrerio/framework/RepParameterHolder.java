/*
 * Streamable holder for one RepParameter whose _read, _write and _type calls delegate to
 * RepParameterHelper; _read replaces value with a newly read record.
 */
package com.syrerio.framework;

public final class RepParameterHolder implements org.omg.CORBA.portable.Streamable
{
  public RepParameter value;
  public RepParameterHolder() {}
  public RepParameterHolder(RepParameter initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = RepParameterHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    RepParameterHelper.write(out,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return RepParameterHelper.type();
  }
}
