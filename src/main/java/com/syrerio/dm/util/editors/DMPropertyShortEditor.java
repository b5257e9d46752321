package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

public class DMPropertyShortEditor extends DMPropertyNumberEditor
{
	private static final String COPYRIGHT = CpR.getCpR();
	
	/**
	* Method setValue
	*
	*		Sets the edited value.
	*
	*		@param arg The new value of the edited property.
	*
	*/
	public void setValue(short arg)
	{
		// The primitive is boxed so the superclass stores a Short.
		Short s = new Short(arg);
		super.setValue(s);
	}

	/**
	* Method setAsText
	*
	*		Set the property value by parsing a given String.
	*
	*  @param		arg	The string to be parsed
	*/
	public void setAsText(String arg) throws java.lang.IllegalArgumentException
	{
		// Invalid or out-of-range text, for example "40000", throws NumberFormatException, which
		// is an IllegalArgumentException.
		Short ds = Short.valueOf(arg);
		super.setValue(ds);
	}

}
