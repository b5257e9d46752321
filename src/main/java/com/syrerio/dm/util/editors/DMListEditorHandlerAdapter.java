package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

/**
 * A Default implementation for DMListEditorHandler
 * @see DMListEditorHandler
 */
public class DMListEditorHandlerAdapter implements DMListEditorHandler {

    /**
     * Default answers: anything may be removed, nothing may be edited, and add adds nothing.
     */
    private static final String COPYRIGHT = CpR.getCpR();
    
    /**
     * Callback used for allowing the removal of elements
     * @param pObject the selected object
     * @return true when the DMListEditorPanel removes the object from its list
     */
    public boolean isRemoveable(Object pObject) {
        return true;
    }
    /**
     * Callback used for allowing the edting of elements
     * @param pObject the selected object
     * @return true when the DMListEditorPanel enables the edit button
     */
    public boolean isEditable(Object pObject) {
        return false;
    }

	public Object add() {
		return null;
	}

	public boolean remove(Object pObject) {
		return true;
	}



	public boolean edit(Object pObject) {
		return false;
	}
}
