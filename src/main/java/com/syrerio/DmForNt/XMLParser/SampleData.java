/*
 * Holds a fixed number of DataRecord slots, sized in the constructor and filled by index through
 * setDataRecord.
 */
package com.syrerio.DmForNt.XMLParser;

import com.syrerio.DmForNt.util.CpR;

import java.util.Vector;

/**
 * This contains the currently sampled data records.
 */
public class SampleData
{
   private static final String COPYRIGHT = CpR.getCpR();

   private DataRecord [] ivDataRecord;


   public SampleData( int aNumInstances)
   {
      ivDataRecord = new DataRecord[aNumInstances];
   }


   public DataRecord[] getDataRecord()
   {
      return ivDataRecord;
   }


   public void setDataRecord( DataRecord aRecord, int anItem)
   {
      ivDataRecord[anItem] = aRecord;
   }

   /**
    * Both positional getters delegate to the DataRecord at that index, so the slot must be filled
    * and lie within the size given to the constructor.
    */
   public Vector getDataRecordInstances( int aPosition)
   {
      return ivDataRecord[aPosition].getInstances();
   }

   public String getDataRecordDate( int aPosition)
   {
      return ivDataRecord[aPosition].getDate();
   }
}
