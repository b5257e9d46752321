package com.syrerio.libs;

import com.syrerio.guilibs.UFTreeListViewObject;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws a UFTreeListViewObject node as its caption and icon (the expanded icon when the node is
 * expanded and has one), in the caption's own colours and font when it sets them. Other nodes
 * are drawn as by DefaultTreeCellRenderer.
 */
public class TWGTreeListCellRenderer extends DefaultTreeCellRenderer
{
   /**
    * Captured at construction. The renderer is reused for every row, so a node without its own
    * background must get this value back, or the previous node's colour would stay.
    */
   private Color ivNormalBackground = getBackgroundNonSelectionColor();

   public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
         boolean expanded, boolean leaf, int row, boolean hasFocus)
   {
      // The superclass sets the text, icon, foreground and selection colours first, and the
      // settings below override them. The superclass resets the foreground on every call, but not
      // the non-selection background.
      super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
      if (value instanceof UFTreeListViewObject)
      {
         UFTreeListViewObject node = (UFTreeListViewObject) value;
         setText(node.getCaption() + node.getChildCountCaption());
         if (expanded && node.useExpandImage() && node.getExpandedImage() != null)
            setIcon(node.getExpandedImage());
         else
            setIcon(node.getImage());
         // On a selected node, the selection foreground set by the superclass is kept.
         if (!sel && node.getCaptionForegroundColor() != null)
            setForeground(node.getCaptionForegroundColor());
         if (node.getCaptionBackgroundColor() != null)
            setBackgroundNonSelectionColor(node.getCaptionBackgroundColor());
         else
            setBackgroundNonSelectionColor(ivNormalBackground);
         // The font is reset to the tree's font each time, again because the renderer is shared
         // across rows.
         if (node.getCaptionFont() != null)
            setFont(node.getCaptionFont());
         else
            setFont(tree.getFont());
      }
      return this;
   }
}
