/*
 * Marshals ResModelInfo arrays as a counted sequence, with each element encoded as a full struct
 * by ResModelInfoHelper, so each element holds three nested sequences of its own. The count comes
 * before the elements and is read first to size the array. Both casts accept only the runtime's
 * own stream classes.
 */
package com.syrerio.framework.TMW2K;

public final class ResModelInfoListHelper
{
    public static void insert(org.omg.CORBA.Any any, com.syrerio.framework.TMW2K.ResModelInfo[] value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, value);
    }

    public static com.syrerio.framework.TMW2K.ResModelInfo[] extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::_sequence_ResModelInfo_ResModelInfoList",
                                                             org.omg.CORBA.TCKind._tk_sequence);
    }

    public static String id()
    {
        return "TMW2K::_sequence_ResModelInfo_ResModelInfoList";
    }

    public static com.syrerio.framework.TMW2K.ResModelInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        com.syrerio.framework.TMW2K.ResModelInfo[] value;
        com.syrerio.framework.runtime.InputStreamImpl inS = (com.syrerio.framework.runtime.InputStreamImpl)in;
        // A zero count returns an empty array rather than null; a negative count makes the
        // allocation throw.
        int _len0 = inS.begin_sequence();
        value = new com.syrerio.framework.TMW2K.ResModelInfo[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
        {
            value[_o1] = com.syrerio.framework.TMW2K.ResModelInfoHelper.read(in);
        }
        inS.end_sequence();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.syrerio.framework.TMW2K.ResModelInfo[] value)
    {
        com.syrerio.framework.runtime.OutputStreamImpl outS = (com.syrerio.framework.runtime.OutputStreamImpl)out;
        // value.length is evaluated before begin_sequence, so a null array throws with nothing
        // written. A null element throws inside ResModelInfoHelper.write after the earlier
        // elements are already encoded.
        outS.begin_sequence(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
        {
            com.syrerio.framework.TMW2K.ResModelInfoHelper.write(out,value[_i0]);
        }
        outS.end_sequence(value.length);
    }
}
