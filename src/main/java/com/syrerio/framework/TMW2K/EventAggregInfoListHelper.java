/*
 * Encodes an EventAggregInfo array as a sequence of nested structs, each carrying its own inner
 * Action sequence, by handing every element to EventAggregInfoHelper.
 */
package com.syrerio.framework.TMW2K;

public final class EventAggregInfoListHelper
{

  public static void insert (org.omg.CORBA.Any a, EventAggregInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
  }

  public static EventAggregInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl ("TMW2K::_sequence_EventAggregInfo_EventAggregInfoList", 19);
  }

  public static String id ()
  {
    return "TMW2K::_sequence_EventAggregInfo_EventAggregInfoList";
  }

  public static EventAggregInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    EventAggregInfo value[] = null;
    // begin sequence
    int _len0 = ((com.syrerio.framework.runtime.InputStreamImpl)istream).begin_sequence (); 
    // For example, a stream announcing 2 elements yields an array of length 2, filled in order by
    // two calls to EventAggregInfoHelper.read.
    value = new EventAggregInfo[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
      value[_o1] = EventAggregInfoHelper.read (istream);
    // end sequence
    ((com.syrerio.framework.runtime.InputStreamImpl)istream).end_sequence (); 

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, EventAggregInfo[] value)
  {
    // begin sequence
    ((com.syrerio.framework.runtime.OutputStreamImpl)ostream).begin_sequence (value.length); 
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      EventAggregInfoHelper.write (ostream, value[_i0]);
    // end sequence
    ((com.syrerio.framework.runtime.OutputStreamImpl)ostream).end_sequence (value.length); 
  }

}
