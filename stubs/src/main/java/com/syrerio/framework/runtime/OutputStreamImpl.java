// Stand-in for the management server's runtime output stream, to which the project's helpers
// cast. Compile-only: nothing is marshalled on the in-process path, so it is never built.
package com.syrerio.framework.runtime;

public abstract class OutputStreamImpl extends org.omg.CORBA.portable.OutputStream {
    public abstract void begin_struct();
    public abstract void end_struct();
    public abstract void begin_sequence(int length);
    public abstract void end_sequence(int length);
    public abstract void begin_octet_array();
    public abstract void write_octet_array_byte(byte b);
    public abstract void end_octet_array();
}
