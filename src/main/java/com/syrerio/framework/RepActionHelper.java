/*
 * Converts RepAction records to and from CORBA streams and Any values. write emits name, then
 * nameID, nameDescID and defRetry as longs inside struct markers, and read decodes the same four
 * fields in the same order into a new record. RepActionListHelper and RepEventHelper reuse read
 * and write for each array element.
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

public final class RepActionHelper
{
  public static void insert(Any a, com.syrerio.framework.RepAction value)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, value);
  }

  public static com.syrerio.framework.RepAction extract(Any a)
  {
    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    return new TypeCodeImpl("RepAction", TCKind._tk_struct);
  }

  public static String id()
  {
    return (String) "RepAction";
  }

  public static com.syrerio.framework.RepAction read(InputStream in)
  {
    com.syrerio.framework.RepAction value;
    value = new com.syrerio.framework.RepAction();
    InputStreamImpl impl = (InputStreamImpl) (Object) in;
    impl.begin_struct();
    // The three int fields all travel as longs, so changing their order in only one of read or
    // write would raise no error and would mix up the values.
    value.name = in.read_string();
    value.nameID = in.read_long();
    value.nameDescID = in.read_long();
    value.defRetry = in.read_long();
    impl.end_struct();
    return value;
  }

  public static void write(OutputStream out, com.syrerio.framework.RepAction value)
  {
    OutputStreamImpl impl = (OutputStreamImpl) (Object) out;
    impl.begin_struct();
    out.write_string(value.name);
    out.write_long(value.nameID);
    out.write_long(value.nameDescID);
    out.write_long(value.defRetry);
    impl.end_struct();
  }
}
