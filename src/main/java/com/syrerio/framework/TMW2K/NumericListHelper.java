/*
 * Streams a double array as a counted sequence with no struct wrapper: write passes the length to
 * begin_sequence and emits one write_double per element, and read allocates an array from the
 * returned count and fills it in the same order.
 */
package com.syrerio.framework.TMW2K;

public final class NumericListHelper
{
  public static void insert(org.omg.CORBA.Any any, double[] s)
  {
    org.omg.CORBA.portable.OutputStream  out = any.create_output_stream();
    any.type(type());
    write(out, s);
  } // insert
  
  public static double[] extract(org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  } // extract

  public static org.omg.CORBA.TypeCode type()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::_sequence_double_NumericList", org.omg.CORBA.TCKind._tk_sequence);
  } // type

  public static String id()
  {
    return "TMW2K::_sequence_double_NumericList";
  } // id
  
  public static double[] read(org.omg.CORBA.portable.InputStream in)
  {
    double[] result;
    // For example, a count of 4 gives a four-element array read by four read_double calls; a
    // negative count makes the allocation throw NegativeArraySizeException.
    result = new double[((com.syrerio.framework.runtime.InputStreamImpl) in).begin_sequence()];
    for (int ia1=0; ia1 < result.length; ia1++) {
      result[ia1] = in.read_double();
    }
    ((com.syrerio.framework.runtime.InputStreamImpl) in).end_sequence();
    return result;
  } // read

  public static void write(org.omg.CORBA.portable.OutputStream out, double[] s)
  {
      ((com.syrerio.framework.runtime.OutputStreamImpl) out).begin_sequence(s.length);
      // s must not be null; an empty array writes a zero count and no elements.
      for(int ia0 = 0; ia0 < s.length; ia0++) {
        out.write_double(s[ia0]);
      }
      ((com.syrerio.framework.runtime.OutputStreamImpl) out).end_sequence(s.length);
  } // write

} // class NumericListHelper
