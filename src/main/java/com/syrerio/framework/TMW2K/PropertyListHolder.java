/*
 * Wraps a Property array as a Streamable; _read swaps in a newly decoded array, and _write and
 * _type defer to PropertyListHelper.
 */
package com.syrerio.framework.TMW2K;

public final class PropertyListHolder
 implements org.omg.CORBA.portable.Streamable
{
    public com.syrerio.framework.TMW2K.Property[] value;

    /**
     * Leaves value null, which makes _write fail when it takes the array length.
     */
    public PropertyListHolder()
    {
    }

    public PropertyListHolder(com.syrerio.framework.TMW2K.Property[] initialValue)
    {
	value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
	value = PropertyListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
	PropertyListHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return PropertyListHelper.type();
    }
}
