/*
 * Streamable wrapper around one ExNoDefaultRecord; reading, writing and the type code delegate to
 * ExNoDefaultRecordHelper.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ExNoDefaultRecordHolder implements Streamable	 {
    // instance variables 
    public	ExNoDefaultRecord value = null;

    // constructors 
    public ExNoDefaultRecordHolder()	{
    }

    public ExNoDefaultRecordHolder(ExNoDefaultRecord initial) {
        value = initial;
    }

    // methods 
    public void _read(InputStream _in) {
    // Reads the base fields, then defSrc, into a new object that replaces value.
    this.value = ExNoDefaultRecordHelper.read(_in);
    }

    public void _write(OutputStream _out) {
	// value must not be null, since the helper reads defSrc from it.
	ExNoDefaultRecordHelper.write(_out, this.value);
    }

    public TypeCode _type() {
        return ExNoDefaultRecordHelper.type();
    }
}

//      end of Holder class
