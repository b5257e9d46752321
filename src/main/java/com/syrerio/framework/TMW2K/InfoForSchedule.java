/*
 * Data record of a string array rules plus two int dates, each defaulting to 0; rules starts null.
 */
package com.syrerio.framework.TMW2K;

public final class InfoForSchedule
{
  public InfoForSchedule() {  }


  public InfoForSchedule(String[] _rules, int _start_date, int _stop_date)
  {
    rules = _rules;
    start_date = _start_date;
    stop_date = _stop_date;
  } // ctor

  public String[]  rules;
  public int start_date = 0;
  public int stop_date = 0;

} // class InfoForSchedule
