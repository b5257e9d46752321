/*
 * Wraps a String array as a Streamable; _read swaps in a decoded array, and _write and _type defer
 * to StringListHelper.
 */
package com.syrerio.framework.TMW2K;

public final class StringListHolder
 implements org.omg.CORBA.portable.Streamable
{
    public String[] value;

    /**
     * Leaves value null, so _write fails on the array length.
     */
    public StringListHolder()
    {
    }

    public StringListHolder(String[] initialValue)
    {
	value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
	value = StringListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
	StringListHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return StringListHelper.type();
    }
}
