/*
 * Encodes and decodes Action values as a struct holding a string and then a long, bracketed by the
 * runtime's begin_struct and end_struct calls; insert and extract pass through write and read
 * using an Any's streams.
 */
package com.syrerio.framework.TMW2K;

public final class ActionHelper
{

  public static void insert (org.omg.CORBA.Any a, Action that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
  }

  public static Action extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // A new TypeCode is built on every call, named by the same text that id() returns.
    return new com.syrerio.framework.runtime.TypeCodeImpl ("TMW2K::Action", 15);
  }

  public static String id ()
  {
    return "TMW2K::Action";
  }

  public static Action read (org.omg.CORBA.portable.InputStream istream)
  {
    Action value = new Action ();

    // begin struct
    ((com.syrerio.framework.runtime.InputStreamImpl)istream).begin_struct (); 
    // read must take the fields in exactly the order write emits them, methname then retry, or
    // every later field is misaligned.
    value.methname = istream.read_string ();
    value.retry = istream.read_long ();
    //end struct
    ((com.syrerio.framework.runtime.InputStreamImpl)istream).end_struct (); 

    return value;

  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Action value)
  {
    // begin struct
    ((com.syrerio.framework.runtime.OutputStreamImpl)ostream).begin_struct (); 
    ostream.write_string (value.methname);
    ostream.write_long (value.retry);
    //end struct  
    ((com.syrerio.framework.runtime.OutputStreamImpl)ostream).end_struct (); 
  }

}
