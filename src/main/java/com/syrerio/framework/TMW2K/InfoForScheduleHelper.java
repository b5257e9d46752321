/*
 * Streams InfoForSchedule as a struct holding a counted sequence of rule strings followed by
 * start_date and stop_date. write sends the array length to begin_sequence before the elements,
 * and read sizes a new array from the count begin_sequence returns, then fills it element by
 * element.
 */
package com.syrerio.framework.TMW2K;

public final class InfoForScheduleHelper
{
  public static void insert(org.omg.CORBA.Any any, com.syrerio.framework.TMW2K.InfoForSchedule s)
  {
    org.omg.CORBA.portable.OutputStream  out = any.create_output_stream();
    any.type(type());
    write(out, s);
  } // insert
  
  public static com.syrerio.framework.TMW2K.InfoForSchedule extract(org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  } // extract

  public static org.omg.CORBA.TypeCode type()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::InfoForSchedule", org.omg.CORBA.TCKind._tk_struct);
  } // type

  public static String id()
  {
    return "TMW2K::InfoForSchedule";
  } // id
  
  public static com.syrerio.framework.TMW2K.InfoForSchedule read(org.omg.CORBA.portable.InputStream in)
  {
    com.syrerio.framework.TMW2K.InfoForSchedule result = new com.syrerio.framework.TMW2K.InfoForSchedule();
    ((com.syrerio.framework.runtime.InputStreamImpl) in).begin_struct();
      {
        // The count from begin_sequence sizes the array; for example 2 gives a two-slot array and
        // two read_string calls, while a negative count would make the allocation throw
        // NegativeArraySizeException.
        result.rules = new java.lang.String[((com.syrerio.framework.runtime.InputStreamImpl) in).begin_sequence()];
        for (int ia1=0; ia1 < result.rules.length; ia1++) {
          result.rules[ia1] = in.read_string();
        }
        ((com.syrerio.framework.runtime.InputStreamImpl) in).end_sequence();
      }
      // The dates follow the whole rules sequence, so they can only be read after end_sequence.
      result.start_date = in.read_long();
      result.stop_date = in.read_long();
    ((com.syrerio.framework.runtime.InputStreamImpl) in).end_struct();
    return result;
  } // read

  public static void write(org.omg.CORBA.portable.OutputStream out, com.syrerio.framework.TMW2K.InfoForSchedule s)
  {
    ((com.syrerio.framework.runtime.OutputStreamImpl) out).begin_struct();
      {
        ((com.syrerio.framework.runtime.OutputStreamImpl) out).begin_sequence(s.rules.length);
        // rules must not be null; an empty array writes a zero count and no elements.
        for(int ia0 = 0; ia0 < s.rules.length; ia0++) {
          out.write_string(s.rules[ia0]);
        }
        ((com.syrerio.framework.runtime.OutputStreamImpl) out).end_sequence(s.rules.length);
      }
      out.write_long(s.start_date);
      out.write_long(s.stop_date);
    ((com.syrerio.framework.runtime.OutputStreamImpl) out).end_struct();
  } // write

} // class InfoForScheduleHelper
