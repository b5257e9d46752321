package com.syrerio.dm.util.editors;

import java.beans.Customizer;
import java.util.Vector;

/**
 * <p> The class DMCategoryNotebookCustomizer is creates a UF DMcategoryNotebookCustomizer
 * controller for the DMCategoryCustomizerController.
 * </p>
 *
 */
public class DMCategoryNotebookCustomizer extends DMCategoryCustomizerController implements Customizer {

    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

    private DMCategoryNotebookCustomizerView ivView;
    private DMCategoryCustomizerModel ivModel;
    private Vector ivListenerSet = new Vector();


    /**
     * Creates a new DMCategoryNotebookCustomizer object. Each instance of this object
     * registers DMCategoryNotebookCustomizerView as a view.
     */
    public DMCategoryNotebookCustomizer() {

        // The view is created before any model arrives because setModel and setObject add their
        // pages through it; each controller owns exactly one notebook view.
        ivView = new DMCategoryNotebookCustomizerView(this);
        addView(ivView);

    }


    /**
     * Adds pages for the object and all of its descendants.
     * @param obj
     */
    public void setObject(Object obj) {
        setNodes(obj);
    }


    /**
     * Adds a property change listener.
     * @param listener
     */
    public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
        ivListenerSet.addElement(listener);
    }


    /**
     * Removes a property change listener.
     * @param listener
     */
    public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
        ivListenerSet.removeElement(listener);
    }


    /**
     * Adds a page for the object, then recursively for each of its children.
     */
    public void setNodes(Object obj) {

        // Pre-order: a parent's tab comes before its children's. A root with children A (which has
        // A1) and B gives tabs root, A, A1, B. A null obj adds no tab, but getChildren(null) is
        // still called.
        ivView.addPage(obj);

        // Needs a model to be set first. getChildren must return an array, not null.
        Object objs[] = getModel().getChildren(obj);
        for (int i = 0; i < objs.length; i++) {
            setNodes(objs[i]);
        }
        return;
    }


    /**
     * This methos sets the model
     *  @param theModel
     */
    public void setModel(DMCategoryCustomizerModel theModel) {

        ivModel = theModel;
        // The root object itself gets no tab, only its descendants do. setObject, in contrast,
        // also gives the object passed to it a tab.
        Object objs[] = ivModel.getChildren(ivModel.getRootObject());
        for (int i = 0; i < objs.length; i++) {
            setNodes(objs[i]);
        }
    }


    /**
     * This methos returns model
     *  @return the model
     */
    public DMCategoryCustomizerModel getModel() {
        return ivModel;
    }
}
