/*
 * Encodes EventAggregInfo as a struct whose fields are, in order, a string, two longs, two
 * booleans, a nested sequence of Action and a TaskResponse; read mirrors write step by step.
 */
package com.syrerio.framework.TMW2K;

public final class EventAggregInfoHelper
{

  public static void insert (org.omg.CORBA.Any a, EventAggregInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
  }

  public static EventAggregInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl ("TMW2K::EventAggregInfo", 15);
  }

  public static String id ()
  {
    return "TMW2K::EventAggregInfo";
  }

  public static EventAggregInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    EventAggregInfo value = new EventAggregInfo ();

    // begin struct
    ((com.syrerio.framework.runtime.InputStreamImpl)istream).begin_struct (); 
    value.eventName = istream.read_string ();
    value.occurrences = istream.read_long ();
    value.holes = istream.read_long ();
    value.sendTec = istream.read_boolean ();
    value.exeaction = istream.read_boolean ();
    // begin sequence
    int _len0 = ((com.syrerio.framework.runtime.InputStreamImpl)istream).begin_sequence (); 
    // The actions array is sized from the sequence count, so after a read an empty sequence gives
    // a zero-length array, never null.
    value.actions = new Action[_len0];
    for (int _o1 = 0; _o1 < value.actions.length; ++_o1)
      value.actions[_o1] = ActionHelper.read (istream);
    // end sequence
    ((com.syrerio.framework.runtime.InputStreamImpl)istream).end_sequence (); 
    // tasks is decoded only after the actions sequence is closed, matching the place where write
    // emits it.
    value.tasks = TaskResponseHelper.read (istream);
    //end struct
    ((com.syrerio.framework.runtime.InputStreamImpl)istream).end_struct (); 

    return value;

  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, EventAggregInfo value)
  {
    // begin struct
    ((com.syrerio.framework.runtime.OutputStreamImpl)ostream).begin_struct (); 
    // The first five fields are simple values written in declaration order; read takes them in the
    // same order.
    ostream.write_string (value.eventName);
    ostream.write_long (value.occurrences);
    ostream.write_long (value.holes);
    ostream.write_boolean (value.sendTec);
    ostream.write_boolean (value.exeaction);
    // begin sequence
    ((com.syrerio.framework.runtime.OutputStreamImpl)ostream).begin_sequence (value.actions.length); 
    for (int _i0 = 0; _i0 < value.actions.length; ++_i0)
      ActionHelper.write (ostream, value.actions[_i0]);
    // end sequence
    ((com.syrerio.framework.runtime.OutputStreamImpl)ostream).end_sequence (value.actions.length); 
    // Written last inside the struct, after the actions sequence has been closed, matching the
    // read order.
    TaskResponseHelper.write (ostream, value.tasks);
    //end struct  
    ((com.syrerio.framework.runtime.OutputStreamImpl)ostream).end_struct (); 
  }

}
