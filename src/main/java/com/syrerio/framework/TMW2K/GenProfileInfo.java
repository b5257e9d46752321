/*
 * Plain data record for a profile's settings, laid out in the order GenProfileInfoHelper streams
 * it; the no-argument constructor leaves the strings and delivery null, logTDSdata false and
 * serverPort 0.
 */
package com.syrerio.framework.TMW2K;

public final class GenProfileInfo
{
  public GenProfileInfo() {  }


  public GenProfileInfo(String _profileName, boolean _logTDSdata, com.syrerio.framework.TMW2K.TecDeliveryType _delivery, java.lang.String _eventServer, int _serverPort)
  {
    profileName = _profileName;
    logTDSdata = _logTDSdata;
    delivery = _delivery;
    eventServer = _eventServer;
    serverPort = _serverPort;
  } // ctor

  public String profileName;
  public boolean logTDSdata = false;
  public com.syrerio.framework.TMW2K.TecDeliveryType  delivery;
  public java.lang.String eventServer;
  public int serverPort = 0;

} // class GenProfileInfo
