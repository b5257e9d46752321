/*
 * Streamable wrapper around one ExMustSupplyData; every operation delegates to
 * ExMustSupplyDataHelper, which wraps the fields in begin_struct and end_struct.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ExMustSupplyDataHolder implements Streamable	 {
    // instance variables 
    public	ExMustSupplyData value = null;

    // constructors 
    public ExMustSupplyDataHolder()	{
    }

    public ExMustSupplyDataHolder(ExMustSupplyData initial) {
        value = initial;
    }

    // methods 
    public void _read(InputStream _in) {
    // Reads base fields, then fieldName, into a new object that replaces value.
    this.value = ExMustSupplyDataHelper.read(_in);
    }

    public void _write(OutputStream _out) {
	// value must not be null, because the helper dereferences it.
	ExMustSupplyDataHelper.write(_out, this.value);
    }

    public TypeCode _type() {
        return ExMustSupplyDataHelper.type();
    }
}

//      end of Holder class
