/*
 * Streamable holder for a RepEvent array whose _read, _write and _type calls delegate to
 * RepEventListHelper; _read replaces value with a newly read array.
 */
package com.syrerio.framework;

public final class RepEventListHolder implements org.omg.CORBA.portable.Streamable
{
  public RepEvent [] value;
  public RepEventListHolder() {}
  public RepEventListHolder(RepEvent [] initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = RepEventListHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    RepEventListHelper.write(out,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return RepEventListHelper.type();
  }
}
