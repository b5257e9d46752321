package com.syrerio.DmForNt;

import com.syrerio.DmForNt.XMLParser.EpInfo;
import com.syrerio.DmForNt.XMLParser.XMLParseString;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.util.Vector;

/**
 * @class DmForNtInstanceDataEnumCmdRsp.java
 * <b>
 * purpose: This class takes the (XML) command response output of DmForNtInstanceDataEnumCmd and
 *          parses it.
 * 
 *          Example File: <OnLine><EpInfo Name='...'><DmForNtIndications><DmForNtIndication Name='LogicalDisk'><DmForNtInstance Name='C:'><DmForNtCategories><DmForNtCategory Name='Free space'><DmForNtMetrics><DmForNtMetric Name='% Free Space'><MetricValueNumeric>57</MetricValueNumeric></DmForNtMetric></DmForNtMetrics></DmForNtCategory></DmForNtCategories></DmForNtInstance></DmForNtIndication></DmForNtIndications></EpInfo></OnLine>
 * </b>
 * @see DmForNtInstanceDataEnumCmd
 */
class DmForNtInstanceDataEnumCmdRsp extends DmForNtCommand {

    private static final String COPYRIGHT = CpR.getCpR();
    private DmForNtTrace trace = DmForNtTrace.getTraceInstance();
    /**
     * @purpose Parses the command output to get the instance data for the instance key of
     * theCommand. If the data is found, it is added to the vector theInstanceData.
     * @param theCommand
     * @param id
     * @param theOutput
     * @param theEndPointname
     * @param theInstanceData
     */
    public DmForNtInstanceDataEnumCmdRsp(DmForNtCommand theCommand, long id, String theOutput, String theEndPointname, Vector theInstanceData) {

        super(id);

        String instanceKey = ((DmForNtInstanceDataEnumCmd)theCommand).GetInstanceKey();

        // Uses the same envelope as the indication listing, so both responses share one parser.
        String responseFile = new StringBuffer("<OnLine><EpInfo Name='").append(theEndPointname).append("'")
            .append(">").append(theOutput).append("</EpInfo></OnLine>").toString();
        XMLParseString parser = new XMLParseString(responseFile);

        EpInfo info = (EpInfo)parser.parseXMLString();

        if (info != null) {

              // Nothing is added when the key is missing or parsing gives null, so callers must
              // handle an empty vector.
              if (info.getInstanceData(instanceKey) != null) {

                      theInstanceData.addElement(info.getInstanceData(instanceKey));
              }
        }
    }
    
    public String getCommand(String theEndPoint) { return null; }
}
