/*
 * Streamable holder for a ChoiceElem array. _read installs a newly decoded array instead of
 * reusing the old one, and _write and _type forward to ChoiceListHelper.
 */
package com.syrerio.framework;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ChoiceListHolder implements Streamable
{
  public com.syrerio.framework.ChoiceElem[] value;

  public ChoiceListHolder()
  {
  }

  public ChoiceListHolder(com.syrerio.framework.ChoiceElem[] value)
  {
    this.value = value;
  }

  public void _read(InputStream in)
  {
    value = ChoiceListHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    ChoiceListHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return ChoiceListHelper.type();
  }
}
