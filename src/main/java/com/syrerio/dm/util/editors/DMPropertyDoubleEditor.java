/*
 * Parses text with Double.valueOf and stores Double values through setValue. Malformed text throws
 * NumberFormatException, which is an IllegalArgumentException.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

public class DMPropertyDoubleEditor extends DMPropertyNumberEditor {

	private static final String COPYRIGHT = CpR.getCpR();
	
  
  public DMPropertyDoubleEditor(){
		super();
	}

  public void setAsText(String text) throws IllegalArgumentException {
    setValue( Double.valueOf( text));
  }

  public void setValue( double i){
    setValue( new Double(i) ) ;
  }

}
