/*
 * Converts ExTMW2KPushErrorFatal to and from the runtime's streams and Any values. read and write
 * wrap the body in begin_struct/end_struct, and the body itself comes from ExTMW2KErrorHelper's
 * exception-data routines, because this type adds no fields. insert and extract route through
 * write and read, so all four share one layout.
 */
package com.syrerio.framework.TMW2K;

public final class ExTMW2KPushErrorFatalHelper
{
  public static void insert(org.omg.CORBA.Any any, com.syrerio.framework.TMW2K.ExTMW2KPushErrorFatal s)
  {
    org.omg.CORBA.portable.OutputStream  out = any.create_output_stream();
    any.type(type());
    write(out, s);
  } // insert
  
  public static com.syrerio.framework.TMW2K.ExTMW2KPushErrorFatal extract(org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  } // extract

  public static org.omg.CORBA.TypeCode type()
  {
    // Builds a new TypeCodeImpl on every call, so two calls never return the same object.
    return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::ExTMW2KPushErrorFatal", org.omg.CORBA.TCKind._tk_except);
  } // type

  public static String id()
  {
    return "Exception:UserException:SysAdminException::ExException:TMW2K::ExTMW2KError:TMW2K::ExTMW2KPushErrorFatal";
  } // id
  
  public static com.syrerio.framework.TMW2K.ExTMW2KPushErrorFatal read(org.omg.CORBA.portable.InputStream in)
  {
    // The exception is created empty first and then filled in place, because readExceptionData
    // writes into an existing object rather than returning one.
    com.syrerio.framework.TMW2K.ExTMW2KPushErrorFatal result = new com.syrerio.framework.TMW2K.ExTMW2KPushErrorFatal();
    ((com.syrerio.framework.runtime.InputStreamImpl) in).begin_struct();
    readExceptionData(in, result);
    ((com.syrerio.framework.runtime.InputStreamImpl) in).end_struct();
    return result;
  } // read

  public static void readExceptionData(org.omg.CORBA.portable.InputStream in, com.syrerio.framework.TMW2K.ExTMW2KPushErrorFatal result)
  {
    // only the runtime's own stream implementation is accepted
    com.syrerio.framework.runtime.InputStreamImpl impl = (com.syrerio.framework.runtime.InputStreamImpl) in;
  // Delegates the whole body to the parent helper; if this type gains fields, they must be read
  // after this call, in the same order writeExceptionData writes them.
  com.syrerio.framework.TMW2K.ExTMW2KErrorHelper.readExceptionData(in, result);
  } // readExceptionData

  public static void write(org.omg.CORBA.portable.OutputStream out, com.syrerio.framework.TMW2K.ExTMW2KPushErrorFatal s)
  {
    ((com.syrerio.framework.runtime.OutputStreamImpl) out).begin_struct();
    writeExceptionData(out, s);
    ((com.syrerio.framework.runtime.OutputStreamImpl) out).end_struct();
  } // write

  public static void writeExceptionData(org.omg.CORBA.portable.OutputStream out, com.syrerio.framework.TMW2K.ExTMW2KPushErrorFatal s)
  {
    // only the runtime's own stream implementation is accepted
    com.syrerio.framework.runtime.OutputStreamImpl impl = (com.syrerio.framework.runtime.OutputStreamImpl) out;
  // Writes the inherited fields only; this must stay in step with readExceptionData so that a
  // value written here reads back field for field.
  com.syrerio.framework.TMW2K.ExTMW2KErrorHelper.writeExceptionData(out, s);
  } // writeExceptionData

} // class ExTMW2KPushErrorFatalHelper
