package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.dm.util.editors.DMListEditorHandlerAdapter;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
  * Manages the actual undertook actions of the user when he interact with a <code>DMJlistEditor</code>.
  *
  * @see DMJlistEditor
  * 
 **/
class SettListEditorHandler  extends DMListEditorHandlerAdapter
{
  private static final String COPYRIGHT=CpR.getCpR();

  private DataView ivContr;

  SettListEditorHandler(DataView aContr)
  {
   	ivContr=aContr;
  }

  /**
   * Processes an attempt to remove a Settings.
   *
   * @param anObject the object attempting to be removed.
   * @return True, if removed, false, if not.
   * 
   */

  public boolean remove(Object anObject)
  {

     // Looked up on every call; a missing bundle throws MissingResourceException.
     ResourceBundle Resources=
	   (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources");

	// With null options, OK_CANCEL_OPTION shows OK and Cancel buttons. Closing the dialog returns
	// CLOSED_OPTION, which counts as a refusal.
	int reply = JOptionPane.showOptionDialog(ivContr.getFrame(),
	   Resources.getString("delete_it"),
	   Resources.getString("RemoveSettingTitle"),
           JOptionPane.OK_CANCEL_OPTION,
           JOptionPane.PLAIN_MESSAGE,
           null,     //do not use a custom Icon
           null,  //default buttons
           null); //no initial value
				 
	  // YES_OPTION and OK_OPTION share the value 0, so this test matches OK.
	  if ( reply== JOptionPane.YES_OPTION) 
	     {
		// TESTS IF THE SETTING IS CURRENTLY LOCKED
		String settName = (String)anObject;
		DataViewSettingsSet ivSetSet = DataViewSettingsSet.getInstance();
		// FrameWindowAdapter releases a lock when its frame closes; until then removal is refused
		// and false is returned.
		if(ivSetSet.getLock(settName))
		{
		   JOptionPane.showMessageDialog(ivContr.getFrame(),
		     settName+" "+Resources.getString("cannot_be_rem_because_of_lock"),
		     Resources.getString("warning"), 
		     JOptionPane.WARNING_MESSAGE
		     );
                return false;

		}
		else
		{  
		  DataViewSettingsSet.getInstance().removeSettings(settName);
                  return true;
		}
	     }
            else
	     {
                return false;
             }
		
		
	} 

	}
