// Stand-in for the management server's SysAdminException::ExException helper.
// Compile-only: exceptions are never marshalled on the in-process path.
package com.syrerio.framework.SysAdminException;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ExExceptionHelper {
    public static void readExceptionData(InputStream in, ExException value) {
        throw new NO_IMPLEMENT("exceptions are not marshalled by the stand-in");
    }

    public static void writeExceptionData(OutputStream out, ExException value) {
        throw new NO_IMPLEMENT("exceptions are not marshalled by the stand-in");
    }
}
