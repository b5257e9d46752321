package com.syrerio.framework.TMW2K;

import com.syrerio.framework.runtime.InputStreamImpl;
import com.syrerio.framework.runtime.OutputStreamImpl;
import com.syrerio.framework.runtime.TypeCodeImpl;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals ExTMW2KData: ExTMW2KError data first, then the Any payload.
 */
public final class ExTMW2KDataHelper {

    /**
     * Inserts <code>value</code> into
     * <code>any</code> (must not be null).
     **/
    public static void insert(Any any, ExTMW2KData value) {
        OutputStream _output = any.create_output_stream();
        // The type is set before the value is written.
        any.type(type());
        write(_output,value);
    }

    /**
     * Extracts the value in <code>any</code> (must not be null).
     **/
    public static ExTMW2KData extract(Any any) {
        return read(any.create_input_stream());
    }

    /**
     * Returns a new TypeCode object for this type.
     **/
    public static TypeCode type() {
        return new TypeCodeImpl("TMW2K::ExTMW2KData",22);
    }

    /**
     * Returns the type id, including the ids of the base exceptions.
     **/
    public static String id() {
        // Ancestor chain runs root first, through ExTMW2KError, ending with this type.
        return "Exception:UserException:SysAdminException::ExException:TMW2K::ExTMW2KError:TMW2K::ExTMW2KData";
    }

    /**
     * Reads a value from <code>_input</code>
     * @param _input The input stream to read from.
     **/
    public static ExTMW2KData read(InputStream _input) {
      ExTMW2KData value = new ExTMW2KData();
      // Only the framework's InputStreamImpl is accepted.
      InputStreamImpl _istream = (InputStreamImpl) (Object) _input;
      _istream.begin_struct();
    
      readExceptionData(_input,value);
    
      _istream.end_struct();
      return value;
    } // read

    /**
     * Reads the exception data for ExTMW2KData from <code>_input</code>.
     **/
    public static void readExceptionData(InputStream _input, ExTMW2KData _value) {
      InputStreamImpl _istream = (InputStreamImpl) (Object) _input;
      // Parent data must come before the Any, matching writeExceptionData.
      com.syrerio.framework.TMW2K.ExTMW2KErrorHelper.readExceptionData(_input, _value);
    
      // read_any reads the payload's own type along with it, so any type can be carried here.
      _value.data = _input.read_any();
    } // readExceptionData

    /**
     * Writes <code>value</code>
     * into <code>_output</code>
     * @param _output The output stream to write to.
     **/
    public static void write(OutputStream _output, ExTMW2KData value) {
      // Requires the framework's OutputStreamImpl.
      OutputStreamImpl _ostream = (OutputStreamImpl) (Object) _output;
      _ostream.begin_struct();
    
      writeExceptionData(_output,value);
    
      _ostream.end_struct();
    } // write

    /**
     * Writes the exception data for ExTMW2KData into <code>_output</code>
     **/
    public static void writeExceptionData(OutputStream _output, ExTMW2KData _value) {
      OutputStreamImpl _ostream = (OutputStreamImpl) (Object) _output;
      com.syrerio.framework.TMW2K.ExTMW2KErrorHelper.writeExceptionData(_output, (com.syrerio.framework.TMW2K.ExTMW2KError) _value);
    
      // A null data field cannot be written as an Any.
      _output.write_any(_value.data);
    } // writeExceptionData
} // class ExTMW2KDataHelper
