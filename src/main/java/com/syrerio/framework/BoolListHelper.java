/*
 * Marshals BoolElem arrays as a counted sequence. write opens the sequence with the array length,
 * writes each element through BoolElemHelper and closes it with the same length. read sizes a new
 * array from the count that begin_sequence returns, then decodes that many elements.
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

public final class BoolListHelper
{
  public static void insert(Any a, com.syrerio.framework.BoolElem[] value)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, value);
  }

  public static com.syrerio.framework.BoolElem[] extract(Any a)
  {
    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    return new TypeCodeImpl("_sequence_BoolElem_BoolList", TCKind._tk_sequence);
  }

  public static String id()
  {
    return (String) "_sequence_BoolElem_BoolList";
  }

  public static com.syrerio.framework.BoolElem[] read(InputStream in)
  {
    com.syrerio.framework.BoolElem[] value;
    InputStreamImpl impl = (InputStreamImpl) (Object) in;
    // The count from begin_sequence becomes the array length directly, so a count of zero gives an
    // empty array and a negative count throws NegativeArraySizeException.
    value = new com.syrerio.framework.BoolElem[impl.begin_sequence()];
    for (int i = 0; i < value.length; i++)
      value[i] = com.syrerio.framework.BoolElemHelper.read(in);
    impl.end_sequence();
    return value;
  }

  public static void write(OutputStream out, com.syrerio.framework.BoolElem[] value)
  {
    OutputStreamImpl impl = (OutputStreamImpl) (Object) out;
    // A null array throws NullPointerException here, before anything is written.
    impl.begin_sequence(value.length);
    for (int i = 0; i < value.length; i++)
      com.syrerio.framework.BoolElemHelper.write(out, value[i]);
    impl.end_sequence(value.length);
  }
}
