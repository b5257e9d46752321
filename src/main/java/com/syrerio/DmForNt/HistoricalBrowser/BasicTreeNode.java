/*
 * A tree node that carries a numeric id, its parent's id and a type code, and keeps its child
 * nodes in a Vector. Children are added, counted directly or recursively, and removed by id match.
 * The parent id is only stored, so links between nodes exist only through each node's child list.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;

import java.util.Vector;

public class BasicTreeNode implements BasicTreeNodeInterface{
	
	private static final String COPYRIGHT = CpR.getCpR();
	
	private long id;
	private long parentId;
	private int type;
	private Vector ivChildren;
	/**
	 * Set true by addChild and not reset by removeChild or removeAllChildren, so it records that a
	 * child was ever added rather than the current count.
	 */
	private boolean ivHasChildren = false;

	public BasicTreeNode() {
		
	}
	
	public BasicTreeNode(long id, long parentId, int type) {
		this.id = id;
		this.type = type;
		this.parentId = parentId;
		ivChildren = new Vector();
	}
	
	public BasicTreeNode getNode(){
		return this;
	}
		
	public long getId() {
		return id;
	}
	
	public int getType() {
		return type;
	}
		
	public void setType(int type) {
		this.type = type;
	}
	
	public long getParentId() {
		return parentId;
	}
	
	public void setParentId(long parentId) {
		this.parentId = parentId;
	}
			
	public void addChild(BasicTreeNode node) {
		ivHasChildren = true;
		ivChildren.addElement(node);
	}
	
	public int getNumOfChildren(){
		return ivChildren.size();
	}
	
	/**
	 * Counts every descendant: the direct children plus each child's own total. For two children
	 * where one has three leaf children, the result is 2 + 3 + 0 = 5.
	 */
	public int getNumOfAllChildren(){
		int num = ivChildren.size();
		BasicTreeNode node = null;
		
		for (int i=0; i<ivChildren.size(); i++){
			num = num + ((BasicTreeNode)ivChildren.elementAt(i)).getNumOfAllChildren();
		}
		
		return num;
	}
	
	/**
	 * Returns the live Vector, so callers that add or remove elements change this node's children
	 * without touching ivHasChildren.
	 */
	public Vector getChildren(){
		return ivChildren;
	}
	
	public boolean hasChildren(){
		return ivHasChildren;
	}
	
	/**
	 * Removes every child whose id equals node's id. After a removal the index steps back, so the
	 * element that shifts into slot i is also checked.
	 */
	public void removeChild(BasicTreeNode node){
		for (int i=0; i<ivChildren.size(); i++){
			if (((BasicTreeNode)ivChildren.elementAt(i)).getId() == node.getId()){
				ivChildren.removeElementAt(i);
				i--;
			}
		}
	}
	
	
	public void removeAllChildren(){
		ivChildren.removeAllElements();
	}
	
}
