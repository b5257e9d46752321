/*
 * Pairs data-logging and events-logging settings in one record; both fields start null and are
 * streamed by LoggingInfoHelper in declaration order.
 */
package com.syrerio.framework.TMW2K;

public final class LoggingInfo
{
  public LoggingInfo() {  }


  public LoggingInfo(com.syrerio.framework.TMW2K.DataLoggingInfo _dataLoggingSettings, com.syrerio.framework.TMW2K.EventsLoggingInfo _eventsLoggingSettings)
  {
    dataLoggingSettings = _dataLoggingSettings;
    eventsLoggingSettings = _eventsLoggingSettings;
  } // ctor

  public com.syrerio.framework.TMW2K.DataLoggingInfo  dataLoggingSettings;
  public com.syrerio.framework.TMW2K.EventsLoggingInfo  eventsLoggingSettings;

} // class LoggingInfo
