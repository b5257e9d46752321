package com.syrerio.DmForNt;

/**
 * Status values a browser reports through its "statusChange" property; they are the
 * DmForNtConstants STATUS_ values.
 */
public interface iDmForNtStatusListener {
  public static final int READY    = DmForNtConstants.STATUS_READY;
  public static final int PENDING  = DmForNtConstants.STATUS_IN_PROGRESS;
  public static final int BUSY     = DmForNtConstants.STATUS_BUSY;
  /**
   * FINISHED copies STATUS_CLOSE and PENDING copies STATUS_IN_PROGRESS, so the names here differ
   * from the constants they take.
   */
  public static final int FINISHED = DmForNtConstants.STATUS_CLOSE;
}
