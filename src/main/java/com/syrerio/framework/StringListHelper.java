/*
 * Converts String arrays to and from the framework runtime streams as a sequence: the count goes
 * through begin_sequence, then each element follows as a stream string. insert and extract route
 * an Any through the same read and write.
 */
package com.syrerio.framework;

public final class StringListHelper
{
  public static void insert(org.omg.CORBA.Any a, String [] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out,that);
  }

  public static String [] extract(org.omg.CORBA.Any part)
  {
    org.omg.CORBA.portable.InputStream in = part.create_input_stream();
    return(read(in));
  }

  public static org.omg.CORBA.TypeCode type()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl("_sequence_string_StringList",org.omg.CORBA.TCKind._tk_sequence);
  }

  public static String id()
  {
       return "_sequence_string_StringList";
  }

  public static String [] read(org.omg.CORBA.portable.InputStream in)
      {
        String [] value;
        // The count sizes the array; for example, 2 gives two read_string calls. Only an
        // InputStreamImpl passes the cast.
        int _len = ((com.syrerio.framework.runtime.InputStreamImpl)in).begin_sequence();
        value = new String[_len];
        for(int i = 0; i < _len; i++)
        {
          value[i] = in.read_string();
        }
        ((com.syrerio.framework.runtime.InputStreamImpl)in).end_sequence();
        return value;
      }

  /**
   * that must not be null, as its length is read before any element.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, String [] that)
      {
        ((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_sequence(that.length);
        for(int i = 0; i < that.length; i++)
        {
          out.write_string(that[i]);
        }
        ((com.syrerio.framework.runtime.OutputStreamImpl)out).end_sequence(that.length);
      }
}
