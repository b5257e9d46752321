/*
 * Declares a wakeUp callback and interval constants built as multiples of ONE_SECOND.
 */
package com.syrerio.DmForNt.model;

public interface Sleeper {
   public final static long ONE_SECOND = 1000L;
   /**
    * 30 × 1000 gives 30000, half of ONE_MINUTE's 60000.
    */
   public final static long HALF_MINUTE = ONE_SECOND * 30;
   public final static long ONE_MINUTE = ONE_SECOND * 60;
   
   public void wakeUp();
}
