/*
 * Draws JTree cells whose nodes are DefaultMutableTreeNodes holding a DMViewObject. Each cell
 * shows the object's caption padded with spaces, its image as the icon, and its normal or selected
 * colour as the text colour. A single label is reused for every cell: getTreeCellRendererComponent
 * reconfigures it and records the selection state, and paint then fills the background behind the
 * text.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFViewObject;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

class DMTreeNodeRenderer extends JLabel implements TreeCellRenderer
{
	private static final String COPYRIGHT = CpR.getCpR();

        protected static final Color SelectedBackgroundColor = new Color( 0, 0, 128 );

        private boolean selected;

        public DMTreeNodeRenderer() {
        }

        public Component getTreeCellRendererComponent( JTree tree, Object value,
                                                   boolean selected, boolean expanded,
                                                   boolean leaf, int row, boolean hasFocus )
        {
            // The casts throw ClassCastException if the node is not a DefaultMutableTreeNode or
            // its user object is not a DMViewObject.
            DMViewObject userObject = (DMViewObject)((DefaultMutableTreeNode)value).
                                           getUserObject();
            // When the user object is null, the label keeps the text, colour and icon of the cell
            // rendered just before it.
            if ( userObject != null ) {
                setText( " " + ((UFViewObject)userObject).getCaption() + "  " );
                setForeground( selected ? userObject.getSelectedColor() : userObject.getColor() );
                if ( userObject.getImage() != null )
                    setIcon( new ImageIcon( userObject.getImage() ) );
                else
                    setIcon( null );
            }
            // Stored because paint runs after this call returns and needs it to choose the
            // background colour.
            this.selected = selected;
            return this;
        }

        public void paint( Graphics g ) {
            Icon icon = getIcon();
            g.setColor( selected ? SelectedBackgroundColor : Color.white );
            if ( ( icon == null ) || ( getText() == null ) ) {
                g.fillRect( 0, 0, getWidth() - 1, getHeight() - 1 );
            } else {
                // The fill starts just past the icon and the gap, leaving the icon area unfilled.
                // For example, a 16-pixel icon with a 4-pixel gap gives a fill starting at x=20.
                int offset = ( icon.getIconWidth() + getIconTextGap() );
                g.fillRect( offset, 0, getWidth() - 1 - offset, getHeight() - 1 );
            }
            super.paint( g );
        }
}
