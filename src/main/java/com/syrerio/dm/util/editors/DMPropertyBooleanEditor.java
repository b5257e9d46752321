/*
 * Edits a Boolean value as text. The strings it shows and accepts come from the "true" and "false"
 * keys of the locale's resource bundle, while the Java initialization string is always the plain
 * literal. setAsText accepts only those two localized strings, and getTags offers them in true,
 * false order. The check box and combo box editors in this package extend this class and route
 * their input through these methods.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**Property Editor for Boolean properties.
*@see PropertyEditorSupport
*/
public class DMPropertyBooleanEditor extends DMPropertyEditor  {

	private static final String COPYRIGHT = CpR.getCpR();

  /**
   * Loaded once, when the class is initialized, for the default locale. A missing bundle makes
   * class initialization fail.
   */
  private static ListResourceBundle
				resources = (ListResourceBundle)ResourceBundle.getBundle( "com.syrerio.dm.util.editors.DMResources",  Locale.getDefault()) ;

  /**
   * Returns the Java boolean literal "true" or "false". A null
   * value throws NullPointerException when it is unboxed.
   */
  public String getJavaInitializationString() {
    if( ((Boolean)getValue()).booleanValue() ) 
		 return "true" ;
    else 
		 return "false";
  }
  
  /**
   * Returns the localized string for the value, not the Java literal, so its output round-trips
   * through setAsText.
   */
  public String getAsText(){
    if( ((Boolean)getValue()).booleanValue() ) 
		 return resources.getString( "true" ) ;
    else 
		 return resources.getString( "false" );
  }

  public void setAsText(String text) throws IllegalArgumentException{
    // The match is exact and case-sensitive against the localized strings. A null text throws
    // NullPointerException.
    if( text.equals( resources.getString( "true" ) ) )
      setValue( Boolean.TRUE ) ;
    else if( text.equals( resources.getString( "false" ) ) )
      setValue( Boolean.FALSE ) ;
    else
      throw new IllegalArgumentException( text ) ;
  }

  public String[] getTags() {
    return new String[] { resources.getString( "true" ), resources.getString( "false" )  };
  }
  
  public void setValue( boolean b){
    // Boxes the primitive and passes it to setValue(Object), which a subclass may override, then
    // fires a further property change.
    setValue( new Boolean(b) ) ;
    firePropertyChange() ;
  }
  
}
