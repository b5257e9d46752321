/*
 * Streamable wrapper around one ExTMW2KData; reading, writing and the type code delegate to
 * ExTMW2KDataHelper.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ExTMW2KDataHolder implements Streamable	 {
    // instance variables 
    public	ExTMW2KData value = null;

    // constructors 
    public ExTMW2KDataHolder()	{
    }

    public ExTMW2KDataHolder(ExTMW2KData initial) {
        value = initial;
    }

    // methods 
    public void _read(InputStream _in) {
    // Reads base fields, then the Any payload, into a new object that replaces value.
    this.value = ExTMW2KDataHelper.read(_in);
    }

    public void _write(OutputStream _out) {
	// value must not be null; its data field goes out through write_any.
	ExTMW2KDataHelper.write(_out, this.value);
    }

    public TypeCode _type() {
        return ExTMW2KDataHelper.type();
    }
}

//      end of Holder class
