/*
 * Wraps one Action so it can be passed as a Streamable; _read replaces value with a fresh Action
 * from ActionHelper, and _write sends the current value.
 */
package com.syrerio.framework.TMW2K;

public final class ActionHolder implements org.omg.CORBA.portable.Streamable
{
  public Action value = null;

  public ActionHolder ()
  {
  }

  public ActionHolder (Action initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ActionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ActionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ActionHelper.type ();
  }

}
