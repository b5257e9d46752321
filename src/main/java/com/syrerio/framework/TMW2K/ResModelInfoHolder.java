/*
 * Wraps a ResModelInfo as a Streamable: _read replaces value with a newly decoded struct, while
 * _write and _type defer to ResModelInfoHelper.
 */
package com.syrerio.framework.TMW2K;

public final class ResModelInfoHolder
 implements org.omg.CORBA.portable.Streamable
{
    public com.syrerio.framework.TMW2K.ResModelInfo value;

    /**
     * Leaves value null; _write then fails in ResModelInfoHelper.write as soon as it reads a
     * field.
     */
    public ResModelInfoHolder()
    {
    }

    public ResModelInfoHolder(com.syrerio.framework.TMW2K.ResModelInfo initialValue)
    {
	value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
	value = ResModelInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
	ResModelInfoHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return ResModelInfoHelper.type();
    }
}
