/*
 * Holds an instance's key, category and metric tables as name/value string pairs plus an optional
 * MOID. Each table is copied on construction into a fresh n-by-2 array. The no-argument and public
 * constructors leave MOID null; only the protected one sets it.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

public class DmForNtInstanceData
{
	private static final String COPYRIGHT = CpR.getCpR();
        private String MOID;

	private String [][] instKey;
	private String [][] instCategories;
	private String [][] instMetrics;

        public DmForNtInstanceData() { }
	/**
	 * Each non-null table is copied row by row into new two-element rows, so later changes to the
	 * caller's arrays do not reach this object, while a null table stays null. Every input row
	 * needs at least two entries, or ArrayIndexOutOfBoundsException is thrown. For example, a key
	 * table of three rows with three entries each is stored as three rows holding only entries 0
	 * and 1.
	 */
	public DmForNtInstanceData(String [][] theInstKey, String [][] theInstCategories, String [][] theInstMetrics)
	{
            if (theInstKey != null) {
                  int lengthOfArray = theInstKey.length;
                  instKey = new String[lengthOfArray][2];
                  for (int i=0; i< lengthOfArray; i++) {
                        instKey[i][0] = theInstKey[i][0];
                        instKey[i][1] = theInstKey[i][1];
                  }
            }
            else
                instKey = null;

            if (theInstCategories != null) {
                  int lengthOfArray = theInstCategories.length;
                  instCategories = new String[lengthOfArray][2];
                  for (int i=0; i< lengthOfArray; i++) {
                        instCategories[i][0] = theInstCategories[i][0];
                        instCategories[i][1] = theInstCategories[i][1];
                  }
            }
            else
                instCategories = null;

            if (theInstMetrics != null) {
                  int lengthOfArray = theInstMetrics.length;
                  instMetrics = new String[lengthOfArray][2];
                  for (int i=0; i< lengthOfArray; i++) {
                        instMetrics[i][0] = theInstMetrics[i][0];
                        instMetrics[i][1] = theInstMetrics[i][1];
                  }
            }
            else
                instMetrics = null;

	}
        /**
         * Same copying as the public constructor, followed by recording the MOID.
         */
        protected DmForNtInstanceData(String theMOID, String [][] theInstKey, String [][] theInstCategories, String [][] theInstMetrics)
	{
            if (theInstKey != null) {
                  int lengthOfArray = theInstKey.length;
                  instKey = new String[lengthOfArray][2];
                  for (int i=0; i< lengthOfArray; i++) {
                        instKey[i][0] = theInstKey[i][0];
                        instKey[i][1] = theInstKey[i][1];
                  }
            }
            else
                instKey = null;

            if (theInstCategories != null) {
                  int lengthOfArray = theInstCategories.length;
                  instCategories = new String[lengthOfArray][2];
                  for (int i=0; i< lengthOfArray; i++) {
                        instCategories[i][0] = theInstCategories[i][0];
                        instCategories[i][1] = theInstCategories[i][1];
                  }
            }
            else
                instCategories = null;

            if (theInstMetrics != null) {
                  int lengthOfArray = theInstMetrics.length;
                  instMetrics = new String[lengthOfArray][2];
                  for (int i=0; i< lengthOfArray; i++) {
                        instMetrics[i][0] = theInstMetrics[i][0];
                        instMetrics[i][1] = theInstMetrics[i][1];
                  }
            }
            else
                instMetrics = null;
              MOID = theMOID;
	}


	/**
	 * These getters return the stored arrays themselves, so a caller that changes them changes
	 * this object's data.
	 */
	public String[][] 	GetInstanceKey() { return instKey;}
        public String[][] 	GetInstanceCategory() { return instCategories;}
        public String[][] 	GetInstanceMetric()  { return instMetrics;}
	//---Retrieves the unique identifier.
	public String	GetMOID()   { return MOID;}
}
