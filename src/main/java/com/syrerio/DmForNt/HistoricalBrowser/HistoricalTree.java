/*
 * Keeps a tree of BasicTreeNode objects under one root and finds nodes by id with a depth-first
 * search over child Vectors. Id 0 stands for the root: addNode and getNode(long) map it straight
 * to the root, and the Vector search never throws for it. Nodes are added under a parent found by
 * id and removed together with their whole subtree. A parent's children can also be checked for a
 * duplicate description. Failed lookups raise NodeHandlingException with a message from the bundle
 * loaded in the constructor.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class HistoricalTree
{
    private static final String COPYRIGHT= CpR.getCpR();
    
    
    private static final byte ROOT = 0;
    private static final byte FIRST_LEVEL = 1;
    private static final byte SECOND_LEVEL = 2;

    private BasicTreeNode ivRoot = new BasicTreeNode();
    
	protected ResourceBundle viewResources;

    
    private ShowMessageDialog dialog;
    private DmForNtTrace trace = DmForNtTrace.getTraceInstance();
    
    
    
    public HistoricalTree(BasicTreeNode root)
    {
	super();
	// The bundle found for the default locale must be a ListResourceBundle, or this cast throws
	// ClassCastException.
	viewResources = (ListResourceBundle)ListResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes",Locale.getDefault());

	addRoot(root);
    }
    
    public void addRoot(final BasicTreeNode root)
    {
	this.ivRoot = root;
    }
    
    public BasicTreeNode getRoot()
    {
	return(ivRoot);
    }
    
    public void addNode(BasicTreeNode node, long parentPiid)
    throws NodeHandlingException
    {
        BasicTreeNode parentNode = new BasicTreeNode(0,0,0);

        // A parent id of 0 attaches the node directly under the root.
        if (parentPiid == 0)
            //use when I'll create a child for all root's children
            parentNode = getRoot();
        else
            //use when I'll create a child for one node different from root
            parentNode = getNode(getRoot().getChildren(), parentPiid);

        if (parentNode != null)
            parentNode.addChild(node);
        else
            throw new NodeHandlingException(viewResources.getString("AMW0350E"));
    }
    
     public void removeAllChildrenNode(BasicTreeNode nodeRemoveAll)
    {
	// Clears only the direct child list; nodes deeper down stay linked to the detached children.
	nodeRemoveAll.getChildren().removeAllElements();
    }
    
    
    /**
     * Empties the subtree bottom-up: each child's own children are cleared by recursion before the
     * child is detached. The node itself stays in its parent's list, and null is ignored.
     */
    public void removeNode(BasicTreeNode nodeRemove)
    {
        if (nodeRemove != null)
        {
	    // The loop walks from last to first, so removeElementAt(i-1) never shifts entries that are
	    // still to be visited.
	    for (int i = nodeRemove.getChildren().size(); i > 0; i--)
	    {
                removeNode((BasicTreeNode)nodeRemove.getChildren().elementAt(i-1));
                nodeRemove.getChildren().removeElementAt(i-1);
            }
        }    
    	      
      
    }
    
    /**
     * Finds the node by id, clears its subtree, then detaches it from its parent by matching ids.
     */
    public void removeNode(long piid)
    {
      // Set false after the first match, so the next pass returns and at most one child with that
      // id is removed.
      boolean deleted = true;

        try
        {
            BasicTreeNode selectedNode = getNode(ivRoot.getChildren(),piid);
            removeNode(selectedNode);
            // removeNode has just emptied this list, so a node that was found goes on to be
            // detached.
            if (selectedNode.getChildren().size() == 0)
            {
                // The parent is looked up by the node's parent id; an id of 0 resolves to the
                // root.
                BasicTreeNode parentOfSelectedNode = getNode(selectedNode.getParentId());
                for (int i=0; i< parentOfSelectedNode.getChildren().size(); i++)
                {
                    if (deleted == false)
                        return;
                    
                    if ((((BasicTreeNode)parentOfSelectedNode.getChildren().elementAt(i)).getId()
                        == selectedNode.getId()) && (i < parentOfSelectedNode.getChildren().size()))
                    {
                        parentOfSelectedNode.getChildren().removeElementAt(i);
                        deleted = false;
                        
                    }
                }
            }
        }
        catch(NodeHandlingException ENF)
        {
            trace = DmForNtTrace.getTraceInstance();
	    trace.log(HistoricalTree.class.getName(),viewResources.getString("NodeNotFound"));
	    trace.save(HistoricalTree.class.getName(),ENF);
        }
        
    }

    /**
     * Checks each child's id and, when there is no match, recurses into that child's children; the
     * loop stops at the first match. If nothing matches and piid is nonzero, it throws. With piid
     * 0 and no match, it returns the last node examined, or the root for an empty vector.
     */
    public BasicTreeNode getNode(Vector children, long piid)
    throws NodeHandlingException
    {
      boolean found = false;
      BasicTreeNode childNode = getRoot();
      for (int i = 0; i < children.size() && !found; i++)
      {
        childNode = (BasicTreeNode)children.elementAt(i);
	if (childNode.getId() == piid)
        {
	  found = true;
	}
	else if (childNode.hasChildren())
	{
          try
          {
            childNode = getNode(childNode.getChildren(), piid);
          }
          //node not in this subtree: go on with the current child
          catch(NodeHandlingException ENF)
          {
            // The subtree lacks the id, so the current child is kept; the id check below then
            // fails and the loop moves on to the next sibling.
            childNode = (BasicTreeNode)children.elementAt(i);
          }
	  if (childNode.getId() == piid)
            found = true;
	}
      }
      
      if (!found && piid != 0)
      {
        throw new NodeHandlingException(viewResources.getString("AMW0350E"));
      }
      return childNode;
    }

    /**
     * getNode(0) returns the root without searching; any other id is searched for from the root's
     * children.
     */
    public BasicTreeNode getNode(long piid) throws NodeHandlingException
    {
      
      BasicTreeNode node = null;
      Vector v =getRoot().getChildren();
           
      if (piid != 0)
          node = getNode(v,piid);
      else
          node = getRoot();
       
      if(node == null)
          throw new NodeHandlingException(viewResources.getString("AMW0350E"));

      return(node);
    }

    /**
     * Matches desc against each child's description after trimming both, so " CPU " matches "CPU".
     * A missing parent makes getNode throw here.
     */
    public boolean checkIfIsDuplicateDesc(long parentPIID, String desc,
	String piDescription) throws NodeHandlingException
    {
	BasicTreeNode node = getNode(parentPIID);
	boolean flag = false;
	Vector v = node.getChildren();
	boolean trovato = false;
	String a = "";

	for (int i=0; i<v.size() && !trovato; i++)
	{
	  // Each child is read as a TreeNode, and its additional data must be present.
	  a = ((TreeNode)v.elementAt(i)).getAdditionalData().getDescription();

	  if ( a.trim().equals(desc.trim()))
	  {
		trovato = true;
		flag = true;
          }
    }
        return(flag);
    }
}
