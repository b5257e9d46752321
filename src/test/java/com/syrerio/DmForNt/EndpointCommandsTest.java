package com.syrerio.DmForNt;

import static org.junit.Assert.*;

import com.syrerio.DmForNt.XMLParser.Context;
import com.syrerio.DmForNt.XMLParser.GeneralData;
import com.syrerio.DmForNt.XMLParser.HistoricalData;
import com.syrerio.DmForNt.XMLParser.Instance;
import com.syrerio.DmForNt.XMLParser.Resource;
import com.syrerio.DmForNt.XMLParser.XMLParseString;
import com.syrerio.DmForNt.model.HistoricalEventInfo;
import com.syrerio.DmForNt.model.HistoricalSampleEventInfo;
import com.syrerio.framework.runtime.Orb;
import com.syrerio.framework.tas.Dir;

import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The endpoint calls of the console, sent through its command classes to the sample endpoints
 * EP1 and EP2 (stubs/data/endpoints). EP1 keeps its profiles; EP2's WinNetwork profile is the one
 * removed.
 */
public class EndpointCommandsTest implements DmForNtConstants {

    @BeforeClass
    public static void login() {
        Orb.init(new String[0], new Properties());
        DmForNtMain.dir = Dir.getDir();
    }

    /** Receives what the command classes deliver. */
    static class Recorder implements iDmForNtEngineCmdResponse, iDmForNtEnumerationResponse {
        aEngineCommandResult result;
        int error = -1;
        boolean ready;
        final List<Object> items = new Vector<Object>();
        public void commandComplete(iDmForNtAgentManager who, aEngineCommandResult data) { result = data; }
        public void ErrorOccurred(iDmForNtCallback who, aDmForNtError e) { error = ((DmForNtError) e).GetReturnCode(); }
        public void enumReady(iDmForNtEnumeration whom) { ready = true; }
        public void enumResponse(iDmForNtEnumeration whom, aDmForNtRmCollection data) { items.add(data); }
        public void enumResponse(iDmForNtEnumeration whom, aDmForNtResourceModel data) { items.add(data); }
        public void enumResponse(iDmForNtEnumeration whom, aDmForNtIndication data) { items.add(data); }
        public void enumResponse(iDmForNtEnumeration whom, aDmForNtInstance data) { items.add(data); }
        public void enumResponse(iDmForNtEnumeration whom, DmForNtInstanceData data) { items.add(data); }
    }

    /** Delivers every element of a ready enumeration through its worker thread. */
    private static List<Object> elements(DmForNtEnumeration e, Recorder r) throws InterruptedException {
        assertNotNull(e);
        assertTrue(r.ready);
        e.startEnum();
        int n = e.enumSize();
        for (int i = 0; i < n; i++)
            e.nextElement(r);
        for (int t = 0; t < 250 && r.items.size() < n; t++)
            Thread.sleep(20);
        e.close();
        assertEquals(n, r.items.size());
        return r.items;
    }

    private static long worstHealth(String ep) {
        Recorder r = new Recorder();
        DmForNtAgentManager.sendGetWorstHealthCmd(ep, r);
        return ((DmForNtGetWorstHealthRsp) r.result).GetWorstHealth();
    }

    private static int engineCommand(boolean start, String ep, String profile, String rm) {
        Recorder r = new Recorder();
        if (start)
            DmForNtAgentManager.sendStartRmCmd(ep, profile, rm, r);
        else
            DmForNtAgentManager.sendStopRmCmd(ep, profile, rm, r);
        return r.result != null ? 0 : r.error;
    }

    private static DmForNtResourceModel model(String ep, String rm) throws InterruptedException {
        Recorder r = new Recorder();
        for (Object o : elements(DmForNtEnumeration.createResourceModelEnum(ep, ALL_KEYWORD, r), r))
            if (((DmForNtResourceModel) o).GetResourceModelName().equals(rm))
                return (DmForNtResourceModel) o;
        return null;
    }

    @Test
    public void worstHealthIsTheLowestIndicationOfTheEndpoint() {
        assertEquals(3, worstHealth("EP1"));
        assertEquals(28, worstHealth("EP2"));
    }

    @Test
    public void modelsOfAllProfilesWithStatusAndHealth() throws Exception {
        Recorder r = new Recorder();
        List<Object> models = elements(DmForNtEnumeration.createResourceModelEnum("EP1", ALL_KEYWORD, r), r);
        assertEquals(3, models.size());
        DmForNtResourceModel disk = model("EP1", "TMW_LogicalDisk");
        assertEquals("WinBase", disk.GetCollectionName());
        assertEquals(3, disk.GetWorstHealth());
        assertEquals("EP1", disk.GetMOID());
        assertEquals(1, model("EP1", "TMW_Services").GetStatus());
    }

    @Test
    public void indicationsOfOneModel() throws Exception {
        Recorder r = new Recorder();
        List<Object> inds = elements(DmForNtEnumeration.createIndicationEnum("EP1", "WinBase", "TMW_LogicalDisk", r), r);
        assertEquals(2, inds.size());
        assertEquals("TMW_LowLogicalDiskSpace", ((DmForNtIndication) inds.get(0)).GetIndicationName());
        assertEquals(3, ((DmForNtIndication) inds.get(0)).GetWorstHealth());
    }

    @Test
    public void instancesOfOneIndication() throws Exception {
        Recorder r = new Recorder();
        List<Object> insts = elements(DmForNtEnumeration.createInstanceEnum("EP1", "WinBase", "TMW_LogicalDisk",
                                                                            "TMW_LowLogicalDiskSpace", r), r);
        assertEquals(2, insts.size());
        assertEquals("Drive=D:;", ((DmForNtInstance) insts.get(1)).GetKey());
        assertEquals(100, ((DmForNtInstance) insts.get(1)).GetHealth());
    }

    @Test
    public void propertiesOfOneInstance() throws Exception {
        Recorder r = new Recorder();
        List<Object> data = elements(DmForNtEnumeration.createInstanceDataEnum("EP1", "WinBase", "TMW_LogicalDisk",
                                                                               "TMW_LowLogicalDiskSpace", "Drive=C:;", r), r);
        DmForNtInstanceData inst = (DmForNtInstanceData) data.get(0);
        assertEquals("NTFS", inst.GetInstanceCategory()[0][1]);
        assertEquals("PercentFree", inst.GetInstanceMetric()[0][0]);
        assertEquals("2.5", inst.GetInstanceMetric()[0][1]);
    }

    @Test
    public void unknownModelOrIndicationIsAnError() {
        Recorder r = new Recorder();
        assertNull(DmForNtEnumeration.createIndicationEnum("EP1", "WinBase", "TMW_Process", r));
        assertFalse(r.ready);
        assertNull(DmForNtEnumeration.createInstanceEnum("EP1", "WinBase", "TMW_LogicalDisk", "TMW_HighPaging", r));
        assertFalse(r.ready);
    }

    @Test
    public void stopAndStartOneModelIsKept() throws Exception {
        assertEquals(0, engineCommand(false, "EP1", "WinBase", "TMW_Processor"));
        assertEquals(1, model("EP1", "TMW_Processor").GetStatus());
        assertEquals(2, engineCommand(false, "EP1", "WinBase", "TMW_Processor"));
        assertEquals(0, engineCommand(true, "EP1", "WinBase", "TMW_Processor"));
        assertEquals(0, model("EP1", "TMW_Processor").GetStatus());
        assertEquals(3, engineCommand(true, "EP1", "WinBase", "TMW_Nothing"));
        assertEquals(4, engineCommand(true, "EP1", "NoProfile", "TMW_Processor"));
    }

    @Test
    public void stopAndStartAllModelsOfAProfile() throws Exception {
        assertEquals(0, engineCommand(false, "EP1", "WinBase", ALL_KEYWORD));
        assertEquals(1, model("EP1", "TMW_LogicalDisk").GetStatus());
        assertEquals(2, engineCommand(false, "EP1", "WinBase", ALL_KEYWORD));
        assertEquals(0, engineCommand(true, "EP1", "WinBase", ALL_KEYWORD));
        assertEquals(0, model("EP1", "TMW_Processor").GetStatus());
        assertEquals(4, engineCommand(true, "EP1", "NoProfile", ALL_KEYWORD));
    }

    @Test
    public void removedProfileIsGone() throws Exception {
        Recorder r = new Recorder();
        DmForNtAgentManager.sendRemoveCollCmd("EP2", "WinNetwork", r);
        assertEquals(-1, r.error);
        assertNull(model("EP2", "TMW_TCPIP"));
        r = new Recorder();
        DmForNtAgentManager.sendRemoveCollCmd("EP2", "WinNetwork", r);
        assertEquals(4, r.error);
    }

    @Test
    public void historyUsesTheNamesOfTheDataContext() {
        String cdc = new DmForNtGetCollectionDataContextResponse(
            new HistoricalEventInfo("TMW_LogicalDisk", "Logical Disk", "WinBase", "EP1", "24")).getXmlData();
        Resource res = ((HistoricalData) new XMLParseString(cdc).parseXMLString()).getResources()[0];
        Context ctx = res.getContexts()[0];
        Instance inst = (Instance) ctx.getInstances().elementAt(0);
        String metric = (String) inst.getInstanceMetricList().elementAt(0);
        assertEquals("PercentFree(avg)", metric);

        String hist = new DmForNtGetRmHistoricalDataResponse(new HistoricalSampleEventInfo("TMW_LogicalDisk",
            "Logical Disk", "WinBase", "EP1", "6", res.getResourceName(), ctx.getContextName(),
            inst.getInstanceKey(), metric)).getXmlData();
        GeneralData gd = ((HistoricalData) new XMLParseString(hist).parseXMLString()).getGeneralData();
        assertEquals("WinBase", gd.getProfile());
        Context hctx = gd.getResource()[0].getContexts()[0];
        assertEquals(ctx.getContextName(), hctx.getContextName());
        Vector samples = hctx.getAllInstances(inst.getInstanceKey());
        // samples 180 and 30 minutes before start lie in the last 6 hours, those from 480 on do not
        assertEquals(2, samples.size());
        assertEquals(metric, ((Instance) samples.elementAt(0)).getInstanceMetricList().elementAt(0));
        assertEquals("3.0", ((Instance) samples.elementAt(0)).getMetrics()[0][1]);
    }

    @Test
    public void historyOfAModelWithoutLogIsEmptyAndOfAnUnknownProfileFails() {
        assertEquals("", new DmForNtGetCollectionDataContextResponse(
            new HistoricalEventInfo("TMW_Services", "Service", "WinServices", "EP1", "24")).getXmlData());
        assertNull(new DmForNtGetCollectionDataContextResponse(
            new HistoricalEventInfo("TMW_LogicalDisk", "Logical Disk", "NoProfile", "EP1", "24")).getXmlData());
    }
}
