/*
 * Streamable holder carrying one ChoiceElem. _read replaces value with a newly decoded record, and
 * _write and _type hand off to ChoiceElemHelper.
 */
package com.syrerio.framework;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ChoiceElemHolder implements Streamable
{
  public com.syrerio.framework.ChoiceElem value;

  public ChoiceElemHolder()
  {
  }

  public ChoiceElemHolder(com.syrerio.framework.ChoiceElem value)
  {
    this.value = value;
  }

  public void _read(InputStream in)
  {
    value = ChoiceElemHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    ChoiceElemHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return ChoiceElemHelper.type();
  }
}
