/*
 * Holds a Tmw2kEntryGUI reference for out or inout use; _read replaces value with a narrowed
 * reference from the stream, and _write and _type defer to Tmw2kEntryGUIHelper.
 */
package com.syrerio.framework.TMW2K;

public final class Tmw2kEntryGUIHolder implements
		org.omg.CORBA.portable.Streamable {
	public Tmw2kEntryGUI value;

	public Tmw2kEntryGUIHolder() {
	} // constructor

	public Tmw2kEntryGUIHolder(Tmw2kEntryGUI value) {
		this.value = value;
	} // constructor

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = Tmw2kEntryGUIHelper.read(i);
	} // _read

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		Tmw2kEntryGUIHelper.write(o, value);
	} // _write

	public org.omg.CORBA.TypeCode _type() {
		return Tmw2kEntryGUIHelper.type();
	} // _type

} // class Tmw2kEntryGUIHolder
