/*
 * Streamable holder carrying one RepAction. _read replaces value with a newly decoded record,
 * while _write and _type hand off to RepActionHelper.
 */
package com.syrerio.framework;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RepActionHolder implements Streamable
{
  public com.syrerio.framework.RepAction value;

  public RepActionHolder()
  {
  }

  public RepActionHolder(com.syrerio.framework.RepAction value)
  {
    this.value = value;
  }

  public void _read(InputStream in)
  {
    value = RepActionHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    RepActionHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return RepActionHelper.type();
  }
}
