/*
 * Streamable holder for a double array. _read replaces value with a newly decoded array, and
 * _write and _type pass through to NumericListHelper.
 */
package com.syrerio.framework;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NumericListHolder implements Streamable
{
  public double[] value;

  public NumericListHolder()
  {
  }

  public NumericListHolder(double[] value)
  {
    this.value = value;
  }

  public void _read(InputStream in)
  {
    value = NumericListHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    NumericListHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return NumericListHelper.type();
  }
}
