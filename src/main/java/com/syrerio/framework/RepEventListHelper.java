/*
 * Converts RepEvent arrays to and from the framework runtime streams, handing each element to
 * RepEventHelper. Writing sends the count through begin_sequence before the elements, and reading
 * takes the count first, so both sides must keep this same order.
 */
package com.syrerio.framework;

public final class RepEventListHelper
{
  public static void insert(org.omg.CORBA.Any a, RepEvent [] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out,that);
  }

  public static RepEvent [] extract(org.omg.CORBA.Any part)
  {
    org.omg.CORBA.portable.InputStream in = part.create_input_stream();
    return(read(in));
  }

  public static org.omg.CORBA.TypeCode type()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl("_sequence_RepEvent_RepEventList",org.omg.CORBA.TCKind._tk_sequence);
  }

  public static String id()
  {
       return "_sequence_RepEvent_RepEventList";
  }

  public static RepEvent [] read(org.omg.CORBA.portable.InputStream in)
      {
        RepEvent [] value;
        // Only the runtime's InputStreamImpl passes this cast. The count it returns sizes the
        // array; for example, 3 gives three RepEventHelper reads, and a negative count would throw
        // NegativeArraySizeException.
        int _len = ((com.syrerio.framework.runtime.InputStreamImpl)in).begin_sequence();
        value = new RepEvent[_len];
        for(int i = 0; i < _len; i++)
        {
          value[i] = RepEventHelper.read(in);
        }
        ((com.syrerio.framework.runtime.InputStreamImpl)in).end_sequence();
        return value;
      }

  /**
   * that must not be null, since its length is read first. With an empty array only the sequence
   * markers are written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, RepEvent [] that)
      {
        ((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_sequence(that.length);
        for(int i = 0; i < that.length; i++)
        {
          RepEventHelper.write(out,that[i]);
        }
        ((com.syrerio.framework.runtime.OutputStreamImpl)out).end_sequence(that.length);
      }
}
