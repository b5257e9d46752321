/*
 * Converts RepProperty arrays to and from the framework runtime streams, passing each element to
 * RepPropertyHelper. The element count goes through begin_sequence ahead of the elements and is
 * read back first to size the array, so read and write must keep that order.
 */
package com.syrerio.framework;

public final class RepPropertyListHelper
{
  public static void insert(org.omg.CORBA.Any a, RepProperty [] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out,that);
  }

  public static RepProperty [] extract(org.omg.CORBA.Any part)
  {
    org.omg.CORBA.portable.InputStream in = part.create_input_stream();
    return(read(in));
  }

  public static org.omg.CORBA.TypeCode type()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl("_sequence_RepProperty_RepPropertyList",org.omg.CORBA.TCKind._tk_sequence);
  }

  public static String id()
  {
       return "_sequence_RepProperty_RepPropertyList";
  }

  public static RepProperty [] read(org.omg.CORBA.portable.InputStream in)
      {
        RepProperty [] value;
        // The count sizes the array; for example, 2 gives two RepPropertyHelper reads, and a
        // negative count would throw NegativeArraySizeException.
        int _len = ((com.syrerio.framework.runtime.InputStreamImpl)in).begin_sequence();
        value = new RepProperty[_len];
        for(int i = 0; i < _len; i++)
        {
          value[i] = RepPropertyHelper.read(in);
        }
        ((com.syrerio.framework.runtime.InputStreamImpl)in).end_sequence();
        return value;
      }

  /**
   * that must not be null, because its length is read first.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, RepProperty [] that)
      {
        ((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_sequence(that.length);
        for(int i = 0; i < that.length; i++)
        {
          RepPropertyHelper.write(out,that[i]);
        }
        ((com.syrerio.framework.runtime.OutputStreamImpl)out).end_sequence(that.length);
      }
}
