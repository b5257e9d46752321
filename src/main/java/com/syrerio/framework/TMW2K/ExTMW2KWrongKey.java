/*
 * Exception carrying one extra string, keyerr, on top of the ExException data; each constructor
 * appends the name keyerr to the inherited __ExceptionFields list after the parent constructor has
 * run.
 */
package com.syrerio.framework.TMW2K;

public class ExTMW2KWrongKey extends com.syrerio.framework.SysAdminException.ExException
{
  public String keyerr;

  public ExTMW2KWrongKey()
  {
    super.__ExceptionFields.addElement("keyerr");
  } // ctor

  public ExTMW2KWrongKey(String reason, String exName, int errorId,
                         String errorFile, int errorLine,
                         org.omg.CORBA.Any[] parms,
                         String arg_keyerr)
  {
    super(reason, exName, errorId, errorFile, errorLine, parms);
    // keyerr is stored exactly as given, null included.
    keyerr = arg_keyerr;
    super.__ExceptionFields.addElement("keyerr");
  } // ctor


} // class ExTMW2KWrongKey
