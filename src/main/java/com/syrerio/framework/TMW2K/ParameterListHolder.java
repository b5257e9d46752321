/*
 * Wraps a Parameter array as a Streamable; _read swaps in a newly decoded array, and _write and
 * _type defer to ParameterListHelper.
 */
package com.syrerio.framework.TMW2K;

public final class ParameterListHolder
 implements org.omg.CORBA.portable.Streamable
{
    public com.syrerio.framework.TMW2K.Parameter[] value;

    /**
     * Leaves value null, which makes _write fail when it takes the array length.
     */
    public ParameterListHolder()
    {
    }

    public ParameterListHolder(com.syrerio.framework.TMW2K.Parameter[] initialValue)
    {
	value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
	value = ParameterListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
	ParameterListHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return ParameterListHelper.type();
    }
}
