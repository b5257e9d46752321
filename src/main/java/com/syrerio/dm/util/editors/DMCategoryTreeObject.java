package com.syrerio.dm.util.editors;

import java.awt.Component;
import java.awt.Image;
import java.beans.Customizer;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <p> The class DMCategoryTreeObject  This is a utility class that allows transport of user
 * data across various components used to build the DM cust tool.
 * This object can be used as a data carrier.
 * </p>
 *
 */
class DMCategoryTreeObject {

    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
    private com.syrerio.DmForNt.util.DmForNtTrace trace = com.syrerio.DmForNt.util.DmForNtTrace.getTraceInstance();

    private Object ivObject;
    private String ivName;
    private Component ivCustomizer;
    private Image ivImage;
    Class ivCustomizerClass;
    /**
     * Children are kept in insertion order. addChild stores duplicates and null as given.
     */
    private Vector ivChildren = new Vector();
    private String ivHelpId;

    public DMCategoryTreeObject() {
    }


    /**
     * Returns the carried object.
     * @return the carried object
     */
    public Object getObject() {
        return ivObject;
    }


    /**
     * Sets the carried object.
     * @param theObject the carried object
     */

    public void setObject(Object theObject) {

        ivObject = theObject;

    }


    /**
     * Returns the category name.
     * @return the name
     */
    public String getName() {
        return ivName;
    }


    /**
     * Sets the category name.
     * @param theName the name
     */
    public void setName(String theName) {
        ivName = theName;
    }


    /**
     * Returns the category icon.
     * @return the icon image
     */
    public Image getIcon() {
        return ivImage;
    }


    /**
     * Sets the category icon.
     * @param theImage the icon image
     */
    public void setImage(Image theImage) {
        ivImage = theImage;
    }


    /**
     * Returns the child objects as an array.
     * @return the children
     */
    public DMCategoryTreeObject[] getChildren() {
        // Copies into a new array sized to the vector, so callers can change the array without
        // changing the children. No children gives a zero-length array.
        DMCategoryTreeObject cutoEnum[] = new DMCategoryTreeObject[ivChildren.size()];
        int i = 0;
        for (Enumeration em = ivChildren.elements(); em.hasMoreElements(); ) {
            cutoEnum[i] = (DMCategoryTreeObject) em.nextElement();
            i++;
        }
        return cutoEnum;
    }


    /**
     * Adds a child object.
     * @param theChild the child
     */
    public void addChild(DMCategoryTreeObject theChild) {
        ivChildren.addElement(theChild);
    }


    /**
     * Returns the customizer class.
     * @return the customizer class
     */
   public Class getCustomizerClass() {
        return ivCustomizerClass;
    }


    /**
     * Sets the customizer class.
     * @param theClass the customizer class
     */
    public void setCustomizerClass(Class theClass) {
        ivCustomizerClass = theClass;
    }


    /**
     * Returns the customizer, creating it from the customizer class on first
     * use and handing it the carried object.
     * @return the customizer, or null if none could be created
     */
    public Component getCustomizer() {

        // Created once and cached. Later calls return the same instance even if setObject or
        // setCustomizerClass is called afterwards. With no class set, null is returned.
        if (ivCustomizer == null && ivCustomizerClass != null) {
            try {
                // The class needs a public no-argument constructor and must be both a Component
                // and a Customizer. If instantiation or the Component cast fails, null is returned
                // and the next call tries again. If a later step fails, the instance is already
                // cached and is returned.
                ivCustomizer = (Component) ivCustomizerClass.newInstance();
                ((Customizer) ivCustomizer).setObject(ivObject);
            } catch (Exception e) {
                trace.save(getClass().getName(), e);
            }
        }

        return ivCustomizer;
    }


    /**
     * Returns the help id.
     * @return the help id
     */
    public String getHelpId() {
        return ivHelpId;
    }


    /**
     * Sets the help id.
     * @param theId the help id
     */
    public void setHelpId(String theId) {

        ivHelpId = theId;
    }
}
