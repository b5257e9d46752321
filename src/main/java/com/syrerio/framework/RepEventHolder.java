/*
 * Streamable holder carrying one RepEvent. _read replaces value with a newly decoded record, and
 * _write and _type hand off to RepEventHelper.
 */
package com.syrerio.framework;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RepEventHolder implements Streamable
{
  public com.syrerio.framework.RepEvent value;

  public RepEventHolder()
  {
  }

  public RepEventHolder(com.syrerio.framework.RepEvent value)
  {
    this.value = value;
  }

  public void _read(InputStream in)
  {
    value = RepEventHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    RepEventHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return RepEventHelper.type();
  }
}
