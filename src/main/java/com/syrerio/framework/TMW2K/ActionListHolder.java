/*
 * Carries an Action array as a Streamable, handing encoding, decoding and the TypeCode to
 * ActionListHelper; value starts as null, so set it before writing.
 */
package com.syrerio.framework.TMW2K;

public final class ActionListHolder implements org.omg.CORBA.portable.Streamable
{
  public Action value[] = null;

  public ActionListHolder ()
  {
  }

  public ActionListHolder (Action[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ActionListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ActionListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ActionListHelper.type ();
  }

}
