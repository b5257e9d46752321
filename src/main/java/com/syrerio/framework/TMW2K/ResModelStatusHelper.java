/*
 * Marshals ResModelStatus as a bare signed 32-bit integer taken from value(). It uses no struct
 * markers and no cast, so unlike the struct helpers it needs no runtime stream subclass.
 */
package com.syrerio.framework.TMW2K;

public final class ResModelStatusHelper
{
    public static void insert(org.omg.CORBA.Any any, com.syrerio.framework.TMW2K.ResModelStatus value)
    {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	any.type(type());
	write(out, value);
    }

    public static com.syrerio.framework.TMW2K.ResModelStatus extract(org.omg.CORBA.Any any)
    {
	return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
	return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::ResModelStatus", org.omg.CORBA.TCKind._tk_enum);
    }

    public static String id()
    {
	return "TMW2K::ResModelStatus";
    }

    public static com.syrerio.framework.TMW2K.ResModelStatus read(org.omg.CORBA.portable.InputStream in)
    {
	// A decoded code outside 0 to 3 surfaces as BAD_PARAM from from_int; a code of 1 gives the
	// shared _stop instance.
	return com.syrerio.framework.TMW2K.ResModelStatus.from_int(in.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.syrerio.framework.TMW2K.ResModelStatus value)
    {
	// A null value throws before anything is written.
	out.write_long(value.value());
    }
}
