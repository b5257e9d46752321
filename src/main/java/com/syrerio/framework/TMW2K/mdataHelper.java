/*
 * Converts the TMW2K mdata octet sequence between Java byte arrays and this runtime's streams.
 * write emits the length as a long inside a struct section, and then, only when the array is
 * non-empty, the bytes inside an octet-array section. read expects exactly that layout, so the two
 * must change together. insert and extract move a value into and out of an Any, and type and id
 * give the same repository id.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class mdataHelper
{

	public static void insert(Any any, byte[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
	}

	public static byte[] extract(Any any)
	{
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::_sequence_octet_mdata",19);
	}
	public static String id()
	{
		return "TMW2K::_sequence_octet_mdata";
	}
	/**
	 * Casts to InputStreamImpl, so any other InputStream causes a ClassCastException.
	 */
	public static byte[] read(org.omg.CORBA.portable.InputStream _in)
	{
		byte[] result;
		((com.syrerio.framework.runtime.InputStreamImpl)_in).begin_struct();
			// The length comes first, and a negative value makes new byte[_len] throw
			// NegativeArraySizeException.
			int _len = _in.read_long();

			result = new byte[_len];
			// A zero length gives an empty array and reads no octet-array section, matching what
			// write emits for an empty array.
			if (_len > 0)
			{
				((com.syrerio.framework.runtime.InputStreamImpl)_in).begin_octet_array();
				for (int i=0; i<result.length; i++)
				{
					result[i] = ((com.syrerio.framework.runtime.InputStreamImpl)_in).read_octet_array_byte();
				}
				((com.syrerio.framework.runtime.InputStreamImpl)_in).end_octet_array();
			}
		  ((com.syrerio.framework.runtime.InputStreamImpl)_in).end_struct();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, byte []s)
	{
		((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_struct();
			// A null array throws NullPointerException here, after begin_struct has already been
			// written.
			out.write_long(s.length);
			if (s.length > 0)
			{
				((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_octet_array();
				for (int i = 0; i < s.length; i++)
				{
					((com.syrerio.framework.runtime.OutputStreamImpl)out).write_octet_array_byte(s[i]);
				}
				((com.syrerio.framework.runtime.OutputStreamImpl)out).end_octet_array();
			}
		((com.syrerio.framework.runtime.OutputStreamImpl)out).end_struct();
	}

}
