/*
 * Marshals Property arrays as a counted sequence, with each element encoded through
 * PropertyHelper. The count goes out before the elements and is read first to size the result.
 * Both casts require the runtime's own stream classes.
 */
package com.syrerio.framework.TMW2K;

public final class PropertyListHelper
{
    public static void insert(org.omg.CORBA.Any any, com.syrerio.framework.TMW2K.Property[] value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, value);
    }

    public static com.syrerio.framework.TMW2K.Property[] extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::_sequence_Property_PropertyList",
                                                             org.omg.CORBA.TCKind._tk_sequence);
    }

    public static String id()
    {
        return "TMW2K::_sequence_Property_PropertyList";
    }

    public static com.syrerio.framework.TMW2K.Property[] read(org.omg.CORBA.portable.InputStream in)
    {
        com.syrerio.framework.TMW2K.Property[] value;
        com.syrerio.framework.runtime.InputStreamImpl inS = (com.syrerio.framework.runtime.InputStreamImpl)in;
        // The count from begin_sequence sizes the array: zero yields an empty array, never null,
        // and a negative count makes the allocation throw.
        int _len0 = inS.begin_sequence();
        value = new com.syrerio.framework.TMW2K.Property[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
        {
            value[_o1] = com.syrerio.framework.TMW2K.PropertyHelper.read(in);
        }
        inS.end_sequence();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.syrerio.framework.TMW2K.Property[] value)
    {
        com.syrerio.framework.runtime.OutputStreamImpl outS = (com.syrerio.framework.runtime.OutputStreamImpl)out;
        // value.length is taken before begin_sequence runs, so a null array throws with nothing
        // written. Three elements give begin_sequence(3), three struct encodings, then
        // end_sequence(3).
        outS.begin_sequence(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
        {
            com.syrerio.framework.TMW2K.PropertyHelper.write(out,value[_i0]);
        }
        outS.end_sequence(value.length);
    }
}
