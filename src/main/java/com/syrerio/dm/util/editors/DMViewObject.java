/*
 * Tree node data that passes its caption, image and leaf flag to UFViewObject. It adds a text
 * colour, black by default, and a selected-state text colour, white by default, both of which
 * DMTreeNodeRenderer reads.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFViewObject;

import java.awt.Color;
import java.awt.Image;

class DMViewObject extends UFViewObject {

    private static final String COPYRIGHT = CpR.getCpR();

    public DMViewObject( String caption , Image image , boolean leaf) {
        super(caption, image, leaf);
    }

    protected Color color = Color.black;
    protected Color selectedColor = Color.white;

    public void setColor( Color c ) { color = c; }
    public Color getColor() { return color; }
    public void setSelectedColor( Color c ) { selectedColor = c; }
    public Color getSelectedColor() { return selectedColor; }

}
