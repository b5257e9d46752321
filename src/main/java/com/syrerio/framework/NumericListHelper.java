/*
 * Marshals double arrays as counted sequences of raw doubles. write announces the length, emits
 * each value with write_double and closes the sequence with that same length. read allocates an
 * array of the announced count and fills it with read_double.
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

public final class NumericListHelper
{
  public static void insert(Any a, double[] value)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, value);
  }

  public static double[] extract(Any a)
  {
    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    return new TypeCodeImpl("_sequence_double_NumericList", TCKind._tk_sequence);
  }

  public static String id()
  {
    return (String) "_sequence_double_NumericList";
  }

  public static double[] read(InputStream in)
  {
    double[] value;
    InputStreamImpl impl = (InputStreamImpl) (Object) in;
    // The array is allocated before any element is read, so a negative count throws
    // NegativeArraySizeException and zero gives an empty array.
    value = new double[impl.begin_sequence()];
    for (int i = 0; i < value.length; i++)
      value[i] = in.read_double();
    impl.end_sequence();
    return value;
  }

  public static void write(OutputStream out, double[] value)
  {
    OutputStreamImpl impl = (OutputStreamImpl) (Object) out;
    impl.begin_sequence(value.length);
    for (int i = 0; i < value.length; i++)
      out.write_double(value[i]);
    impl.end_sequence(value.length);
  }
}
