package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;

import java.io.Serializable;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A SettingsCategory is an object that directly reference some settings 
 * (e.g. a font) in its implementation.
 * This way, the application of the settings category correctly reflect
 * the putatively modified settings for display.
 * 
 * 
 */

public abstract class SettingsCategory implements Serializable, Cloneable
{
    private static final String COPYRIGHT=CpR.getCpR();

 /**
  * Method to apply the properties mentioned in this SettingsCategory
  */
  public abstract void applySettings(); 
  
    /**
     * Returns a cloned object.
     *
     * @return a shallow copy of this settings category, or null if cloning fails
     */
  public Object clone() 
    {
      // Object.clone copies the fields shallowly, so referenced settings objects such as fonts are
      // shared with the clone.
      try
	{
	  return super.clone();
	}
      catch(Exception e)
	{
	  // Reports the failure to the user.
	  ResourceBundle resources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources", Locale.getDefault());
	  // Any failure is reported as a settings-saving error in the message window and in a dialog,
	  // and null is returned.
	  RepMessage repMsg = new RepMessage( resources.getString("SavingSettingsTitle"), resources.getString("SavingSettingsMessage"), e.toString(), 0 );
	  MessageWindow.getMessageWindow().addMessage( repMsg );
	  new ShowMessageDialog(resources.getString("SavingSettingsTitle"), repMsg );
	  return null;

	}
      
    }
    
    
}
