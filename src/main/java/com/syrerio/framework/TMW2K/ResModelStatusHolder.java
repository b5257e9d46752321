/*
 * Wraps a ResModelStatus as a Streamable: _read replaces value with the decoded constant, while
 * _write and _type defer to ResModelStatusHelper.
 */
package com.syrerio.framework.TMW2K;

public final class ResModelStatusHolder
 implements org.omg.CORBA.portable.Streamable
{
    public com.syrerio.framework.TMW2K.ResModelStatus value;

    /**
     * Leaves value null; _write then throws when it asks the status for its code.
     */
    public ResModelStatusHolder()
    {
    }

    public ResModelStatusHolder(com.syrerio.framework.TMW2K.ResModelStatus initialValue)
    {
	value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
	value = ResModelStatusHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
	ResModelStatusHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return ResModelStatusHelper.type();
    }
}
