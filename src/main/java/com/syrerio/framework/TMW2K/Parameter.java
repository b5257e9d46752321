/*
 * Name paired with an Any value; both fields are null after the no-argument constructor.
 */
package com.syrerio.framework.TMW2K;

public final class Parameter
{
  public Parameter() {  }


  public Parameter(String _name, org.omg.CORBA.Any _value)
  {
    name = _name;
    value = _value;
  } // ctor

  public String name;
  public org.omg.CORBA.Any value;

} // class Parameter
