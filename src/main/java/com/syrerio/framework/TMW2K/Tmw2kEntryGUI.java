/*
 * Remote interface that combines the UserInterfaceBase and TableMgr.GUI operations with one
 * property call, whose octet-list holder is an out or inout argument.
 */
package com.syrerio.framework.TMW2K;

import com.syrerio.framework.TMF_Types.OctetListHolder;

public interface Tmw2kEntryGUI 
		extends com.syrerio.framework.TMF_UI.UserInterfaceBase, com.syrerio.framework.TableMgr.GUI 
{	 
    public void ui_tmw2k_props (String[] names, String[] values, OctetListHolder pval);

} // interface Tmw2kEntryGUI
