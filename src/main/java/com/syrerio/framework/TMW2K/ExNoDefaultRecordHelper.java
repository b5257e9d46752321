package com.syrerio.framework.TMW2K;

import com.syrerio.framework.runtime.InputStreamImpl;
import com.syrerio.framework.runtime.OutputStreamImpl;
import com.syrerio.framework.runtime.TypeCodeImpl;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals ExNoDefaultRecord as one struct: base ExException data then defSrc.
 */
public final class ExNoDefaultRecordHelper {

    /**
     * Inserts <code>value</code> into
     * <code>any</code> (must not be null).
     **/
    public static void insert(Any any, ExNoDefaultRecord value) {
        OutputStream _output = any.create_output_stream();
        // The type is set before the value is written to the stream.
        any.type(type());
        write(_output,value);
    }

    /**
     * Extracts the value in <code>any</code> (must not be null).
     **/
    public static ExNoDefaultRecord extract(Any any) {
        return read(any.create_input_stream());
    }

    /**
     * Returns a new TypeCode object for this type.
     **/
    public static TypeCode type() {
        // Uses the same kind code as the sibling exception TypeCodes.
        return new TypeCodeImpl("TMW2K::ExNoDefaultRecord",22);
    }

    /**
     * Returns the type id, including the ids of the base exceptions.
     **/
    public static String id() {
        // Ancestor chain goes root first, this type last.
        return "Exception:UserException:SysAdminException::ExException:TMW2K::ExNoDefaultRecord";
    }

    /**
     * Reads a value from <code>_input</code>
     * @param _input The input stream to read from.
     **/
    public static ExNoDefaultRecord read(InputStream _input) {
      ExNoDefaultRecord value = new ExNoDefaultRecord();
      // Only the framework's InputStreamImpl supports the struct framing used below.
      InputStreamImpl _istream = (InputStreamImpl) (Object) _input;
      _istream.begin_struct();
    
      readExceptionData(_input,value);
    
      _istream.end_struct();
      return value;
    } // read

    /**
     * Reads the exception data for ExNoDefaultRecord from <code>_input</code>.
     **/
    public static void readExceptionData(InputStream _input, ExNoDefaultRecord _value) {
      // Unused cast; it fails early on a foreign stream.
      InputStreamImpl _istream = (InputStreamImpl) (Object) _input;
      // Base fields are read first, then defSrc; this mirrors writeExceptionData.
      com.syrerio.framework.SysAdminException.ExExceptionHelper.readExceptionData(_input, _value);
    
      _value.defSrc = _input.read_string();
    } // readExceptionData

    /**
     * Writes <code>value</code>
     * into <code>_output</code>
     * @param _output The output stream to write to.
     **/
    public static void write(OutputStream _output, ExNoDefaultRecord value) {
      // Requires the framework's OutputStreamImpl.
      OutputStreamImpl _ostream = (OutputStreamImpl) (Object) _output;
      _ostream.begin_struct();
    
      writeExceptionData(_output,value);
    
      _ostream.end_struct();
    } // write

    /**
     * Writes the exception data for ExNoDefaultRecord into <code>_output</code>
     **/
    public static void writeExceptionData(OutputStream _output, ExNoDefaultRecord _value) {
      OutputStreamImpl _ostream = (OutputStreamImpl) (Object) _output;
      // Upcast chooses the ExException overload for the base fields only.
      com.syrerio.framework.SysAdminException.ExExceptionHelper.writeExceptionData(_output, (com.syrerio.framework.SysAdminException.ExException) _value);
    
      _output.write_string(_value.defSrc);
    } // writeExceptionData
} // class ExNoDefaultRecordHelper
