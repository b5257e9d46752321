/*
 * Streams LoggingInfo as a struct of two nested structs, dataLoggingSettings first and
 * eventsLoggingSettings second, each delegated to its own helper. read builds an empty LoggingInfo
 * and fills both fields inside one begin_struct/end_struct pair, mirroring write; insert and
 * extract route through write and read.
 */
package com.syrerio.framework.TMW2K;

public final class LoggingInfoHelper
{
  public static void insert(org.omg.CORBA.Any any, com.syrerio.framework.TMW2K.LoggingInfo s)
  {
    org.omg.CORBA.portable.OutputStream  out = any.create_output_stream();
    any.type(type());
    write(out, s);
  } // insert
  
  public static com.syrerio.framework.TMW2K.LoggingInfo extract(org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  } // extract

  public static org.omg.CORBA.TypeCode type()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::LoggingInfo", org.omg.CORBA.TCKind._tk_struct);
  } // type

  public static String id()
  {
    return "TMW2K::LoggingInfo";
  } // id
  
  public static com.syrerio.framework.TMW2K.LoggingInfo read(org.omg.CORBA.portable.InputStream in)
  {
    com.syrerio.framework.TMW2K.LoggingInfo result = new com.syrerio.framework.TMW2K.LoggingInfo();
    ((com.syrerio.framework.runtime.InputStreamImpl) in).begin_struct();
      // Each nested helper consumes its own fields; the data settings must come first, since that
      // is the order write emits them.
      result.dataLoggingSettings = com.syrerio.framework.TMW2K.DataLoggingInfoHelper.read(in);
      result.eventsLoggingSettings = com.syrerio.framework.TMW2K.EventsLoggingInfoHelper.read(in);
    ((com.syrerio.framework.runtime.InputStreamImpl) in).end_struct();
    return result;
  } // read

  public static void write(org.omg.CORBA.portable.OutputStream out, com.syrerio.framework.TMW2K.LoggingInfo s)
  {
    ((com.syrerio.framework.runtime.OutputStreamImpl) out).begin_struct();
      // s must not be null here, since its fields are read directly.
      com.syrerio.framework.TMW2K.DataLoggingInfoHelper.write(out, s.dataLoggingSettings);
      com.syrerio.framework.TMW2K.EventsLoggingInfoHelper.write(out, s.eventsLoggingSettings);
    ((com.syrerio.framework.runtime.OutputStreamImpl) out).end_struct();
  } // write

} // class LoggingInfoHelper
