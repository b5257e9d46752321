/*
 * Marshals String arrays as a counted sequence whose elements are plain strings written straight
 * to the stream, with no per-element struct markers. The count comes before the elements and sizes
 * the array on read. Both casts accept only the runtime's own stream classes.
 */
package com.syrerio.framework.TMW2K;

public final class StringListHelper
{
    public static void insert(org.omg.CORBA.Any any, String[] value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, value);
    }

    public static String[] extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::_sequence_string_StringList",
                                                             org.omg.CORBA.TCKind._tk_sequence);
    }

    public static String id()
    {
        return "TMW2K::_sequence_string_StringList";
    }

    public static String[] read(org.omg.CORBA.portable.InputStream in)
    {
        String[] value;
        com.syrerio.framework.runtime.InputStreamImpl inS = (com.syrerio.framework.runtime.InputStreamImpl)in;
        // Zero gives an empty array, not null; a negative count makes the allocation throw.
        int _len0 = inS.begin_sequence();
        value = new String[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
        {
            value[_o1] = in.read_string();
        }
        inS.end_sequence();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, String[] value)
    {
        com.syrerio.framework.runtime.OutputStreamImpl outS = (com.syrerio.framework.runtime.OutputStreamImpl)out;
        // A null array throws before anything is written. An array of "a" and "b" becomes
        // begin_sequence(2), two write_string calls, then end_sequence(2).
        outS.begin_sequence(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
        {
            out.write_string(value[_i0]);
        }
        outS.end_sequence(value.length);
    }
}
