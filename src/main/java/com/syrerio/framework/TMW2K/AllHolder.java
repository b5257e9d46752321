/*
 * Holds an All reference as a Streamable; _read stores whatever AllHelper.read returns: null, the
 * object itself or a new stub.
 */
package com.syrerio.framework.TMW2K;

public final class AllHolder implements org.omg.CORBA.portable.Streamable
{
  public All value = null;

  public AllHolder ()
  {
  }

  public AllHolder (All initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AllHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AllHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AllHelper.type ();
  }

}
