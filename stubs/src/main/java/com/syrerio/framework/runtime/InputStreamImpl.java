// Stand-in for the management server's runtime input stream, to which the project's helpers
// cast. Compile-only: nothing is marshalled on the in-process path, so it is never built.
package com.syrerio.framework.runtime;

public abstract class InputStreamImpl extends org.omg.CORBA.portable.InputStream {
    public abstract void begin_struct();
    public abstract void end_struct();
    public abstract int begin_sequence();
    public abstract void end_sequence();
    public abstract void begin_octet_array();
    public abstract byte read_octet_array_byte();
    public abstract void end_octet_array();
}
