/*
 * Streamable wrapper around one ExTMW2KAdmin; every operation delegates to ExTMW2KAdminHelper,
 * whose data passes through ExTMW2KErrorHelper down to ExExceptionHelper.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ExTMW2KAdminHolder implements Streamable	 {
    // instance variables 
    public	ExTMW2KAdmin value = null;

    // constructors 
    public ExTMW2KAdminHolder()	{
    }

    public ExTMW2KAdminHolder(ExTMW2KAdmin initial) {
        value = initial;
    }

    // methods 
    public void _read(InputStream _in) {
    // Builds a new exception from the stream, replacing any previous value.
    this.value = ExTMW2KAdminHelper.read(_in);
    }

    public void _write(OutputStream _out) {
	// value must not be null.
	ExTMW2KAdminHelper.write(_out, this.value);
    }

    public TypeCode _type() {
        return ExTMW2KAdminHelper.type();
    }
}

//      end of Holder class
