/*
 * Streamable holder for a BoolElem array. _read installs a newly decoded array rather than filling
 * the existing one, and _write and _type pass through to BoolListHelper.
 */
package com.syrerio.framework;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class BoolListHolder implements Streamable
{
  public com.syrerio.framework.BoolElem[] value;

  public BoolListHolder()
  {
  }

  public BoolListHolder(com.syrerio.framework.BoolElem[] value)
  {
    this.value = value;
  }

  public void _read(InputStream in)
  {
    value = BoolListHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    BoolListHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return BoolListHelper.type();
  }
}
