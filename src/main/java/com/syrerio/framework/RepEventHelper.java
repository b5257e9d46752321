/*
 * Converts RepEvent records to and from CORBA streams and Any values. Inside one struct frame,
 * write emits the name, four longs, two booleans, the actions array as a counted sequence of
 * RepAction structs, and finally tasks through TaskResponseHelper. read takes the fields in that
 * exact order into a new record, and insert and extract wrap these calls around a stream obtained
 * from the Any.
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

public final class RepEventHelper
{
  public static void insert(Any a, com.syrerio.framework.RepEvent value)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, value);
  }

  public static com.syrerio.framework.RepEvent extract(Any a)
  {
    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    return new TypeCodeImpl("RepEvent", TCKind._tk_struct);
  }

  public static String id()
  {
    return (String) "RepEvent";
  }

  public static com.syrerio.framework.RepEvent read(InputStream in)
  {
    com.syrerio.framework.RepEvent value;
    value = new com.syrerio.framework.RepEvent();
    InputStreamImpl impl = (InputStreamImpl) (Object) in;
    impl.begin_struct();
    value.name = in.read_string();
    value.nameID = in.read_long();
    value.nameDescID = in.read_long();
    value.numbOccur = in.read_long();
    value.numbHoles = in.read_long();
    value.tec = in.read_boolean();
    value.exeaction = in.read_boolean();
    // The actions sequence is decoded inline with the same begin_sequence and end_sequence framing
    // that RepActionListHelper uses, so both give the same layout. The count sizes the array
    // before any element is read.
    value.actions = new com.syrerio.framework.RepAction[impl.begin_sequence()];
    for (int i = 0; i < value.actions.length; i++)
      value.actions[i] = com.syrerio.framework.RepActionHelper.read(in);
    impl.end_sequence();
    value.tasks = com.syrerio.framework.TaskResponseHelper.read(in);
    impl.end_struct();
    return value;
  }

  public static void write(OutputStream out, com.syrerio.framework.RepEvent value)
  {
    OutputStreamImpl impl = (OutputStreamImpl) (Object) out;
    impl.begin_struct();
    out.write_string(value.name);
    out.write_long(value.nameID);
    out.write_long(value.nameDescID);
    out.write_long(value.numbOccur);
    out.write_long(value.numbHoles);
    out.write_boolean(value.tec);
    out.write_boolean(value.exeaction);
    // A null actions array throws NullPointerException here, after the earlier fields have already
    // been written to the stream.
    impl.begin_sequence(value.actions.length);
    for (int i = 0; i < value.actions.length; i++)
      com.syrerio.framework.RepActionHelper.write(out, value.actions[i]);
    impl.end_sequence(value.actions.length);
    // tasks is written after the sequence closes and before the struct closes, which matches the
    // order read uses.
    com.syrerio.framework.TaskResponseHelper.write(out, value.tasks);
    impl.end_struct();
  }
}
