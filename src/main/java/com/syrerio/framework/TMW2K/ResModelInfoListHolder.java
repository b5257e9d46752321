/*
 * Wraps a ResModelInfo array as a Streamable; _read swaps in a newly decoded array, and _write and
 * _type defer to ResModelInfoListHelper.
 */
package com.syrerio.framework.TMW2K;

public final class ResModelInfoListHolder
 implements org.omg.CORBA.portable.Streamable
{
    public com.syrerio.framework.TMW2K.ResModelInfo[] value;

    /**
     * Leaves value null, so _write fails when the helper takes the array length.
     */
    public ResModelInfoListHolder()
    {
    }

    public ResModelInfoListHolder(com.syrerio.framework.TMW2K.ResModelInfo[] initialValue)
    {
	value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
	value = ResModelInfoListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
	ResModelInfoListHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return ResModelInfoListHelper.type();
    }
}
