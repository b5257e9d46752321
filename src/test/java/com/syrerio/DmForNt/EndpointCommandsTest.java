/*
 * Drives the console's command and enumeration entry points against EP1 with one bad profile,
 * model or indication name per call, and checks that each call reports a failure rather than a
 * result. A Recorder captures whatever the callbacks deliver, and the tests read its fields
 * straight after each call. Those asserts assume the callbacks have already arrived when the call
 * returns. login runs once first, so the ORB and directory are ready before any command looks up
 * EP1.
 */
package com.syrerio.DmForNt;

import static org.junit.Assert.*;

import com.syrerio.DmForNt.model.HistoricalEventInfo;
import com.syrerio.framework.runtime.Orb;
import com.syrerio.framework.tas.Dir;

import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The error answers of the sample endpoint EP1 (stubs/data/endpoints) to the console's command
 * classes. The successful calls are driven by the GUI tests (ConsoleStartTest,
 * ResourceModelBrowserTest, RealTimeDataViewTest, HistoricalBrowserTest); none of these calls
 * changes EP1.
 */
public class EndpointCommandsTest implements DmForNtConstants {

    @BeforeClass
    public static void login() {
        // The ORB must be initialized and the directory stored in DmForNtMain.dir before any
        // command class resolves an endpoint label.
        Orb.init(new String[0], new Properties());
        DmForNtMain.dir = Dir.getDir();
    }

    /** Receives what the command classes deliver. */
    static class Recorder implements iDmForNtEngineCmdResponse, iDmForNtEnumerationResponse {
        aEngineCommandResult result;
        /**
         * Starts at -1 so a recorder that got no error is told apart from any return code
         * delivered through ErrorOccurred.
         */
        int error = -1;
        boolean ready;
        public void commandComplete(iDmForNtAgentManager who, aEngineCommandResult data) { result = data; }
        /**
         * The cast means only DmForNtError instances can be recorded; any other aDmForNtError
         * would throw ClassCastException here.
         */
        public void ErrorOccurred(iDmForNtCallback who, aDmForNtError e) { error = ((DmForNtError) e).GetReturnCode(); }
        public void enumReady(iDmForNtEnumeration whom) { ready = true; }
        public void enumResponse(iDmForNtEnumeration whom, aDmForNtRmCollection data) { }
        public void enumResponse(iDmForNtEnumeration whom, aDmForNtResourceModel data) { }
        public void enumResponse(iDmForNtEnumeration whom, aDmForNtIndication data) { }
        public void enumResponse(iDmForNtEnumeration whom, aDmForNtInstance data) { }
        public void enumResponse(iDmForNtEnumeration whom, DmForNtInstanceData data) { }
    }

    @Test
    public void unknownProfileModelOrIndicationIsAnError() {
        Recorder r = new Recorder();
        // A null return means no enumeration was built; the three calls change, in turn, the
        // profile, the model and the indication name.
        assertNull(DmForNtEnumeration.createIndicationEnum("EP1", "NoProfile", "TMW_LogicalDisk", r));
        assertNull(DmForNtEnumeration.createIndicationEnum("EP1", "WinBase", "TMW_Process", r));
        assertNull(DmForNtEnumeration.createInstanceEnum("EP1", "WinBase", "TMW_LogicalDisk", "TMW_HighPaging", r));
        // ready stays false because no failed request may report an enumeration as ready.
        assertFalse(r.ready);
    }

    @Test
    public void startOrStopOfAnUnknownModelOrProfileFails() {
        Recorder r = new Recorder();
        DmForNtAgentManager.sendStartRmCmd("EP1", "WinBase", "TMW_Nothing", r);
        assertNull(r.result);
        // The unknown model gives return code 3 and no result, while the unknown profile below
        // gives 4, even with ALL_KEYWORD as the model.
        assertEquals(3, r.error);
        // A fresh recorder keeps the first call's error from passing the second check.
        r = new Recorder();
        DmForNtAgentManager.sendStopRmCmd("EP1", "NoProfile", ALL_KEYWORD, r);
        assertNull(r.result);
        assertEquals(4, r.error);
    }

    @Test
    public void historyOfAModelWithoutLogIsEmptyAndOfAnUnknownProfileFails() {
        // A model without a log yields an empty string, while an unknown profile yields null, so
        // the two cases stay distinguishable.
        assertEquals("", new DmForNtGetCollectionDataContextResponse(
            new HistoricalEventInfo("TMW_Services", "Service", "WinServices", "EP1", "24")).getXmlData());
        assertNull(new DmForNtGetCollectionDataContextResponse(
            new HistoricalEventInfo("TMW_LogicalDisk", "Logical Disk", "NoProfile", "EP1", "24")).getXmlData());
    }
}
