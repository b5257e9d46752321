package com.syrerio.framework.TMW2K;

import com.syrerio.framework.runtime.InputStreamImpl;
import com.syrerio.framework.runtime.OutputStreamImpl;
import com.syrerio.framework.runtime.TypeCodeImpl;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals ExInvalidData as one struct: base ExException data, then fieldName, badData,
 * explanation.
 */
public final class ExInvalidDataHelper {

    /**
     * Inserts <code>value</code> into
     * <code>any</code> (must not be null).
     **/
    public static void insert(Any any, ExInvalidData value) {
        OutputStream _output = any.create_output_stream();
        // Sets the Any's type before the value is written into the stream taken above.
        any.type(type());
        write(_output,value);
    }

    /**
     * Extracts the value in <code>any</code> (must not be null).
     **/
    public static ExInvalidData extract(Any any) {
        return read(any.create_input_stream());
    }

    /**
     * Returns a new TypeCode object for this type.
     **/
    public static TypeCode type() {
        // Shares the same kind code as the other exception TypeCodes in this package, unlike the
        // struct TypeCode.
        return new TypeCodeImpl("TMW2K::ExInvalidData",22);
    }

    /**
     * Returns the type id, including the ids of the base exceptions.
     **/
    public static String id() {
        // Colon-separated chain from the root exception down to this type; base entries come
        // first.
        return "Exception:UserException:SysAdminException::ExException:TMW2K::ExInvalidData";
    }

    /**
     * Reads a value from <code>_input</code>
     * @param _input The input stream to read from.
     **/
    public static ExInvalidData read(InputStream _input) {
      ExInvalidData value = new ExInvalidData();
      // Only the framework's InputStreamImpl is accepted; other streams fail this cast.
      InputStreamImpl _istream = (InputStreamImpl) (Object) _input;
      _istream.begin_struct();
    
      // The exception body sits inside a single struct frame opened and closed here.
      readExceptionData(_input,value);
    
      _istream.end_struct();
      return value;
    } // read

    /**
     * Reads the exception data for ExInvalidData from <code>_input</code>.
     **/
    public static void readExceptionData(InputStream _input, ExInvalidData _value) {
      // This cast result is not used further; it still fails early on a foreign stream type.
      InputStreamImpl _istream = (InputStreamImpl) (Object) _input;
      // Base fields must be read before this type's own fields, matching writeExceptionData.
      com.syrerio.framework.SysAdminException.ExExceptionHelper.readExceptionData(_input, _value);
    
      _value.fieldName = com.syrerio.framework.TMF_Types.XOpenMessageHelper.read(_input);
    
      // badData sits between the two XOpenMessage values; moving it breaks compatibility with
      // existing peers.
      _value.badData = _input.read_string();
    
      _value.explanation = com.syrerio.framework.TMF_Types.XOpenMessageHelper.read(_input);
    } // readExceptionData

    /**
     * Writes <code>value</code>
     * into <code>_output</code>
     * @param _output The output stream to write to.
     **/
    public static void write(OutputStream _output, ExInvalidData value) {
      OutputStreamImpl _ostream = (OutputStreamImpl) (Object) _output;
      _ostream.begin_struct();
    
      writeExceptionData(_output,value);
    
      _ostream.end_struct();
    } // write

    /**
     * Writes the exception data for ExInvalidData into <code>_output</code>
     **/
    public static void writeExceptionData(OutputStream _output, ExInvalidData _value) {
      OutputStreamImpl _ostream = (OutputStreamImpl) (Object) _output;
      // The upcast selects the ExException overload so only base data is written here.
      com.syrerio.framework.SysAdminException.ExExceptionHelper.writeExceptionData(_output, (com.syrerio.framework.SysAdminException.ExException) _value);
    
      com.syrerio.framework.TMF_Types.XOpenMessageHelper.write(_output, _value.fieldName);
    
      // Written in the same position readExceptionData expects it.
      _output.write_string(_value.badData);
    
      com.syrerio.framework.TMF_Types.XOpenMessageHelper.write(_output, _value.explanation);
    } // writeExceptionData
} // class ExInvalidDataHelper
