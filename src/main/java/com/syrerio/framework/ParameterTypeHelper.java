/*
 * Marshals ParameterType as its bare integer code, with no struct markers. write sends value() as
 * a long, and read passes the long back through ParameterType.from_int.
 */
package com.syrerio.framework;

import com.syrerio.framework.runtime.TypeCodeImpl;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ParameterTypeHelper
{
  public static void insert(Any a, com.syrerio.framework.ParameterType value)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, value);
  }

  public static com.syrerio.framework.ParameterType extract(Any a)
  {
    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    return new TypeCodeImpl("ParameterType", TCKind._tk_enum);
  }

  public static String id()
  {
    return (String) "ParameterType";
  }

  public static com.syrerio.framework.ParameterType read(InputStream in)
  {
    // An unknown code on the wire, such as 7, surfaces as BAD_PARAM from from_int, not as a null
    // result.
    return com.syrerio.framework.ParameterType.from_int(in.read_long());
  }

  public static void write(OutputStream out, com.syrerio.framework.ParameterType value)
  {
    // A null value throws NullPointerException before anything is written.
    out.write_long(value.value());
  }
}
