package com.syrerio.avail.shared.graphics.dataview;

/**	
 * Defines the interface to a graphic data view controller settings.
 * This is the interface used to get and set the desired controller.
 */
public interface ControllerSettings {
    /**
     * Returns the current controller.
     * @return current controller
     */
    public GraphicDataViewController getController();
    
    /**
     * Sets the controller.
     * @param controller - the controller
     */
    public void setController(GraphicDataViewController controller) throws ControllerNotSupportedException;
}
