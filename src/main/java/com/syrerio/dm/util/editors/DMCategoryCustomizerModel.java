package com.syrerio.dm.util.editors;

import com.syrerio.uif.core.UFModel;

import java.awt.Component;
import java.awt.Image;

/**
 * <p> Class DMCategoryCustomizerModel can be extended to create a model class for
 * DMCategoryCustomizerView.
 * </p>
 *
 */
public abstract class DMCategoryCustomizerModel extends UFModel {
    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
    /**
     * Starts null and changes only through setCurrentCategory.
     */
    private Object ivCurrentCategory;

    /**
     * Callers in this package loop over getChildren without a null check, so a category with no
     * children must return an empty array. Name, icon and customizer are asked for each node
     * shown.
     */
    public DMCategoryCustomizerModel() {
    }


    /**
     * Should return a String describing the item represented by the object
     * @param theObject The object to be described
     * @return String - String describing the object
     */

    public abstract String getCategoryName(Object theObject);


    /**
     * Returns an image representing the object.
     * @return The image object that is an icon for this category
     * @param theObject the category object
    **/
    public abstract Image getIcon(Object theObject);


    /**
     * Returns the root object of the model. The category name and icon
     * are derived for the root object as well.
     * @return Object
     */
    public abstract Object getRootObject();

   /**
    * Returns the child objects of theParent object
    * @param theParent the parent object
    * @return The array object that contains the children of theParent object
    */
    public abstract Object[] getChildren(Object theParent);


    /**
     * Returns the parent of child
     * @param theChild -- a child object
     * @return Object -- parent object
     */
    public abstract Object getParent(Object theChild);


    /**
     * Returns an instance of the customizer used by the theObject.
     * @param theObject the category object
     * @return Component - instance of the customizer
     */
    public abstract Component getCustomizerInstance(Object theObject);


    /**
     * Sets the current category.
     * @param theObject -- the current category object
     */
    public void setCurrentCategory(Object theObject) {
        // Stored as given with no check, so passing null makes getCurrentCategory return null
        // again.
        ivCurrentCategory = theObject;
    }


    /**
     * Returns the current category, or null if none was set.
     * @return  Object
     */
    public Object getCurrentCategory() {
        return ivCurrentCategory;
    }
}
