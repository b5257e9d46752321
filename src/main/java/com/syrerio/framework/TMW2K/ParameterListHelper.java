/*
 * Marshals Parameter arrays as a counted sequence whose elements are each encoded by
 * ParameterHelper. The count is written before the elements and is read back first to size the
 * array. Both casts accept only the runtime's own stream classes, so reader and writer must use
 * them.
 */
package com.syrerio.framework.TMW2K;

public final class ParameterListHelper
{
    public static void insert(org.omg.CORBA.Any any, com.syrerio.framework.TMW2K.Parameter[] value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, value);
    }

    public static com.syrerio.framework.TMW2K.Parameter[] extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::_sequence_Parameter_ParameterList",
                                                             org.omg.CORBA.TCKind._tk_sequence);
    }

    public static String id()
    {
        return "TMW2K::_sequence_Parameter_ParameterList";
    }

    public static com.syrerio.framework.TMW2K.Parameter[] read(org.omg.CORBA.portable.InputStream in)
    {
        com.syrerio.framework.TMW2K.Parameter[] value;
        com.syrerio.framework.runtime.InputStreamImpl inS = (com.syrerio.framework.runtime.InputStreamImpl)in;
        // begin_sequence yields the element count; a count of zero gives an empty array rather
        // than null, and a negative count makes the allocation throw.
        int _len0 = inS.begin_sequence();
        value = new com.syrerio.framework.TMW2K.Parameter[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
        {
            value[_o1] = com.syrerio.framework.TMW2K.ParameterHelper.read(in);
        }
        inS.end_sequence();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.syrerio.framework.TMW2K.Parameter[] value)
    {
        com.syrerio.framework.runtime.OutputStreamImpl outS = (com.syrerio.framework.runtime.OutputStreamImpl)out;
        // A null array throws here before anything is written. For two elements the stream gets
        // begin_sequence(2), two struct encodings, then end_sequence(2).
        outS.begin_sequence(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
        {
            com.syrerio.framework.TMW2K.ParameterHelper.write(out,value[_i0]);
        }
        outS.end_sequence(value.length);
    }
}
