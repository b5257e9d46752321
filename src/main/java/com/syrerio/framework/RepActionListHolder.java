/*
 * Streamable holder for a RepAction array. _read installs a newly decoded array rather than
 * filling the previous one, and _write and _type forward to RepActionListHelper.
 */
package com.syrerio.framework;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RepActionListHolder implements Streamable
{
  public com.syrerio.framework.RepAction[] value;

  public RepActionListHolder()
  {
  }

  public RepActionListHolder(com.syrerio.framework.RepAction[] value)
  {
    this.value = value;
  }

  public void _read(InputStream in)
  {
    value = RepActionListHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    RepActionListHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return RepActionListHelper.type();
  }
}
