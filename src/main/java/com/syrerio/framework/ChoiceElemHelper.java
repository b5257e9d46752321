/*
 * Converts ChoiceElem records to and from CORBA streams and Any values. write puts name and then
 * nameID inside struct markers, and read takes them back in the same order. insert sets the struct
 * TypeCode on the Any and then writes to a stream obtained from it.
 */
package com.syrerio.framework;

import com.syrerio.framework.runtime.InputStreamImpl;
import com.syrerio.framework.runtime.OutputStreamImpl;
import com.syrerio.framework.runtime.TypeCodeImpl;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ChoiceElemHelper
{
  public static void insert(Any a, com.syrerio.framework.ChoiceElem value)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, value);
  }

  public static com.syrerio.framework.ChoiceElem extract(Any a)
  {
    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    // type and id share the same name string, and type builds a new TypeCode on every call.
    return new TypeCodeImpl("ChoiceElem", TCKind._tk_struct);
  }

  public static String id()
  {
    return (String) "ChoiceElem";
  }

  public static com.syrerio.framework.ChoiceElem read(InputStream in)
  {
    com.syrerio.framework.ChoiceElem value;
    value = new com.syrerio.framework.ChoiceElem();
    // Fields are matched by position on the stream, so read and write must keep the same field
    // order.
    InputStreamImpl impl = (InputStreamImpl) (Object) in;
    impl.begin_struct();
    value.name = in.read_string();
    value.nameID = in.read_long();
    impl.end_struct();
    return value;
  }

  public static void write(OutputStream out, com.syrerio.framework.ChoiceElem value)
  {
    OutputStreamImpl impl = (OutputStreamImpl) (Object) out;
    impl.begin_struct();
    out.write_string(value.name);
    out.write_long(value.nameID);
    impl.end_struct();
  }
}
