/*
 * Data record for one parameter: its name, ParameterType, two int ids and a default value held in
 * a CORBA Any, set directly or through the full constructor.
 */
package com.syrerio.framework;

public final class RepParameter
{
  public String name;
  public ParameterType type;	
  public int nameID = (int) 0;
  public int nameDescID = (int) 0;
  public org.omg.CORBA.Any defValue;

  public RepParameter() {}

  public RepParameter(String _name, ParameterType _type, int _nameID, int _nameDescID, org.omg.CORBA.Any _defValue)
  {
    name = _name;
    type = _type;
    nameID = _nameID;
    nameDescID = _nameDescID;
    defValue = _defValue;

  }
}
