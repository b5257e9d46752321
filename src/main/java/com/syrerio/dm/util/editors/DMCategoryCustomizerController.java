package com.syrerio.dm.util.editors;

import com.syrerio.uif.core.UFController;

/**
 * <p> Class DMCategoryCustomizerController can be extended to create a controller class for
 * DMCategoryCustomizerView.
 * </p>
 *
 */
public abstract class DMCategoryCustomizerController extends UFController {

    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

    /**
     * Subclasses keep the model themselves; setModel and getModel are the only members this class
     * adds to UFController.
     */
    public DMCategoryCustomizerController() {
    }


    /**
     * This method is used to set the Model for this controller.
     * @param  theModel  The model to be used by the controller.
     */
    public abstract void setModel(DMCategoryCustomizerModel theModel);


    /**
     * This method is used to retrieve the Model for this controller.
     * @return  The model that is used by the controller, or null if it
     * was not previously set.
     */
    public abstract DMCategoryCustomizerModel getModel();
}
