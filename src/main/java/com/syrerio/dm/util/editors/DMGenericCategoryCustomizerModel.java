/*
 * Builds a tree of category nodes from a root bean by introspecting its readable properties and
 * keeping each value, or each array element, whose bean descriptor names a customizer class; the
 * same check is then applied to that value's own properties. The constructor builds the tree once,
 * and the public getters then find nodes by reference identity with depth-first searches. ivPath
 * records the ancestors of the node being built so that a value pointing back up the chain is not
 * expanded again. The current category is only stored and returned.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.awt.Component;
import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

public class DMGenericCategoryCustomizerModel extends DMCategoryCustomizerModel {
    private static final String COPYRIGHT = CpR.getCpR();
    private DmForNtTrace trace = DmForNtTrace.getTraceInstance();

    /**
     * Written and read only through setCurrentCategory and getCurrentCategory; the tree never
     * consults it.
     */
    private Object ivCurrentCategory;
    private Object ivRoot;
    private DMCategoryTreeObject ivTree;
    /**
     * Stack of objects from the root down to the node currently being expanded; it is empty again
     * once buildTree returns.
     */
    private List<Object> ivPath = new ArrayList<Object>();

    /**
     * The root node takes its display name, 32x32 colour icon and customizer class from the root's
     * own bean descriptor before its children are added.
     */
    public DMGenericCategoryCustomizerModel(Object root) {
        ivRoot = root;
        ivTree = new DMCategoryTreeObject();
        ivTree.setObject(root);
        BeanInfo bi = null;
        try {
            bi = Introspector.getBeanInfo(root.getClass());
        } catch (IntrospectionException ie) {
            trace.save(this.getClass().getName(), ie);
        }
        BeanDescriptor bd = bi.getBeanDescriptor();
        if (bd != null) {
            ivTree.setName(bd.getDisplayName());
            ivTree.setImage(bi.getIcon(BeanInfo.ICON_COLOR_32x32));
            ivTree.setCustomizerClass(bd.getCustomizerClass());
        }
        buildTree(root, ivTree);
    }

    public String getCategoryName(Object category) {
        return findCategoryTreeObject(ivTree, category).getName();
    }

    public Image getIcon(Object category) {
        return findCategoryTreeObject(ivTree, category).getIcon();
    }

    public Object getRootObject() {
        return ivRoot;
    }

    /**
     * Copies the wrapped objects of the node's children in the order they were added during
     * building.
     */
    public Object[] getChildren(Object category) {
        DMCategoryTreeObject categoryTreeObject;
        DMCategoryTreeObject[] ivChildren;

        categoryTreeObject = findCategoryTreeObject(ivTree, category);
        ivChildren = categoryTreeObject.getChildren();

        Object[] children = new Object[categoryTreeObject.getChildren().length];
        for (int i = 0; i < children.length; i++) {
            children[i] = ivChildren[i].getObject();
        }
        return children;
    }

    public Component getCustomizerInstance(Object category) {
        return findCategoryTreeObject(ivTree, category).getCustomizer();
    }

    /**
     * Returns null for the root, which is nobody's child, and for an object not in the tree.
     */
    public Object getParent(Object category) {
        DMCategoryTreeObject parentNode = findParentCategoryTreeObject(ivTree, category);
        return (parentNode == null) ? null : parentNode.getObject();
    }

    public void setCurrentCategory(Object category) {
        ivCurrentCategory = category;
    }

    public Object getCurrentCategory() {
        return ivCurrentCategory;
    }

    /**
     * Each property with a getter yields candidates: an array-typed property gives one per
     * element, e.g. a three-element array gives three, and any other property gives a single
     * candidate that may be null.
     */
    private void buildTree(Object parent, DMCategoryTreeObject parentNode) {
        ivPath.add(parent);
        BeanInfo bi = null;
        try {
            bi = Introspector.getBeanInfo(parent.getClass());
        } catch (IntrospectionException ie) {
            trace.save(this.getClass().getName(), ie);
        }
        PropertyDescriptor[] pds = bi.getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
            PropertyDescriptor pd = pds[i];
            Object[] children = null;
            try {
                // getReadMethod can be null at times - handle appropriately
                if (pd.getReadMethod() != null) {
                    // Getters take no arguments, so the argument array is null.
                    Object obj = pd.getReadMethod().invoke(parent, null);
                    if (pd.getPropertyType().isArray()) {
                        // A primitive array such as int[] cannot be cast here; the exception is
                        // traced and the property contributes nothing.
                        children = (Object[]) obj;
                    } else {
                        children = new Object[1];
                        children[0] = obj;
                    }
                }
            } catch (Exception e) {
                trace.save(this.getClass().getName(), e);
            }

            // children stays null when there is no getter or the call failed, which skips the
            // loop.
            for (int j = 0; (children != null) && (j < children.length); j++) {
                BeanInfo childBI = null;
                try {
                    if (children[j] != null) {
                        childBI = Introspector.getBeanInfo(children[j].getClass());
                    }
                } catch (IntrospectionException ie) {
                    trace.save(this.getClass().getName(), ie);
                } catch (Exception e) {
                    trace.save(this.getClass().getName(), e);
                }

                if (childBI != null) {
                    BeanDescriptor bd = childBI.getBeanDescriptor();
                    // Only values with a customizer become nodes. isOnPath compares references, so
                    // a root whose property returns the root itself is skipped, while an equal but
                    // distinct object is still added.
                    if (bd.getCustomizerClass() != null && !isOnPath(children[j])) {
                        DMCategoryTreeObject child = new DMCategoryTreeObject();
                        parentNode.addChild(child);
                        child.setObject(children[j]);
                        child.setCustomizerClass(bd.getCustomizerClass());
                        child.setName(bd.getDisplayName());
                        child.setImage(childBI.getIcon(BeanInfo.ICON_COLOR_32x32));
                        // Reads the descriptor's "HelpId" attribute; it is null when the
                        // descriptor does not set it.
                        child.setHelpId((String) bd.getValue("HelpId"));
                        // Recursion has no depth limit; values that refer back to an ancestor on
                        // the current path are not descended into.
                        buildTree(children[j], child);
                    }
                }
            }
        }
        // Popping here keeps sibling branches from treating this subtree as ancestors, so one
        // object reachable by two branches appears as two nodes.
        ivPath.remove(ivPath.size() - 1);
    }

    private boolean isOnPath(Object o) {
        for (int k = 0; k < ivPath.size(); k++) {
            if (ivPath.get(k) == o) {
                return true;
            }
        }
        return false;
    }

    /**
     * Preorder search by reference; returns the first matching node, or null when no node wraps
     * the target.
     */
    private DMCategoryTreeObject findCategoryTreeObject(DMCategoryTreeObject startingNode, Object target) {
        if (startingNode.getObject() == target) {
            return startingNode;
        } else {
            DMCategoryTreeObject[] children = startingNode.getChildren();
            DMCategoryTreeObject result;
            for (int i = 0; i < children.length; i++) {
                result = findCategoryTreeObject(children[i], target);
                if (result != null) {
                    return result;
                }
            }

            return null;
        }
    }

    /**
     * Checks a node's direct children before descending, and returns the first parent found in
     * preorder.
     */
    private DMCategoryTreeObject findParentCategoryTreeObject(DMCategoryTreeObject startingNode, Object target) {
        DMCategoryTreeObject[] children = startingNode.getChildren();
        for (int i = 0; i < children.length; i++) {
            if (children[i].getObject() == target) {
                return startingNode;
            }
        }

        DMCategoryTreeObject result;
        for (int i = 0; i < children.length; i++) {
            result = findParentCategoryTreeObject(children[i], target);
            if (result != null) {
                return result;
            }
        }

        return null;
    }

    /**
     * Unlike the other lookups, this one tolerates an object missing from the tree and returns
     * null.
     */
    public String getHelpId(Object o) {
        DMCategoryTreeObject target = findCategoryTreeObject(ivTree, o);
        if (target != null) {
            return target.getHelpId();
        } else {
            return null;
        }
    }
}
