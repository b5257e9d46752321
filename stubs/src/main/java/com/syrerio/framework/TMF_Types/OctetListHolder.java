// Stand-in for the management server's TMF_Types::OctetList holder (a byte sequence).
package com.syrerio.framework.TMF_Types;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class OctetListHolder implements org.omg.CORBA.portable.Streamable {
    public byte[] value;

    public OctetListHolder() {
    }

    public OctetListHolder(byte[] initial) {
        value = initial;
    }

    public void _read(InputStream in) {
        value = new byte[in.read_ulong()];
        in.read_octet_array(value, 0, value.length);
    }

    public void _write(OutputStream out) {
        out.write_ulong(value.length);
        out.write_octet_array(value, 0, value.length);
    }

    public org.omg.CORBA.TypeCode _type() {
        // A generated holder reports tk_alias here, not tk_sequence.
        return new com.syrerio.framework.runtime.TypeCodeImpl("TMF_Types::OctetList", org.omg.CORBA.TCKind._tk_sequence);
    }
}
