package com.syrerio.dm.util.editors;

import com.syrerio.uif.controls.UFViewObject;

import java.awt.Image;
import java.beans.Customizer;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * <p> A controller that shows the category objects of its model in a tree.
 * </p>
 *
 */
public class DMCategoryTreeCustomizer extends DMCategoryCustomizerController implements Customizer {
    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

    private DMCategoryTreeCustomizerView ivView;
    private DMCategoryCustomizerModel ivModel;
    private Object ivObj;
    private DefaultMutableTreeNode root;
    public Vector refVector = new Vector();
    private Vector ivListenerSet = new Vector();
    protected PropertyChangeSupport ivPcs;

    /**
     * Creates the customizer and its tree view.
     */
    public DMCategoryTreeCustomizer() {

        ivView = new DMCategoryTreeCustomizerView(this);
        addView(ivView);
        // Root handles let the top-level categories be expanded and collapsed.
        ivView.getTreeView().getTree().setShowsRootHandles(true);
        UFViewObject rootObject;
        rootObject = (UFViewObject) new DMViewObject("",
                                                     null,
                                                     false);

        rootObject.hide();
        root = new DefaultMutableTreeNode(rootObject);
        // The support reports this controller as the source of its events.
        ivPcs = new PropertyChangeSupport(this);
    }


    /**
     * Returns a reference to the treeview managed by the treecustomizerview - the
     * view component controlled by this controller.
     *
     * @return DMCategoryTreeCustomizerView
     */
    public DMCategoryTreeCustomizerView getTreeCustomizerView() {
        return ivView;
    }


    /**
     * Sets the object for the customizer. Adds Root node to the tree
     * and places other Nodes in the tree.
     * @param obj -  Object of type Customizer.
     */
    public void setObject(Object obj) {
        // The parent is null, so obj replaces the current tree root rather than being added under
        // it.
        setNodes(obj, null);
    }


    /**
     * Adds the PropertyChangeListener to listener.
     * @param listener Object of type Customizer.
     */
    public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
        // Register with the property change support and keep it for the category customizers
        ivPcs.addPropertyChangeListener(listener);
        // ivListenerSet is read by the view, which adds each listener to the customizer of every
        // category the user selects.
        ivListenerSet.addElement(listener);
    }


    /**
     * Removes the PropertyChangeListener to listener.
     * @param listener Object of type Customizer.
     */
    public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {

        // Only affects customizers handed out later. A customizer that was already given the
        // listener keeps it.
        ivPcs.removePropertyChangeListener(listener);
        ivListenerSet.removeElement(listener);
    }


    /**
     *  Returns a vector containing a list of propertychange listeners.
     *
     * @return Vector  A Vector containing a list of propertychange listeners
     */
    public Vector getListeners() {
        // The live vector is returned, not a copy. The view reads it again on every selection.
        return ivListenerSet;
    }


    /**
     * This Method sets the Nodes in the tree. The first Node created is rootnode. And children are then
     * added to the rootnode.
     * @param obj Object.
     * @param node DefaultMutableTreeNode.
     */
    public void setNodes(Object obj, DefaultMutableTreeNode node) {

        String name = getModel().getCategoryName(obj);
        Image icon = getModel().getIcon(obj);

        // The model object is kept as user data so the view can get it back on selection and ask
        // the model for its customizer.
        UFViewObject rootObject = new DMViewObject(name, icon, false);
        rootObject.setUserData(obj);

        DefaultMutableTreeNode childNode = new DefaultMutableTreeNode((UFViewObject)rootObject);

        // A null parent makes this node the tree root and replaces any earlier root. Otherwise the
        // node is appended, so siblings keep the order getChildren gives them.
        if (node == null) {
            ivView
                .getTreeView()
                .setRoot(childNode);

        } else {
            node.add(childNode);
        }
        // Depth-first recursion uses one stack frame per level of the hierarchy. getChildren must
        // not return null.
        Object objs[] = getModel().getChildren(obj);
        for (int i = 0; i < objs.length; i++) {
            setNodes(objs[i], childNode);
        }
    }


    /**
     * Sets the Model of the controller, builds the tree from its root
     * object and expands the root.
     *
     * @param theModel DMCategoryCustomizerModel
     */
    public void setModel(DMCategoryCustomizerModel theModel) {

        ivModel = theModel;
        // Unlike the notebook controller, the root object itself becomes a visible node.
        setNodes(ivModel.getRootObject(), null);

        // Runs after the tree is built, so the root being expanded is the new one.
        ivView.getTreeView().expandPath(ivView.getTreeView().getRoot());
    }


    /**
     * Returns the Model of the controller.
     *
     * @return DMCategoryCustomizerModel
     */
    public DMCategoryCustomizerModel getModel() {
        return ivModel;
    }
}
