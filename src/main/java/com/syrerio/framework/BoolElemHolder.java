/*
 * Streamable holder carrying one BoolElem. _read replaces value with a newly decoded record, while
 * _write and _type hand off to BoolElemHelper.
 */
package com.syrerio.framework;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class BoolElemHolder implements Streamable
{
  public com.syrerio.framework.BoolElem value;

  public BoolElemHolder()
  {
  }

  public BoolElemHolder(com.syrerio.framework.BoolElem value)
  {
    this.value = value;
  }

  public void _read(InputStream in)
  {
    value = BoolElemHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    BoolElemHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return BoolElemHelper.type();
  }
}
