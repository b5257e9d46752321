/*
 * Encodes an Action array as a sequence: a length from begin_sequence, then each element through
 * ActionHelper, then end_sequence.
 */
package com.syrerio.framework.TMW2K;

public final class ActionListHelper
{

  public static void insert (org.omg.CORBA.Any a, Action[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
  }

  public static Action[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl ("TMW2K::_sequence_Action_ActionList", 19);
  }

  public static String id ()
  {
    return "TMW2K::_sequence_Action_ActionList";
  }

  public static Action[] read (org.omg.CORBA.portable.InputStream istream)
  {
    Action value[] = null;
    // begin sequence
    int _len0 = ((com.syrerio.framework.runtime.InputStreamImpl)istream).begin_sequence (); 
    // The array is sized from the count the stream reports, so a length of 0 gives an empty array
    // rather than null.
    value = new Action[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
      value[_o1] = ActionHelper.read (istream);
    // end sequence
    ((com.syrerio.framework.runtime.InputStreamImpl)istream).end_sequence (); 

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Action[] value)
  {
    // begin sequence
    ((com.syrerio.framework.runtime.OutputStreamImpl)ostream).begin_sequence (value.length); 
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      ActionHelper.write (ostream, value[_i0]);
    // end sequence
    ((com.syrerio.framework.runtime.OutputStreamImpl)ostream).end_sequence (value.length); 
  }

}
