/*
 * Extends the standard PropertyDescriptor with two extra attributes, an icon name and a
 * complex-bean flag. The four-argument constructor starts the icon name as an empty string, while
 * the five-argument one sets it to the value given. The flag starts false and is read and written
 * only through its accessors.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

public class DMPropertyDescriptor extends PropertyDescriptor {

	private String ivpropIcon;
  private boolean ivfComplexBean = false;
  private static final String COPYRIGHT = CpR.getCpR();

  /**
   * The superclass throws IntrospectionException when the named getter or setter can't be found on
   * cls.
   */
  public DMPropertyDescriptor( String propertyName, Class cls, String getter, String setter)
  	throws IntrospectionException {
		super( propertyName, cls, getter, setter);
    ivpropIcon ="";
	}

	public DMPropertyDescriptor( String propertyName, Class cls, String getter, String setter, String icon)
  	throws IntrospectionException {
		super( propertyName, cls, getter, setter);
		this.setIconName( icon);
	}

  public String getIconName(){
    return ivpropIcon;
  }

  public void setIconName( String icon){
    ivpropIcon = icon;
  }
  
  public void setComplexBean( boolean fComplexBean){
    ivfComplexBean = fComplexBean;
  }
  
  public boolean isComplexBean(){
    return ivfComplexBean;
  }
  
}
