package com.syrerio.framework.TMW2K;

import com.syrerio.framework.runtime.InputStreamImpl;
import com.syrerio.framework.runtime.OutputStreamImpl;
import com.syrerio.framework.runtime.TypeCodeImpl;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals ExTMW2KError; subclass helpers call its readExceptionData and writeExceptionData before
 * their own fields.
 */
public final class ExTMW2KErrorHelper {

    /**
     * Inserts <code>value</code> into
     * <code>any</code> (must not be null).
     **/
    public static void insert(Any any, ExTMW2KError value) {
        OutputStream _output = any.create_output_stream();
        // The type is set before writing the value.
        any.type(type());
        write(_output,value);
    }

    /**
     * Extracts the value in <code>any</code> (must not be null).
     **/
    public static ExTMW2KError extract(Any any) {
        return read(any.create_input_stream());
    }

    /**
     * Returns a new TypeCode object for this type.
     **/
    public static TypeCode type() {
        return new TypeCodeImpl("TMW2K::ExTMW2KError",22);
    }

    /**
     * Returns the type id, including the ids of the base exceptions.
     **/
    public static String id() {
        // Subclass ids extend this chain with their own suffix.
        return "Exception:UserException:SysAdminException::ExException:TMW2K::ExTMW2KError";
    }

    /**
     * Reads a value from <code>_input</code>
     * @param _input The input stream to read from.
     **/
    public static ExTMW2KError read(InputStream _input) {
      ExTMW2KError value = new ExTMW2KError();
      // Only the framework's InputStreamImpl provides struct framing.
      InputStreamImpl _istream = (InputStreamImpl) (Object) _input;
      _istream.begin_struct();
    
      readExceptionData(_input,value);
    
      _istream.end_struct();
      return value;
    } // read

    /**
     * Reads the exception data for ExTMW2KError from <code>_input</code>.
     **/
    public static void readExceptionData(InputStream _input, ExTMW2KError _value) {
      InputStreamImpl _istream = (InputStreamImpl) (Object) _input;
      // Reads only the ExException data; subclass fields follow after this returns.
      com.syrerio.framework.SysAdminException.ExExceptionHelper.readExceptionData(_input, _value);
    } // readExceptionData

    /**
     * Writes <code>value</code>
     * into <code>_output</code>
     * @param _output The output stream to write to.
     **/
    public static void write(OutputStream _output, ExTMW2KError value) {
      // Requires the framework's OutputStreamImpl.
      OutputStreamImpl _ostream = (OutputStreamImpl) (Object) _output;
      _ostream.begin_struct();
    
      writeExceptionData(_output,value);
    
      _ostream.end_struct();
    } // write

    /**
     * Writes the exception data for ExTMW2KError into <code>_output</code>
     **/
    public static void writeExceptionData(OutputStream _output, ExTMW2KError _value) {
      OutputStreamImpl _ostream = (OutputStreamImpl) (Object) _output;
      // The upcast selects the ExException writer; keep this in step with readExceptionData.
      com.syrerio.framework.SysAdminException.ExExceptionHelper.writeExceptionData(_output, (com.syrerio.framework.SysAdminException.ExException) _value);
    } // writeExceptionData
} // class ExTMW2KErrorHelper
