/*
 * Child-handling contract that BasicTreeNode fulfils, with children exposed as a Vector and passed
 * in as BasicTreeNode instances.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;

import java.util.Vector;

public interface BasicTreeNodeInterface {
	
	static final String BTNI_CPR = CpR.getCpR();

	public abstract void addChild(BasicTreeNode node);

	public abstract Vector getChildren();

	public abstract boolean hasChildren();

	public abstract void removeChild(BasicTreeNode node);

	public abstract void removeAllChildren();

}
