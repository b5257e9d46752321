/*
 * Declares the five abstract operations a child frame supplies: building its view, refreshing,
 * checking before close, cleaning up, and reacting when a server task ends.
 */
package com.syrerio.DmForNt;

import java.awt.Container;

public interface DmForNtChildFrm {

	public abstract Container buildView();
	public abstract void update();
	public abstract boolean verifyOnClose(int i);
	public abstract void pCleanUp();
	public abstract void serverTaskEnded();

}
