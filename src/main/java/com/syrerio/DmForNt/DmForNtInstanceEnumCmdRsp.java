/*
 * Wraps an endpoint's raw reply in XML, parses it, and appends each instance found to the vector
 * the caller passes in. The constructor does all the work, so the filled vector is the only
 * result: the caller must pass a non-null vector and read it afterwards.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.XMLParser.EpInfo;
import com.syrerio.DmForNt.XMLParser.XMLParseString;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.util.Vector;

class DmForNtInstanceEnumCmdRsp extends DmForNtCommand {

  private static final String COPYRIGHT = CpR.getCpR();
  private DmForNtTrace trace = DmForNtTrace.getTraceInstance();

  public DmForNtInstanceEnumCmdRsp (DmForNtCommand request,
                             long xid,
                             String responseData,
                             String epName,
                             Vector ccc) {
    super(xid);
    StringBuffer xmlString = new StringBuffer("<OnLine>");
    // For endpoint ep1 and reply <X/> the parser gets <OnLine><EpInfo
    // Name='ep1'><X/></EpInfo></OnLine>.
    xmlString.append("<EpInfo Name='").append(epName).append("'>");
    xmlString.append(responseData);
    xmlString.append("</EpInfo></OnLine>");
    // parse out provided information
    XMLParseString parser = new XMLParseString(xmlString.toString());
    EpInfo epinfoInst = (EpInfo)parser.parseXMLString();
    if (epinfoInst != null) {
      if (epinfoInst.getDmForNtInstances() != null) {
        for (int i=0 ; i < epinfoInst.getDmForNtInstances().size(); i++) {
          // Copying stops at the first null entry, so no entry after it is added.
          if (epinfoInst.getDmForNtInstances().elementAt(i) == null)
              break;
          ccc.addElement(epinfoInst.getDmForNtInstances().elementAt(i));
        }
      }
    }
  }

  /**
   * getCommand
   * @param epName - endpoint name
   * @return command
   */
  public String getCommand(String epName) {
    return null;
  }
}
