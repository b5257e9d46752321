// Stand-in for the management server's TMF_Types::XOpenMessage helper.
// Compile-only: exception data is never marshalled on the in-process path.
package com.syrerio.framework.TMF_Types;

public final class XOpenMessageHelper {
    public static XOpenMessage read(org.omg.CORBA.portable.InputStream in) {
        throw new org.omg.CORBA.NO_IMPLEMENT("XOpenMessage is not marshalled by the stand-in");
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, XOpenMessage value) {
        throw new org.omg.CORBA.NO_IMPLEMENT("XOpenMessage is not marshalled by the stand-in");
    }
}
