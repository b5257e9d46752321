/*
 * Converts RepParameter arrays to and from the framework runtime streams, passing each element to
 * RepParameterHelper. The element count goes through begin_sequence ahead of the elements and is
 * read back first to size the array, so read and write must keep that order.
 */
package com.syrerio.framework;

public final class RepParameterListHelper
{
  public static void insert(org.omg.CORBA.Any a, RepParameter [] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out,that);
  }

  public static RepParameter [] extract(org.omg.CORBA.Any part)
  {
    org.omg.CORBA.portable.InputStream in = part.create_input_stream();
    return(read(in));
  }

  public static org.omg.CORBA.TypeCode type()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl("_sequence_RepParameter_RepParameterList",org.omg.CORBA.TCKind._tk_sequence);
  }

  public static String id()
  {
       return "_sequence_RepParameter_RepParameterList";
  }

  public static RepParameter [] read(org.omg.CORBA.portable.InputStream in)
      {
        RepParameter [] value;
        // The count sizes the array; for example, 4 gives four RepParameterHelper reads, and a
        // negative count would throw NegativeArraySizeException.
        int _len = ((com.syrerio.framework.runtime.InputStreamImpl)in).begin_sequence();
        value = new RepParameter[_len];
        for(int i = 0; i < _len; i++)
        {
          value[i] = RepParameterHelper.read(in);
        }
        ((com.syrerio.framework.runtime.InputStreamImpl)in).end_sequence();
        return value;
      }

  /**
   * that must not be null, because its length is read first.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, RepParameter [] that)
      {
        ((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_sequence(that.length);
        for(int i = 0; i < that.length; i++)
        {
          RepParameterHelper.write(out,that[i]);
        }
        ((com.syrerio.framework.runtime.OutputStreamImpl)out).end_sequence(that.length);
      }
}
