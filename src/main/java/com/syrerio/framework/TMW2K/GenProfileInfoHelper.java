/*
 * Maps GenProfileInfo to and from the runtime's streams as one struct: profileName, logTDSdata,
 * delivery, eventServer and serverPort, in that fixed order on both sides. delivery goes through
 * TecDeliveryTypeHelper, the rest through the stream's primitive calls. insert and extract route
 * through write and read.
 */
package com.syrerio.framework.TMW2K;

public final class GenProfileInfoHelper
{
  public static void insert(org.omg.CORBA.Any any, com.syrerio.framework.TMW2K.GenProfileInfo s)
  {
    org.omg.CORBA.portable.OutputStream  out = any.create_output_stream();
    any.type(type());
    write(out, s);
  } // insert
  
  public static com.syrerio.framework.TMW2K.GenProfileInfo extract(org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  } // extract

  public static org.omg.CORBA.TypeCode type()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::GenProfileInfo", org.omg.CORBA.TCKind._tk_struct);
  } // type

  public static String id()
  {
    return "TMW2K::GenProfileInfo";
  } // id
  
  public static com.syrerio.framework.TMW2K.GenProfileInfo read(org.omg.CORBA.portable.InputStream in)
  {
    com.syrerio.framework.TMW2K.GenProfileInfo result = new com.syrerio.framework.TMW2K.GenProfileInfo();
    ((com.syrerio.framework.runtime.InputStreamImpl) in).begin_struct();
      // Each read below must match the write order exactly; reordering one side alone shifts every
      // later field.
      result.profileName = in.read_string();
      result.logTDSdata = in.read_boolean();
      result.delivery = com.syrerio.framework.TMW2K.TecDeliveryTypeHelper.read(in);
      result.eventServer = in.read_string();
      // read_long yields a 32-bit int, matching the int type of serverPort.
      result.serverPort = in.read_long();
    ((com.syrerio.framework.runtime.InputStreamImpl) in).end_struct();
    return result;
  } // read

  public static void write(org.omg.CORBA.portable.OutputStream out, com.syrerio.framework.TMW2K.GenProfileInfo s)
  {
    ((com.syrerio.framework.runtime.OutputStreamImpl) out).begin_struct();
      // s must not be null, since its fields are read directly here; a null s throws
      // NullPointerException.
      out.write_string(s.profileName);
      out.write_boolean(s.logTDSdata);
      com.syrerio.framework.TMW2K.TecDeliveryTypeHelper.write(out, s.delivery);
      out.write_string(s.eventServer);
      out.write_long(s.serverPort);
    ((com.syrerio.framework.runtime.OutputStreamImpl) out).end_struct();
  } // write

} // class GenProfileInfoHelper
