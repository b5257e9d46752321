/*
 * Carries an EventAggregInfo array as a Streamable, handing every operation to
 * EventAggregInfoListHelper; value starts as null and must be set before _write, which reads its
 * length.
 */
package com.syrerio.framework.TMW2K;

public final class EventAggregInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  public EventAggregInfo value[] = null;

  public EventAggregInfoListHolder ()
  {
  }

  public EventAggregInfoListHolder (EventAggregInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = EventAggregInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EventAggregInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return EventAggregInfoListHelper.type ();
  }

}
