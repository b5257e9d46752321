/*
 * Turns one endpoint's raw listing output into resource models and appends them to a
 * caller-supplied vector.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.XMLParser.EpInfo;
import com.syrerio.DmForNt.XMLParser.XMLParseString;
import com.syrerio.DmForNt.util.CpR;

import java.util.Vector;

class DmForNtResourceModelEnumCmdRsp extends DmForNtCommand {
    
    private static final String COPYRIGHT = CpR.getCpR();
    
    public DmForNtResourceModelEnumCmdRsp(DmForNtCommand parm1, long parm2, java.lang.String parm3, java.lang.String parm4, Vector parm5) {
        
        super(parm2); 
        // Wraps output parm3 in an OnLine/EpInfo element named by endpoint parm4 so the XML parser
        // returns an EpInfo.
        String line= "<OnLine><EpInfo Name='" + parm4 + "'>" + parm3 + "</EpInfo></OnLine>" ;
        EpInfo result= (EpInfo)(new XMLParseString(line)).parseXMLString();
        
        if (result != null && result.getDmForNtResourceModel() != null){
            // Stops at the end of the model list or at the first null element; each element must
            // be a DmForNtResourceModel for the cast.
            for(int i=0; i<result.getDmForNtResourceModel().size()&&result.getDmForNtResourceModel().elementAt(i)!=null; i++){
                DmForNtResourceModel model = (DmForNtResourceModel) result.getDmForNtResourceModel().elementAt(i);
                // Stamps each model with the endpoint name before appending it to parm5, so the
                // caller can tell endpoints apart.
                model.setMOID(parm4);
                parm5.addElement(model);
            }
        }
    }
    
    /**
     * A response object sends nothing, so it has no command.
     */
    public String getCommand(String parm1) {
        return null;
    }
    
}
