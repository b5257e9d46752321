/*
 * Data record for one property: a name, two int ids and an int default value, with the ints
 * starting at 0.
 */
package com.syrerio.framework;

public final class RepProperty {
	public String name;
	public int nameID = (int) 0;
	public int nameDescID = (int) 0;
	public int defValue = (int) 0;
  
	public RepProperty() {}
	public RepProperty(String _name, int _nameID, int _nameDescID, int _defValue)
	{
		name = _name;
		nameID = _nameID;
		nameDescID = _nameDescID;
		defValue = _defValue;
	
	}
}
