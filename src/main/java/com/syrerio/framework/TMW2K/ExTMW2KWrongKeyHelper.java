/*
 * Serializes ExTMW2KWrongKey for the runtime's streams and Any values. The body is the ExException
 * data written by ExExceptionHelper followed by the keyerr string, and readExceptionData consumes
 * it in that same order; read and write wrap that body in begin_struct/end_struct. insert and
 * extract reuse write and read, so all entry points agree on one layout.
 */
package com.syrerio.framework.TMW2K;

public final class ExTMW2KWrongKeyHelper
{
  public static void insert(org.omg.CORBA.Any any, com.syrerio.framework.TMW2K.ExTMW2KWrongKey s)
  {
    org.omg.CORBA.portable.OutputStream  out = any.create_output_stream();
    any.type(type());
    write(out, s);
  } // insert
  
  public static com.syrerio.framework.TMW2K.ExTMW2KWrongKey extract(org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  } // extract

  public static org.omg.CORBA.TypeCode type()
  {
    // A fresh exception-kind type code is built on each call.
    return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::ExTMW2KWrongKey", org.omg.CORBA.TCKind._tk_except);
  } // type

  public static String id()
  {
    return "Exception:UserException:SysAdminException::ExException:TMW2K::ExTMW2KWrongKey";
  } // id
  
  public static com.syrerio.framework.TMW2K.ExTMW2KWrongKey read(org.omg.CORBA.portable.InputStream in)
  {
    // read starts from the no-argument constructor, which already appends keyerr to
    // __ExceptionFields, and then fills the fields from the stream.
    com.syrerio.framework.TMW2K.ExTMW2KWrongKey result = new com.syrerio.framework.TMW2K.ExTMW2KWrongKey();
    ((com.syrerio.framework.runtime.InputStreamImpl) in).begin_struct();
    readExceptionData(in, result);
    ((com.syrerio.framework.runtime.InputStreamImpl) in).end_struct();
    return result;
  } // read

  public static void readExceptionData(org.omg.CORBA.portable.InputStream in, com.syrerio.framework.TMW2K.ExTMW2KWrongKey result)
  {
    // only the runtime's own stream implementation is accepted
    com.syrerio.framework.runtime.InputStreamImpl impl = (com.syrerio.framework.runtime.InputStreamImpl) in;
  com.syrerio.framework.SysAdminException.ExExceptionHelper.readExceptionData(in, result);
  // keyerr comes after every inherited field; reading it before the parent data would misalign all
  // following values.
  result.keyerr = in.read_string();
  } // readExceptionData

  public static void write(org.omg.CORBA.portable.OutputStream out, com.syrerio.framework.TMW2K.ExTMW2KWrongKey s)
  {
    ((com.syrerio.framework.runtime.OutputStreamImpl) out).begin_struct();
    writeExceptionData(out, s);
    ((com.syrerio.framework.runtime.OutputStreamImpl) out).end_struct();
  } // write

  public static void writeExceptionData(org.omg.CORBA.portable.OutputStream out, com.syrerio.framework.TMW2K.ExTMW2KWrongKey s)
  {
    // only the runtime's own stream implementation is accepted
    com.syrerio.framework.runtime.OutputStreamImpl impl = (com.syrerio.framework.runtime.OutputStreamImpl) out;
  com.syrerio.framework.SysAdminException.ExExceptionHelper.writeExceptionData(out, s);
  // Written last, matching the position readExceptionData reads it from.
  out.write_string(s.keyerr);
  } // writeExceptionData

} // class ExTMW2KWrongKeyHelper
