/*
 * Mutable record of a logging on/off flag and a period, marshalled by EventsLoggingInfoHelper with
 * enableLogging first.
 */
package com.syrerio.framework.TMW2K;

public final class EventsLoggingInfo {
    // state 
    public boolean enableLogging = false;
    /**
     * Sent as a 32-bit IDL long.
     */
    public int loggingPeriod = 0;

    // constructors
    public EventsLoggingInfo() {
    }

    public EventsLoggingInfo(boolean enableLogging, int loggingPeriod) {
        this.enableLogging = enableLogging;
        this.loggingPeriod = loggingPeriod;
    }

}
