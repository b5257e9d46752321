// Stand-in for the management server's TMF_Types::StringList holder (a string sequence).
package com.syrerio.framework.TMF_Types;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Unlike IDL-generated holders, this one has no no-argument constructor.
 */
public final class StringListHolder implements org.omg.CORBA.portable.Streamable {
    public String[] value;

    public StringListHolder(String[] initial) {
        value = initial;
    }

    public void _read(InputStream in) {
        value = new String[in.read_ulong()];
        for (int i = 0; i < value.length; i++)
            value[i] = in.read_string();
    }

    public void _write(OutputStream out) {
        out.write_ulong(value.length);
        for (String s : value)
            out.write_string(s);
    }

    public org.omg.CORBA.TypeCode _type() {
        return new com.syrerio.framework.runtime.TypeCodeImpl("TMF_Types::StringList", org.omg.CORBA.TCKind._tk_sequence);
    }
}
