/*
 * Holds one Endpoint reference as a Streamable; _read stores whatever EndpointHelper.read returns
 * (null, the object itself or a new stub), and _write and _type forward to EndpointHelper.
 */
package com.syrerio.framework.TMW2K;

//************************************************************
// INTERFACE Endpoint DEFINITION
//************************************************************

/**
   * Endpoint Interface
   */

public final class EndpointHolder implements org.omg.CORBA.portable.Streamable
{
  public Endpoint value = null;

  public EndpointHolder ()
  {
  }

  public EndpointHolder (Endpoint initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = EndpointHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EndpointHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return EndpointHelper.type ();
  }

}
