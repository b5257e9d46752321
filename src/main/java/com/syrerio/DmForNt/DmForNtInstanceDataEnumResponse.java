/*
 * Collects instance data for one indication instance through asynchronous enumeration callbacks. A
 * constructor starts the enumeration. enumReady then sizes the result array from the enumeration's
 * count and requests the first element. Each instance-data enumResponse stores its element and
 * requests the next, until none remain or a cancel is seen. getInstData cancels the enumeration
 * and returns the first stored entry, null for an empty array, or an object with no data when the
 * array is null.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.model.HealthConsoleInfoForDataView;
import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class DmForNtInstanceDataEnumResponse implements iDmForNtEnumerationResponse {

    private static final String COPYRIGHT = CpR.getCpR();

    private int count;
    private DmForNtInstanceData[] InstData;
    private ShowMessageDialog dialog;
    private ListResourceBundle res = (ListResourceBundle) ResourceBundle.getBundle ("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes", Locale.getDefault());
    DmForNtEnumeration enum_;
    /**
     * Next is the write position in InstData; cancel, once set, stops further element requests.
     */
    int Next;
    boolean cancel=false;

    /**
     * The flag is set before closing, so callbacks that arrive afterwards request no more
     * elements.
     */
    public void enumCancel() {
        cancel = true;
        enum_.close();
    }

    public DmForNtInstanceDataEnumResponse(DmForNtProcessIndication ind, String anInstance) {
        //-----------------------
        //---Constructor for Process:
        //-----------------------
        DmForNtProcessResModel procRm = ind.getProcessResModel();
        enum_ = DmForNtEnumeration.createInstanceDataEnum(procRm.getMoid(), procRm.GetCollectionName(),
                procRm.GetResourceModelName(), ind.GetIndicationName(), anInstance, this);

    }
    public DmForNtInstanceDataEnumResponse(HealthConsoleInfoForDataView theHealthConsoleInfoForDataView) {

        enum_ = new DmForNtEnumeration();
        enum_.SetMoid(theHealthConsoleInfoForDataView.getEndpointName());
        enum_.startEnum();
        enum_.createInstanceDataEnum(theHealthConsoleInfoForDataView.getProfile(), theHealthConsoleInfoForDataView.getResourceModel(),
            theHealthConsoleInfoForDataView.getIndication(), theHealthConsoleInfoForDataView.getInstanceName(), this);

    }

    public void enumResponse(iDmForNtEnumeration thisEnum,aDmForNtRmCollection anObject) { }


    /**
     * Stores the element at Next and advances it. For example, with enumSize 2 the first response
     * lands in slot 0 and requests another, and the second lands in slot 1 and ends the requests.
     * When the cancel flag is set, the collected array is discarded.
     */
    public void enumResponse(iDmForNtEnumeration thisEnum, DmForNtInstanceData anObject) {

        InstData[Next++]= anObject;
        if (enum_.hasMoreElements()&&!cancel)
            enum_.nextElement(this);
        else if (!cancel) {
            for (int i=0; i<InstData.length;i++){
                if (InstData[i] == null)
                    break;
                InstData[i].GetInstanceKey();
                InstData[i].GetInstanceKey();
            }
        }
        else {
            InstData = null;
        }
    }


    public void enumReady(iDmForNtEnumeration thisEnum) {
        InstData = new DmForNtInstanceData[thisEnum.enumSize()];
        Next = 0;
        if(thisEnum.hasMoreElements()&&!cancel)
            thisEnum.nextElement(this);
    }


    public void ErrorOccurred(iDmForNtCallback callback, aDmForNtError error) {
    }

    public void enumResponse(iDmForNtEnumeration thisEnum,aDmForNtResourceModel anObject) { }
    public void enumResponse(iDmForNtEnumeration thisEnum,aDmForNtIndication anObject) { }
    public void enumResponse(iDmForNtEnumeration thisEnum,aDmForNtInstance anObject) { }

    /**
     * Cancelling first stops any further element requests before the result is read.
     */
    public DmForNtInstanceData getInstData(){
        enumCancel();
        if (this.InstData!=null)
            if (this.InstData.length > 0)
                return InstData[0];
            else
                return null;
        else
            return new DmForNtInstanceData(null,null,null);
    }
}
