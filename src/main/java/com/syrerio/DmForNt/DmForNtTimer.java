package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class DmForNtTimer extends Timer {
  private static final String COPYRIGHT = CpR.getCpR();
  /**
   * Five minutes in milliseconds, 300000, so every period unit counts as five minutes.
   */
  static final int nMilisecondsInPeriod = 5 * 60 * 1000; // can be time (5min) * 60 (sec) * 1000 (milisec);
  static public int default_period = 1; // check every 5 mins, default
  //constructor
  public DmForNtTimer(ActionListener listener) {
    // With default_period 1 the first delay is 300000 ms.
    super(default_period * nMilisecondsInPeriod, listener);
  }
  /**
   * A period of 2 gives a 600000 ms delay; the timer restarts, so the countdown begins again from
   * now.
   */
  public void setCheck_period(int period) {
    stop();
    setDelay(period * nMilisecondsInPeriod);
    start();
  }
  /**
   * Returns the delay in milliseconds, not in the units setCheck_period takes.
   */
  public int getCheck_period() {
    return getDelay();
  }
  /**
   * Fires the listeners at once on the calling thread without touching the schedule.
   */
  public void refreshNow() {
    fireActionPerformed(new ActionEvent(this, 0, "refreshNow"));
  }
}
