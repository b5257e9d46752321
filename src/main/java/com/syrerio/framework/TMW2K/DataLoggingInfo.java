package com.syrerio.framework.TMW2K;

//
//   This struct shall contain the General Information (Data Collection Defaults)
//   on Data Collection and Data Log Collection. 
//
//   This struct contains the three aggregation functions.
//
public final class DataLoggingInfo
{
  // Should Data Logging be enabled?
  public boolean enableLogging = false;

  // If enableLogging is true, what is the logging period?
  public int loggingPeriod = 0;

  // Should logged data be aggregated?
  public boolean aggregateData = false;

  // If aggregateData is true, what is the aggregation period?
  public int aggregationPeriod = 0;

  // Should the minimum aggregation function be calculated?
  public boolean wantMin = false;

  // Should the maximum aggregation function be calculated?
  public boolean wantMax = false;

  // Should the average aggregation function be calculated?
  public boolean wantAvg = false;

  /**
   * All flags default to false and both periods to zero.
   */
  public DataLoggingInfo ()
  {
  } // ctor

  /**
   * Arguments are stored without checking, so periods may be zero or negative.
   */
  public DataLoggingInfo (boolean _enableLogging, int _loggingPeriod, boolean _aggregateData, int _aggregationPeriod, boolean _wantMin, boolean _wantMax, boolean _wantAvg)
  {
    enableLogging = _enableLogging;
    loggingPeriod = _loggingPeriod;
    aggregateData = _aggregateData;
    aggregationPeriod = _aggregationPeriod;
    wantMin = _wantMin;
    wantMax = _wantMax;
    wantAvg = _wantAvg;
  } // ctor

} // class DataLoggingInfo
