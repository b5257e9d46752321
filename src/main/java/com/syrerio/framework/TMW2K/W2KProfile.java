/*
 * Remote profile interface that extends Profile with operations on named ResModelInfo entries and
 * on general profile settings, returning results through Holder arguments rather than return
 * values. Only some operations declare ExTMW2KError or ExTMW2KWrongKey. get_all_ResModelInfo, both
 * deletes, modify_ResModelInfo and delete_GenProfileInfo declare neither exception, so callers
 * cannot catch those exceptions from these calls.
 */
package com.syrerio.framework.TMW2K;

import com.syrerio.framework.TMF_CCMS.Profile;

public interface W2KProfile 
		extends Profile 
{	 
    public void get_ResModelInfoList (String[] names, ResModelInfoListHolder rmlist)
		throws ExTMW2KError, ExTMW2KWrongKey;
    public void get_ResModelInfo (String name, ResModelInfoHolder krm)
		throws ExTMW2KError, ExTMW2KWrongKey;
    public void get_all_ResModelInfo (ResModelInfoListHolder krml);
    public void create_ResModelInfo (ResModelInfo krm)
		throws ExTMW2KError, ExTMW2KWrongKey;
    public void create_ResModelInfoList (ResModelInfo[] krml)
		throws ExTMW2KError;
    public void delete_ResModelInfo (String name);
    public void delete_ResModelInfoList (String[] names);
    public void modify_ResModelInfo (String krm);
    public void get_GenProfileInfo (GenProfileInfoHolder info)
		throws ExTMW2KError, ExTMW2KWrongKey;
    public void modify_TECInfo (TecDeliveryType type, String destination, int retryInterval)
		throws ExTMW2KError;
    public void modify_TDSInfo (boolean useTds)
		throws ExTMW2KError;
    public void modify_PnameInfo ()
		throws ExTMW2KError;
    public void delete_GenProfileInfo ();

} // interface W2KProfile
