/*
 * Sends a CommandReturnCode as its int code in a long and rebuilds it on read through from_int, so
 * both ends share one code table.
 */
package com.syrerio.framework.TMW2K;

//**********************************************************************
// RETURN CODES
//**********************************************************************

public final class CommandReturnCodeHelper
{

  public static void insert (org.omg.CORBA.Any a, CommandReturnCode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
  }

  public static CommandReturnCode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl ("TMW2K::CommandReturnCode", 17);
  }

  public static String id ()
  {
    return "TMW2K::CommandReturnCode";
  }

  public static CommandReturnCode read (org.omg.CORBA.portable.InputStream istream)
  {
    // A received code outside 0 to 5 raises BAD_PARAM from from_int instead of producing a value.
    return CommandReturnCode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CommandReturnCode value)
  {
    // value must be non-null, since its code is read through value().
    ostream.write_long (value.value ());
  }

}
