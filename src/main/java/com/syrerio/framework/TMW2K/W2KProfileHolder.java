/*
 * Holds a W2KProfile reference for out or inout use, filling value from a stream through
 * W2KProfileHelper.read and writing it back through the helper's write.
 */
package com.syrerio.framework.TMW2K;

public final class W2KProfileHolder implements
		org.omg.CORBA.portable.Streamable {
	public W2KProfile value;

	public W2KProfileHolder() {
	} // constructor

	public W2KProfileHolder(W2KProfile value) {
		this.value = value;
	} // constructor

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = W2KProfileHelper.read(i);
	} // _read

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		W2KProfileHelper.write(o, value);
	} // _write

	public org.omg.CORBA.TypeCode _type() {
		return W2KProfileHelper.type();
	} // _type

} // class W2KProfileHolder
