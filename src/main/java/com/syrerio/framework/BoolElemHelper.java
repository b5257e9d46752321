/*
 * Converts BoolElem records to and from CORBA streams and Any values. write emits name, nameID and
 * defValue between struct markers on the runtime stream, and read takes them in that same order
 * into a new record. insert and extract wrap these calls around a stream obtained from the Any.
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

public final class BoolElemHelper
{
  public static void insert(Any a, com.syrerio.framework.BoolElem value)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, value);
  }

  public static com.syrerio.framework.BoolElem extract(Any a)
  {
    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    return new TypeCodeImpl("BoolElem", TCKind._tk_struct);
  }

  public static String id()
  {
    return (String) "BoolElem";
  }

  public static com.syrerio.framework.BoolElem read(InputStream in)
  {
    com.syrerio.framework.BoolElem value;
    value = new com.syrerio.framework.BoolElem();
    // The double cast lets any InputStream compile here, but a stream that is not an
    // InputStreamImpl fails at runtime with ClassCastException.
    InputStreamImpl impl = (InputStreamImpl) (Object) in;
    impl.begin_struct();
    value.name = in.read_string();
    value.nameID = in.read_long();
    value.defValue = in.read_boolean();
    impl.end_struct();
    return value;
  }

  public static void write(OutputStream out, com.syrerio.framework.BoolElem value)
  {
    OutputStreamImpl impl = (OutputStreamImpl) (Object) out;
    impl.begin_struct();
    out.write_string(value.name);
    out.write_long(value.nameID);
    out.write_boolean(value.defValue);
    impl.end_struct();
  }
}
