package com.syrerio.framework.TMW2K;

import com.syrerio.framework.runtime.InputStreamImpl;
import com.syrerio.framework.runtime.OutputStreamImpl;
import com.syrerio.framework.runtime.TypeCodeImpl;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals EventsLoggingInfo through the framework's runtime streams; read and write must keep the
 * same field order or values shift on the wire.
 */
public final class EventsLoggingInfoHelper {

    /**
     * Inserts <code>value</code> into
     * <code>any</code> (must not be null).
     **/
    public static void insert(Any any, EventsLoggingInfo value) {
        // The stream is taken before the type is set, and the value is written into it afterwards.
        OutputStream _output = any.create_output_stream();
        any.type(type());
        write(_output,value);
    }

    /**
     * Extracts the value in <code>any</code> (must not be null).
     **/
    public static EventsLoggingInfo extract(Any any) {
        return read(any.create_input_stream());
    }

    /**
     * Returns a new TypeCode object for this type.
     **/
    public static TypeCode type() {
        // Each call builds a new TypeCode object, so callers should not rely on identity
        // comparison between results.
        return new TypeCodeImpl("TMW2K::EventsLoggingInfo",15);
    }

    /**
     * Returns the type id, <strong>TMW2K::EventsLoggingInfo</strong>
     **/
    public static String id() {
        return "TMW2K::EventsLoggingInfo";
    }

    /**
     * Reads a value from <code>_input</code>
     * @param _input The input stream to read from.
     **/
    public static EventsLoggingInfo read(InputStream _input) {
      EventsLoggingInfo value = new EventsLoggingInfo();
      // The cast fails with ClassCastException if the stream is not the framework's
      // InputStreamImpl; only that class offers begin_struct.
      InputStreamImpl _istream = (InputStreamImpl) (Object) _input;
      _istream.begin_struct();
    
      value.enableLogging = _input.read_boolean();
    
      // read_long yields a 32-bit int, matching the int field written by write_long.
      value.loggingPeriod = _input.read_long();
    
      // Closes the struct opened above; every begin_struct must be paired with end_struct or later
      // reads in the stream are misframed.
      _istream.end_struct();
      return value;
    } // read

    /**
     * Writes <code>value</code>
     * into <code>_output</code>
     * @param _output The output stream to write to.
     **/
    public static void write(OutputStream _output, EventsLoggingInfo value) {
      // Requires the framework's OutputStreamImpl; any other OutputStream fails the cast before
      // anything is written.
      OutputStreamImpl _ostream = (OutputStreamImpl) (Object) _output;
      _ostream.begin_struct();
    
      // Order must mirror read: enableLogging first, then loggingPeriod.
      _output.write_boolean(value.enableLogging);
    
      _output.write_long(value.loggingPeriod);
    
      _ostream.end_struct();
    } // write
} // class EventsLoggingInfoHelper
