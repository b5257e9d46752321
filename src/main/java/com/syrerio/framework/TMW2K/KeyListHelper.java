/*
 * Streams a bare string array as a counted sequence, with no struct brackets around it. write
 * passes s.length to begin_sequence, then one write_string per element; read allocates an array of
 * the count begin_sequence returns and fills it in order.
 */
package com.syrerio.framework.TMW2K;

public final class KeyListHelper
{
  public static void insert(org.omg.CORBA.Any any, String[] s)
  {
    org.omg.CORBA.portable.OutputStream  out = any.create_output_stream();
    any.type(type());
    write(out, s);
  } // insert
  
  public static String[] extract(org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  } // extract

  public static org.omg.CORBA.TypeCode type()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::_sequence_string_KeyList", org.omg.CORBA.TCKind._tk_sequence);
  } // type

  public static String id()
  {
    return "TMW2K::_sequence_string_KeyList";
  } // id
  
  public static String[] read(org.omg.CORBA.portable.InputStream in)
  {
    java.lang.String[] result;
    // For example, a count of 3 yields a three-element array filled by three read_string calls,
    // and a count of 0 yields an empty array with no reads.
    result = new java.lang.String[((com.syrerio.framework.runtime.InputStreamImpl) in).begin_sequence()];
    for (int ia1=0; ia1 < result.length; ia1++) {
      result[ia1] = in.read_string();
    }
    ((com.syrerio.framework.runtime.InputStreamImpl) in).end_sequence();
    return result;
  } // read

  public static void write(org.omg.CORBA.portable.OutputStream out, String[] s)
  {
      ((com.syrerio.framework.runtime.OutputStreamImpl) out).begin_sequence(s.length);
      // s must not be null, because its length is read before the loop.
      for(int ia0 = 0; ia0 < s.length; ia0++) {
        out.write_string(s[ia0]);
      }
      ((com.syrerio.framework.runtime.OutputStreamImpl) out).end_sequence(s.length);
  } // write

} // class KeyListHelper
