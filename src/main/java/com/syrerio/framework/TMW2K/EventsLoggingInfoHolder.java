/*
 * Streamable wrapper around one EventsLoggingInfo; reading, writing and the type code all delegate
 * to EventsLoggingInfoHelper, so the wire layout is defined there.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class EventsLoggingInfoHolder implements Streamable	 {
   public EventsLoggingInfo value = null;

    public EventsLoggingInfoHolder()	{
    }

    public EventsLoggingInfoHolder(EventsLoggingInfo initial) {
        value = initial;
    }

    public void _read(InputStream _in) {
        // Replaces value with a newly built object instead of filling the existing one.
        value = EventsLoggingInfoHelper.read(_in);
    }

    public void _write(OutputStream _out) {
	// value must be set first, since the helper reads its fields directly.
	EventsLoggingInfoHelper.write(_out, value);
    }

    public TypeCode _type() {
        return EventsLoggingInfoHelper.type();
    }
}
