/*
 * Wraps one EventAggregInfo as a Streamable; _read replaces value with a newly decoded instance,
 * and _write needs a non-null value with a non-null actions array.
 */
package com.syrerio.framework.TMW2K;

public final class EventAggregInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public EventAggregInfo value = null;

  public EventAggregInfoHolder ()
  {
  }

  public EventAggregInfoHolder (EventAggregInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = EventAggregInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EventAggregInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return EventAggregInfoHelper.type ();
  }

}
