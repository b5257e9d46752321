/*
 * Passes a CommandReturnCode as a Streamable through CommandReturnCodeHelper, so callers such as
 * the Endpoint methods can receive a result code in a _result parameter.
 */
package com.syrerio.framework.TMW2K;

//**********************************************************************
// RETURN CODES
//**********************************************************************

public final class CommandReturnCodeHolder implements org.omg.CORBA.portable.Streamable
{
  public CommandReturnCode value = null;

  public CommandReturnCodeHolder ()
  {
  }

  public CommandReturnCodeHolder (CommandReturnCode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // _read can throw BAD_PARAM for an unknown code; value then keeps its previous content,
    // because the assignment never happens.
    value = CommandReturnCodeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CommandReturnCodeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CommandReturnCodeHelper.type ();
  }

}
