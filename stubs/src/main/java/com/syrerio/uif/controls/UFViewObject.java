// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.controls;

import java.awt.Image;
import java.util.Vector;

/**
 * What a UFTreeView node shows: a caption and an image. It also keeps a list of child objects
 * of its own and a user data object for the caller.
 */
public class UFViewObject {

    private String ivCaption;
    private Image ivImage;
    private boolean ivSupportsChildren;
    private boolean ivHidden;
    private Object ivUserData;
    private Vector ivChildren = new Vector();

    public UFViewObject(String caption, Image image, boolean supportsChildren) {
        ivCaption = caption;
        ivImage = image;
        ivSupportsChildren = supportsChildren;
    }

    public String getCaption() {
        return ivCaption;
    }

    public Image getImage() {
        return ivImage;
    }

    public void setImage(Image image) {
        ivImage = image;
    }

    public boolean supportsChildren() {
        return ivSupportsChildren;
    }

    public Object getUserData() {
        return ivUserData;
    }

    public void setUserData(Object data) {
        ivUserData = data;
    }

    public int getNumChildren() {
        return ivChildren.size();
    }

    public UFViewObject getChildAt(int index) {
        return (UFViewObject) ivChildren.elementAt(index);
    }

    public void addChild(UFViewObject child) {
        ivChildren.addElement(child);
    }

    public void removeChild(UFViewObject child) {
        ivChildren.removeElement(child);
    }

    /** Marks the object hidden; the tree view draws hidden objects without caption or image. */
    public void hide() {
        ivHidden = true;
    }

    boolean isHidden() {
        return ivHidden;
    }

    public String toString() {
        return ivCaption;
    }
}
