/*
 * Streamable wrapper that lets one ExInvalidData be passed as a value; marshalling and the type
 * code come from ExInvalidDataHelper.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ExInvalidDataHolder implements Streamable	 {
    // instance variables 
    public	ExInvalidData value = null;

    // constructors 
    public ExInvalidDataHolder()	{
    }

    public ExInvalidDataHolder(ExInvalidData initial) {
        value = initial;
    }

    // methods 
    public void _read(InputStream _in) {
    // Builds a new exception from the stream, replacing any previous value.
    this.value = ExInvalidDataHelper.read(_in);
    }

    public void _write(OutputStream _out) {
	// Writes the base ExException data first, then the three own fields; value must not be null.
	ExInvalidDataHelper.write(_out, this.value);
    }

    public TypeCode _type() {
        return ExInvalidDataHelper.type();
    }
}

//      end of Holder class
