/*
 * Encodes and decodes ResModelInfo as one struct. Scalars and strings come first, then the nested
 * schedule and logging structs through their helpers, then three counted sequences written inline.
 * read must consume exactly what write produced, so a field added, removed or reordered in one
 * method must be changed the same way in the other. insert and extract pass through these two
 * methods, and both casts require the runtime's own stream classes.
 */
package com.syrerio.framework.TMW2K;

public final class ResModelInfoHelper
{
    public static void insert(org.omg.CORBA.Any any, com.syrerio.framework.TMW2K.ResModelInfo value)
    {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	any.type(type());
	write(out, value);
    }

    public static com.syrerio.framework.TMW2K.ResModelInfo extract(org.omg.CORBA.Any any)
    {
	return read(any.create_input_stream());
    }

    /**
     * Each call returns a fresh TypeCode whose id string must match the one id returns.
     */
    public static org.omg.CORBA.TypeCode type()
    {
	return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::ResModelInfo", org.omg.CORBA.TCKind._tk_struct);
    }

    public static String id()
    {
	return "TMW2K::ResModelInfo";
    }

    public static com.syrerio.framework.TMW2K.ResModelInfo read(org.omg.CORBA.portable.InputStream in)
    {
	com.syrerio.framework.TMW2K.ResModelInfo value = new com.syrerio.framework.TMW2K.ResModelInfo();
	com.syrerio.framework.runtime.InputStreamImpl inS = (com.syrerio.framework.runtime.InputStreamImpl)in;
	inS.begin_struct();
	// flags travels as an unsigned 32-bit value, while minorVersion, majorVersion and cycleTime
	// below are signed 32-bit.
	value.flags = in.read_ulong();
	value.enabled = in.read_boolean();
	value.resModelName = in.read_string();
	value.schedulingInfo = in.read_string();
	value.zipfile = in.read_string();
	value.platform = in.read_string();
	value.minorVersion = in.read_long();
	value.majorVersion = in.read_long();
	value.cycleTime = in.read_long();
	value.schedule = com.syrerio.framework.TMW2K.InfoForScheduleHelper.read(in);
	value.loggingSettings = com.syrerio.framework.TMW2K.LoggingInfoHelper.read(in);
	// These three loops make the same sequence of stream calls as PropertyListHelper.read and
	// ParameterListHelper.read. A zero count leaves an empty array, and a negative count makes the
	// allocation throw.
	int _len0 = inS.begin_sequence();
	value.properties = new com.syrerio.framework.TMW2K.Property[_len0];
	for (int _o1 = 0; _o1 < value.properties.length; ++_o1)
	{
	    value.properties[_o1] = com.syrerio.framework.TMW2K.PropertyHelper.read(in);
	}
	inS.end_sequence();
	int _len1 = inS.begin_sequence();
	value.parameters = new com.syrerio.framework.TMW2K.Parameter[_len1];
	for (int _o1 = 0; _o1 < value.parameters.length; ++_o1)
	{
	    value.parameters[_o1] = com.syrerio.framework.TMW2K.ParameterHelper.read(in);
	}
	inS.end_sequence();
	int _len2 = inS.begin_sequence();
	value.eventsAggreg = new com.syrerio.framework.TMW2K.EventAggregInfo[_len2];
	for (int _o1 = 0; _o1 < value.eventsAggreg.length; ++_o1)
	{
	    value.eventsAggreg[_o1] = com.syrerio.framework.TMW2K.EventAggregInfoHelper.read(in);
	}
	inS.end_sequence();
	inS.end_struct();
	return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.syrerio.framework.TMW2K.ResModelInfo value)
    {
	com.syrerio.framework.runtime.OutputStreamImpl outS = (com.syrerio.framework.runtime.OutputStreamImpl)out;
	outS.begin_struct();
	out.write_ulong(value.flags);
	out.write_boolean(value.enabled);
	out.write_string(value.resModelName);
	out.write_string(value.schedulingInfo);
	out.write_string(value.zipfile);
	out.write_string(value.platform);
	out.write_long(value.minorVersion);
	out.write_long(value.majorVersion);
	out.write_long(value.cycleTime);
	com.syrerio.framework.TMW2K.InfoForScheduleHelper.write(out,value.schedule);
	com.syrerio.framework.TMW2K.LoggingInfoHelper.write(out,value.loggingSettings);
	// A null array in any of the three fields throws at its length read, after the earlier fields
	// are already in the stream. For example, properties of length 2 emits begin_sequence(2), two
	// Property structs, then end_sequence(2), and only then does the parameters sequence start.
	outS.begin_sequence(value.properties.length);
	for (int _i1 = 0; _i1 < value.properties.length; ++_i1)
	{
	    com.syrerio.framework.TMW2K.PropertyHelper.write(out,value.properties[_i1]);
	}
	outS.end_sequence(value.properties.length);
	outS.begin_sequence(value.parameters.length);
	for (int _i1 = 0; _i1 < value.parameters.length; ++_i1)
	{
	    com.syrerio.framework.TMW2K.ParameterHelper.write(out,value.parameters[_i1]);
	}
	outS.end_sequence(value.parameters.length);
	outS.begin_sequence(value.eventsAggreg.length);
	for (int _i1 = 0; _i1 < value.eventsAggreg.length; ++_i1)
	{
	    com.syrerio.framework.TMW2K.EventAggregInfoHelper.write(out,value.eventsAggreg[_i1]);
	}
	outS.end_sequence(value.eventsAggreg.length);
	outS.end_struct();
    }
}
