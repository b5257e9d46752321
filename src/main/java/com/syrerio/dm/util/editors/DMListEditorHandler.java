package com.syrerio.dm.util.editors;

/**

 * A DMListEditorHandler defines a callback mechanism through which the panels'
 * controller gain control over the selected elements. 
 * @see DMListEditorPanel
 */
public interface DMListEditorHandler {
	
    /**
     * Callback used for allowing the removal of elements
     * @param pObject the selected object
     * @return true when the DMListEditorPanel removes the object from its list
     */
    public boolean isRemoveable(Object pObject);
    /**
     * Callback used for allowing the edting of elements
     * @param pObject the selected object
     * @return true when the DMListEditorPanel enables the edit button
     */
    public boolean isEditable(Object pObject);
	/**
	 * Add new elements to the DMListEditorPanel list 
	 * @return return null or the newly added element
	 */
	public Object add();
	/**
	 * Remove the selected element
	 * @param pObject the selected object
	 * @return true if the element can be removed and false otherwise.
	 */
	public boolean remove(Object pObject);
	/**
	 * edit the selected element
	 * @param pObject the object
	 * @return true iff the object has been edited.
	 */
	public boolean edit(Object pObject);
}
