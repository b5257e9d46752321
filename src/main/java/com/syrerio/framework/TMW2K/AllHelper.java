/*
 * Moves All references through streams and Anys as object references, turning each decoded
 * reference into an All with narrow.
 */
package com.syrerio.framework.TMW2K;

public final class AllHelper
{

  public static void insert (org.omg.CORBA.Any a, All that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
  }

  public static All extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl ("TMW2K::All", 14);
  }

  public static String id ()
  {
    return "TMW2K::All";
  }

  public static All read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, All value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static All narrow (org.omg.CORBA.Object obj)
  {
    // A null reference stays null, and an object that already implements All is returned as is;
    // any other object is cast to ObjectImpl and its delegate is wrapped in a new _AllStub, so an
    // object that is not an ObjectImpl raises ClassCastException.
    if (obj == null)
      return null;
    else if (obj instanceof All)
      return (All)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new com.syrerio.framework.TMW2K._AllStub (delegate);
    }
  }

}
