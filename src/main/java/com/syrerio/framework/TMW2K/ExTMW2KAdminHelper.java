package com.syrerio.framework.TMW2K;

import com.syrerio.framework.runtime.InputStreamImpl;
import com.syrerio.framework.runtime.OutputStreamImpl;
import com.syrerio.framework.runtime.TypeCodeImpl;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals ExTMW2KAdmin; the body is exactly ExTMW2KError's data.
 */
public final class ExTMW2KAdminHelper {

    /**
     * Inserts <code>value</code> into
     * <code>any</code> (must not be null).
     **/
    public static void insert(Any any, ExTMW2KAdmin value) {
        OutputStream _output = any.create_output_stream();
        // The type is set before writing the value.
        any.type(type());
        write(_output,value);
    }

    /**
     * Extracts the value in <code>any</code> (must not be null).
     **/
    public static ExTMW2KAdmin extract(Any any) {
        return read(any.create_input_stream());
    }

    /**
     * Returns a new TypeCode object for this type.
     **/
    public static TypeCode type() {
        return new TypeCodeImpl("TMW2K::ExTMW2KAdmin",22);
    }

    /**
     * Returns the type id, including the ids of the base exceptions.
     **/
    public static String id() {
        // The id includes ExTMW2KError between ExException and this type, reflecting the extra
        // level of inheritance.
        return "Exception:UserException:SysAdminException::ExException:TMW2K::ExTMW2KError:TMW2K::ExTMW2KAdmin";
    }

    /**
     * Reads a value from <code>_input</code>
     * @param _input The input stream to read from.
     **/
    public static ExTMW2KAdmin read(InputStream _input) {
      ExTMW2KAdmin value = new ExTMW2KAdmin();
      // Only the framework's InputStreamImpl provides begin_struct.
      InputStreamImpl _istream = (InputStreamImpl) (Object) _input;
      _istream.begin_struct();
    
      readExceptionData(_input,value);
    
      _istream.end_struct();
      return value;
    } // read

    /**
     * Reads the exception data for ExTMW2KAdmin from <code>_input</code>.
     **/
    public static void readExceptionData(InputStream _input, ExTMW2KAdmin _value) {
      InputStreamImpl _istream = (InputStreamImpl) (Object) _input;
      // Delegates to the direct parent, which in turn reads the ExException data.
      com.syrerio.framework.TMW2K.ExTMW2KErrorHelper.readExceptionData(_input, _value);
    } // readExceptionData

    /**
     * Writes <code>value</code>
     * into <code>_output</code>
     * @param _output The output stream to write to.
     **/
    public static void write(OutputStream _output, ExTMW2KAdmin value) {
      // Requires the framework's OutputStreamImpl for framing.
      OutputStreamImpl _ostream = (OutputStreamImpl) (Object) _output;
      _ostream.begin_struct();
    
      writeExceptionData(_output,value);
    
      _ostream.end_struct();
    } // write

    /**
     * Writes the exception data for ExTMW2KAdmin into <code>_output</code>
     **/
    public static void writeExceptionData(OutputStream _output, ExTMW2KAdmin _value) {
      OutputStreamImpl _ostream = (OutputStreamImpl) (Object) _output;
      // Upcast to ExTMW2KError picks the parent's writer; nothing else follows.
      com.syrerio.framework.TMW2K.ExTMW2KErrorHelper.writeExceptionData(_output, (com.syrerio.framework.TMW2K.ExTMW2KError) _value);
    } // writeExceptionData
} // class ExTMW2KAdminHelper
