/*
 * Streamable holder carrying one ParameterType. _read replaces value with the instance decoded
 * from the stream's code, and _write and _type hand off to ParameterTypeHelper.
 */
package com.syrerio.framework;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ParameterTypeHolder implements Streamable
{
  public com.syrerio.framework.ParameterType value;

  public ParameterTypeHolder()
  {
  }

  public ParameterTypeHolder(com.syrerio.framework.ParameterType value)
  {
    this.value = value;
  }

  public void _read(InputStream in)
  {
    value = ParameterTypeHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    ParameterTypeHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return ParameterTypeHelper.type();
  }
}
