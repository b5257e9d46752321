/*
 * Exception type that adds no fields of its own; both constructors defer to ExTMW2KError, so its
 * data and wire layout are the parent's.
 */
package com.syrerio.framework.TMW2K;

public class ExTMW2KPushErrorFatal extends com.syrerio.framework.TMW2K.ExTMW2KError
{
  public ExTMW2KPushErrorFatal() {  }

  public ExTMW2KPushErrorFatal(String reason, String exName, int errorId,
                               String errorFile, int errorLine,
                               org.omg.CORBA.Any[] parms)
  {
    super(reason, exName, errorId, errorFile, errorLine, parms);
  } // ctor


} // class ExTMW2KPushErrorFatal
