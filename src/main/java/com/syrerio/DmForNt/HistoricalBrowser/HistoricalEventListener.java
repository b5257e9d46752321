/*
 * Receives HistoricalEvent deliveries: childrenAdded for type 1 events and childrenRemoved for
 * type 2 events.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEventListener;

public interface HistoricalEventListener extends UFEventListener
{
    /** Copyright statement */
    public static final String RELI_CPR= CpR.getCpR();
    
    public void childrenAdded(HistoricalEvent tvee);

    public void childrenRemoved(HistoricalEvent tvee);
}
