/*
 * Wraps a Property as a Streamable: _read replaces value with a newly decoded struct, while _write
 * and _type defer to PropertyHelper.
 */
package com.syrerio.framework.TMW2K;

public final class PropertyHolder
 implements org.omg.CORBA.portable.Streamable
{
    public com.syrerio.framework.TMW2K.Property value;

    /**
     * Leaves value null; calling _write before setting it fails in PropertyHelper.write.
     */
    public PropertyHolder()
    {
    }

    public PropertyHolder(com.syrerio.framework.TMW2K.Property initialValue)
    {
	value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
	value = PropertyHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
	PropertyHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return PropertyHelper.type();
    }
}
