package com.syrerio.framework.TMW2K;

import com.syrerio.framework.runtime.InputStreamImpl;
import com.syrerio.framework.runtime.OutputStreamImpl;
import com.syrerio.framework.runtime.TypeCodeImpl;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals ExMustSupplyData as one struct: base ExException data followed by fieldName.
 */
public final class ExMustSupplyDataHelper {

    /**
     * Inserts <code>value</code> into
     * <code>any</code> (must not be null).
     **/
    public static void insert(Any any, ExMustSupplyData value) {
        OutputStream _output = any.create_output_stream();
        // Type is set before the value is written to the stream.
        any.type(type());
        write(_output,value);
    }

    /**
     * Extracts the value in <code>any</code> (must not be null).
     **/
    public static ExMustSupplyData extract(Any any) {
        return read(any.create_input_stream());
    }

    /**
     * Returns a new TypeCode object for this type.
     **/
    public static TypeCode type() {
        // Kind code matches the other exception types in this package.
        return new TypeCodeImpl("TMW2K::ExMustSupplyData",22);
    }

    /**
     * Returns the type id, including the ids of the base exceptions.
     **/
    public static String id() {
        // Ancestor ids are listed root first, ending with this exception's own id.
        return "Exception:UserException:SysAdminException::ExException:TMW2K::ExMustSupplyData";
    }

    /**
     * Reads a value from <code>_input</code>
     * @param _input The input stream to read from.
     **/
    public static ExMustSupplyData read(InputStream _input) {
      ExMustSupplyData value = new ExMustSupplyData();
      // Non-framework streams fail this cast before any data is consumed.
      InputStreamImpl _istream = (InputStreamImpl) (Object) _input;
      _istream.begin_struct();
    
      readExceptionData(_input,value);
    
      _istream.end_struct();
      return value;
    } // read

    /**
     * Reads the exception data for ExMustSupplyData from <code>_input</code>.
     **/
    public static void readExceptionData(InputStream _input, ExMustSupplyData _value) {
      // The cast result is unused; it only checks the stream's type.
      InputStreamImpl _istream = (InputStreamImpl) (Object) _input;
      // Base data precedes fieldName on the wire; keep this order in step with writeExceptionData.
      com.syrerio.framework.SysAdminException.ExExceptionHelper.readExceptionData(_input, _value);
    
      _value.fieldName = com.syrerio.framework.TMF_Types.XOpenMessageHelper.read(_input);
    } // readExceptionData

    /**
     * Writes <code>value</code>
     * into <code>_output</code>
     * @param _output The output stream to write to.
     **/
    public static void write(OutputStream _output, ExMustSupplyData value) {
      // Requires the framework's OutputStreamImpl for struct framing.
      OutputStreamImpl _ostream = (OutputStreamImpl) (Object) _output;
      _ostream.begin_struct();
    
      writeExceptionData(_output,value);
    
      _ostream.end_struct();
    } // write

    /**
     * Writes the exception data for ExMustSupplyData into <code>_output</code>
     **/
    public static void writeExceptionData(OutputStream _output, ExMustSupplyData _value) {
      OutputStreamImpl _ostream = (OutputStreamImpl) (Object) _output;
      // The cast forces the base-class overload, writing only ExException fields.
      com.syrerio.framework.SysAdminException.ExExceptionHelper.writeExceptionData(_output, (com.syrerio.framework.SysAdminException.ExException) _value);
    
      com.syrerio.framework.TMF_Types.XOpenMessageHelper.write(_output, _value.fieldName);
    } // writeExceptionData
} // class ExMustSupplyDataHelper
