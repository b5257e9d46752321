/*
 * Streamable holder that carries an mdata byte array as an out or inout argument. Its marshalling
 * and type code come from mdataHelper.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class mdataHolder	implements Streamable
{
	public byte[] value;

	public mdataHolder ()
	{
	}
	public mdataHolder(byte[] initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = mdataHelper.read(in);
	}
	/**
	 * value is null after the no-arg constructor, so writing before it is set fails in
	 * mdataHelper.write.
	 */
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		mdataHelper.write(out, value);
	}
	public TypeCode _type ()
	{
		return mdataHelper.type();
	}
}
