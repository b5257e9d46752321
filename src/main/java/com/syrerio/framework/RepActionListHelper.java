/*
 * Marshals RepAction arrays as a counted sequence. write opens the sequence with the array length,
 * writes each element through RepActionHelper and closes it with the same length. read sizes a new
 * array from the count that begin_sequence returns and decodes that many elements.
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

public final class RepActionListHelper
{
  public static void insert(Any a, com.syrerio.framework.RepAction[] value)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, value);
  }

  public static com.syrerio.framework.RepAction[] extract(Any a)
  {
    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    return new TypeCodeImpl("_sequence_RepAction_RepActionList", TCKind._tk_sequence);
  }

  public static String id()
  {
    return (String) "_sequence_RepAction_RepActionList";
  }

  public static com.syrerio.framework.RepAction[] read(InputStream in)
  {
    com.syrerio.framework.RepAction[] value;
    InputStreamImpl impl = (InputStreamImpl) (Object) in;
    // The count sizes the array before any element is read, so zero gives an empty array and a
    // negative count throws NegativeArraySizeException.
    value = new com.syrerio.framework.RepAction[impl.begin_sequence()];
    for (int i = 0; i < value.length; i++)
      value[i] = com.syrerio.framework.RepActionHelper.read(in);
    impl.end_sequence();
    return value;
  }

  public static void write(OutputStream out, com.syrerio.framework.RepAction[] value)
  {
    OutputStreamImpl impl = (OutputStreamImpl) (Object) out;
    // A null array throws NullPointerException here, before the sequence is opened.
    impl.begin_sequence(value.length);
    for (int i = 0; i < value.length; i++)
      com.syrerio.framework.RepActionHelper.write(out, value[i]);
    impl.end_sequence(value.length);
  }
}
