/*
 * Base for this package's property editors, adding a read-only flag, icon tags, a property name,
 * an own-action flag and an own-action button to PropertyEditorSupport. setReadOnly records the
 * flag and enables or disables the component from getCustomEditor, so it needs a subclass whose
 * custom editor is non-null.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Button;
import java.awt.Component;
import java.beans.PropertyEditorSupport;

public abstract class DMPropertyEditor extends PropertyEditorSupport {

	private static final String COPYRIGHT = CpR.getCpR();
		
  private DMGenericCustomizerHandler ivPropertyHandler ;
  private String ivPropertyName ;
  private boolean ivfOwnActionSupported = false ;
  private Button ivButton ;
  private boolean ivfCustomEditorReadOnly = false ;
  private String[] ivIconList;
  
  public void setReadOnly( boolean val){
    this.ivfCustomEditorReadOnly = val;
    // In the subclasses shown, this call builds the custom component if it doesn't exist yet.
    Component editor = this.getCustomEditor();
    editor.setEnabled( !val);
	}

  public boolean isCustomEditorReadOnly(){
    return ivfCustomEditorReadOnly;
	}

  public String getPropertyName(){
    return ivPropertyName;
	}

  public boolean isOwnActionSupported(){
    return ivfOwnActionSupported;
	}

  public Button getOwnActionButton(){
    return ivButton;
	}
  
  public String[] getIconTags(){
    return ivIconList;
  }
  
  public void setIconTags( String[] val){
    ivIconList = val;
  }
}
