package com.syrerio.DmForNt;

import com.syrerio.DmForNt.XMLParser.EpInfo;
import com.syrerio.DmForNt.XMLParser.XMLParseString;
import com.syrerio.DmForNt.util.CpR;

import java.util.Vector;

/**
 * @class DmForNtIndicationEnumCmdRsp.java
 * <b>
 * purpose: This class takes the (XML) command response output of DmForNtIndicationEnumCmd and
 *          parses it.
 * 
 *          Example File: <OnLine><EpInfo Name='...'><DmForNtIndications><DmForNtIndication Name='LogicalDisk'><DmForNtInstance Name='C:'><DmForNtCategories><DmForNtCategory Name='Free space'><DmForNtMetrics><DmForNtMetric Name='% Free Space'><MetricValueNumeric>57</MetricValueNumeric></DmForNtMetric></DmForNtMetrics></DmForNtCategory></DmForNtCategories></DmForNtInstance></DmForNtIndication></DmForNtIndications></EpInfo></OnLine>
 * </b>
 * @see DmForNtIndicationEnumCmd
 */
class DmForNtIndicationEnumCmdRsp extends DmForNtCommand {

    private static final String COPYRIGHT = CpR.getCpR();


    /**
     * @purpose Parses the command output to get the DmForNtIndications. If the indications
     * are found, they are added to the vector theIndication, up to the first null entry.
     * @param theCommand
     * @param id
     * @param theOutput
     * @param theEndPointname
     * @param theIndication
     */
    public DmForNtIndicationEnumCmdRsp(DmForNtCommand theCommand, long id, String theOutput, String theEndPointname, Vector theIndication) {

        super(id);

        // The endpoint name is placed inside single quotes unescaped; a quote in the name would
        // break the XML.
        String responseFile = new StringBuffer("<OnLine><EpInfo Name='").append(theEndPointname).append("'")
            .append(">").append(theOutput).append("</EpInfo></OnLine>").toString();
        XMLParseString parser = new XMLParseString(responseFile);

        EpInfo info = (EpInfo)parser.parseXMLString();

        if (info != null)
              if (info.getDmForNtIndications() != null) {
                  //---Add all Indications to theIndication Vector
                  for (int i=0; i< info.getDmForNtIndications().size() && info.getDmForNtIndications().elementAt(i) != null; i++)
                        theIndication.addElement(info.getDmForNtIndications().elementAt(i));
                  
              }
        
    }
    /**
     * A response builds no command of its own.
     */
    public String getCommand(String theEndPoint) { return null; }
}
