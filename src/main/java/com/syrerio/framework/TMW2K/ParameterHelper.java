/*
 * Converts Parameter values to and from the runtime's streams and Any containers. read and write
 * put a name string and then an Any value between struct markers, in that order, and insert and
 * extract both go through them. Both casts accept only the runtime's own stream classes.
 */
package com.syrerio.framework.TMW2K;

public final class ParameterHelper
{
    public static void insert(org.omg.CORBA.Any any, com.syrerio.framework.TMW2K.Parameter value)
    {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	any.type(type());
	write(out, value);
    }

    public static com.syrerio.framework.TMW2K.Parameter extract(org.omg.CORBA.Any any)
    {
	return read(any.create_input_stream());
    }

    /**
     * Builds a new TypeCode on every call; its id string must stay equal to the one id returns.
     */
    public static org.omg.CORBA.TypeCode type()
    {
	return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::Parameter", org.omg.CORBA.TCKind._tk_struct);
    }

    public static String id()
    {
	return "TMW2K::Parameter";
    }

    public static com.syrerio.framework.TMW2K.Parameter read(org.omg.CORBA.portable.InputStream in)
    {
	com.syrerio.framework.TMW2K.Parameter value = new com.syrerio.framework.TMW2K.Parameter();
	com.syrerio.framework.runtime.InputStreamImpl inS = (com.syrerio.framework.runtime.InputStreamImpl)in;
	inS.begin_struct();
	value.name = in.read_string();
	value.value = in.read_any();
	inS.end_struct();
	return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.syrerio.framework.TMW2K.Parameter value)
    {
	com.syrerio.framework.runtime.OutputStreamImpl outS = (com.syrerio.framework.runtime.OutputStreamImpl)out;
	outS.begin_struct();
	out.write_string(value.name);
	out.write_any(value.value);
	outS.end_struct();
    }
}
