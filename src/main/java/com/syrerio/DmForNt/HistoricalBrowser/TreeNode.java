/*
 * Tree node that passes an entity id, a parent-lookup id and an image type to BasicTreeNode and
 * carries a DataInfo attachment. The attachment starts as an empty DataInfo and can be replaced
 * whole or rebuilt from data views and menu settings.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.DataView;

public class TreeNode extends BasicTreeNode {


   private static final String COPYRIGHT = CpR.getCpR();

   public TreeNode(long idOfYourEntity, long helpsToFindParentNode, int imageType) {
       super(idOfYourEntity, helpsToFindParentNode, imageType);
   }
   
    private DataInfo dataInfo = new DataInfo();

    public DataInfo getAdditionalData() {
        return dataInfo;
    }

    /**
     * Replaces the attachment with a new DataInfo built from the given views and settings.
     */
    public void setAdditionalData(DataView dataviews[], String menuSettings ) {
        dataInfo = new DataInfo(dataviews, menuSettings);
    }

    public void setAdditionalData( DataInfo info ) {
        dataInfo = info;
    }

}
