/*
 * Converts Endpoint references to and from stream and Any form, writing them as object references
 * and turning each decoded reference into an Endpoint through narrow.
 */
package com.syrerio.framework.TMW2K;

//************************************************************
// INTERFACE Endpoint DEFINITION
//************************************************************

/**
   * Endpoint Interface
   */

public final class EndpointHelper
{

  public static void insert (org.omg.CORBA.Any a, Endpoint that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
  }

  public static Endpoint extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl ("TMW2K::Endpoint", 14);
  }

  public static String id ()
  {
    return "TMW2K::Endpoint";
  }

  public static Endpoint read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Endpoint value)
  {
    // The cast to org.omg.CORBA.Object always succeeds, because Endpoint extends that interface.
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static Endpoint narrow (org.omg.CORBA.Object obj)
  {
    // Null passes through as null, and an existing Endpoint is returned unchanged; otherwise the
    // object must be an ObjectImpl, whose delegate is handed to a new _EndpointStub.
    if (obj == null)
      return null;
    else if (obj instanceof Endpoint)
      return (Endpoint)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new com.syrerio.framework.TMW2K._EndpointStub (delegate);
    }
  }

}
