/*
 * Wraps a Parameter as a Streamable: _read replaces value with a newly decoded struct, while
 * _write and _type defer to ParameterHelper.
 */
package com.syrerio.framework.TMW2K;

public final class ParameterHolder
 implements org.omg.CORBA.portable.Streamable
{
    public com.syrerio.framework.TMW2K.Parameter value;

    /**
     * Leaves value null; calling _write before setting it fails in ParameterHelper.write.
     */
    public ParameterHolder()
    {
    }

    public ParameterHolder(com.syrerio.framework.TMW2K.Parameter initialValue)
    {
	value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
	value = ParameterHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
	ParameterHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return ParameterHelper.type();
    }
}
