package com.syrerio.guilibs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A scrolling tree of UFTreeListViewObject nodes under a hidden root. Children can be kept in
 * caption order, and selection changes are sent to the UFTreeListViewListeners as
 * UFTreeListViewEvents whose source is this view: TLVE_SELECT_ITEM with the selected node, or
 * TLVE_NO_ITEMS_SELECTED when nothing is selected any more.
 */
public class UFTreeListView extends JPanel implements TreeSelectionListener
{
   private DefaultMutableTreeNode ivRoot = new DefaultMutableTreeNode();
   private DefaultTreeModel ivModel = new DefaultTreeModel(ivRoot);
   private JTree ivTree = new JTree(ivModel);
   private JScrollPane ivScroller = new JScrollPane(ivTree);
   private Vector ivListeners = new Vector();
   private int ivSortOrder = 0;
   /**
    * Refresh starts disabled, so refresh() does nothing until enableRefresh(true) is called.
    */
   private boolean ivRefreshEnabled = false;

   /**
    * @param viewType  the style the caller asks for; this view always shows a tree
    */
   public UFTreeListView(int viewType)
   {
      super(new BorderLayout());
      ivTree.setRootVisible(false);
      // With the root hidden, this gives top-level nodes their own expand handles.
      ivTree.setShowsRootHandles(true);
      ivTree.addTreeSelectionListener(this);
      add(ivScroller, BorderLayout.CENTER);
   }

   /**
    * @param order  above 0 keeps children in ascending caption order, below 0 in descending
    *               order, 0 in the order they are added
    */
   public void setAsSorted(int order)
   {
      ivSortOrder = order;
   }

   public void setAsSingleSelect()
   {
      ivTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
   }

   /**
    * While refresh is disabled, refresh() does nothing.
    */
   public void enableRefresh(boolean enable)
   {
      ivRefreshEnabled = enable;
   }

   public void setTreeCellRenderer(TreeCellRenderer renderer)
   {
      ivTree.setCellRenderer(renderer);
   }

   /**
    * Redraws the tree, e.g. after nodes changed their icons.
    */
   public void refresh()
   {
      if (ivRefreshEnabled)
         ivTree.treeDidChange();
   }

   public void addTreeListViewListener(UFTreeListViewListener l)
   {
      ivListeners.addElement(l);
   }

   public void removeTreeListViewListener(UFTreeListViewListener l)
   {
      ivListeners.removeElement(l);
   }

   public DefaultMutableTreeNode getRoot()
   {
      return ivRoot;
   }

   public TreeModel getModel()
   {
      return ivModel;
   }

   /**
    * Adds node under parent: in a sorted view before the first child whose caption comes after
    * its own (equal captions keep their adding order), otherwise at the end.
    */
   public void addNode(DefaultMutableTreeNode parent, DefaultMutableTreeNode node)
   {
      // The end position is kept when the view is unsorted, when node is not a
      // UFTreeListViewObject, or when no child qualifies.
      int index = parent.getChildCount();
      if (ivSortOrder != 0 && node instanceof UFTreeListViewObject)
      {
         for (int i = 0; i < parent.getChildCount(); i++)
         {
            Object child = parent.getChildAt(i);
            // Multiplying by ivSortOrder reverses the test for a descending view; with order -1 a
            // comparison result of 2 becomes -2 and puts node before that child. Children that are
            // not UFTreeListViewObjects are skipped.
            if (child instanceof UFTreeListViewObject
                  && ivSortOrder * ((UFTreeListViewObject) node).compareCaption((UFTreeListViewObject) child) < 0)
            {
               index = i;
               break;
            }
         }
      }
      // Inserting through the model notifies the JTree; inserting on the node directly would leave
      // the display stale.
      ivModel.insertNodeInto(node, parent, index);
      // The hidden root counts as collapsed while it has no children, so it is opened here.
      if (parent == ivRoot)
         ivTree.expandPath(new TreePath(ivRoot));
   }

   /**
    * Removes node if it is a child of parent.
    */
   public void removeNode(DefaultMutableTreeNode parent, DefaultMutableTreeNode node)
   {
      if (node != null && node.getParent() == parent)
         ivModel.removeNodeFromParent(node);
   }

   public void removeNodes(DefaultMutableTreeNode parent, DefaultMutableTreeNode[] nodes)
   {
      for (int i = 0; i < nodes.length; i++)
         removeNode(parent, nodes[i]);
   }

   public void removeAllNodes(DefaultMutableTreeNode parent)
   {
      parent.removeAllChildren();
      // removeAllChildren sends no model events, so the tree is told here that the whole subtree
      // changed.
      ivModel.nodeStructureChanged(parent);
   }

   public void setPanelBackground(Color c)
   {
      ivTree.setBackground(c);
      ivScroller.getViewport().setBackground(c);
   }

   public void setPanelForeground(Color c)
   {
      ivTree.setForeground(c);
   }

   /**
    * Stops the events; the view is not used afterwards.
    */
   public void pCleanUp()
   {
      ivTree.removeTreeSelectionListener(this);
      ivListeners.removeAllElements();
   }

   public void valueChanged(TreeSelectionEvent e)
   {
      UFTreeListViewEvent event = new UFTreeListViewEvent(this);
      // Only the first selected path is reported, even when several nodes are selected.
      TreePath path = ivTree.getSelectionPath();
      if (path != null)
         event.initSelectItem(path.getLastPathComponent());
      else
         event.initNoSelectionItem(null);
      // Delivering to a copy lets a listener add or remove listeners while the event is being sent
      // without disturbing this loop.
      Vector listeners = (Vector) ivListeners.clone();
      for (int i = 0; i < listeners.size(); i++)
         event.deliver((UFTreeListViewListener) listeners.elementAt(i));
   }
}
