package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import java.io.Serializable;
import java.util.Vector;

/**
 * Ordered batch of samples delivered together in one update.
 */
public class CollectionData implements Serializable
{
    private static final String COPYRIGHT = CpR.getCpR();
	Vector ivCDSSet = new Vector();
/**
 * Adds a sample to this collection
 * @param collDataSample com.syrerio.avail.shared.graphics.dataview.CollectionDataSample
 */
public void addCollDataSample(final CollectionDataSample collDataSample) {
	ivCDSSet.addElement(collDataSample);
}
/**
 * Removes a sample from this collection
 * @param collDataSample com.syrerio.avail.shared.graphics.dataview.CollectionDataSample
 * @return boolean
 */
public boolean removeCollDataSample(final CollectionDataSample collDataSample) {
	// Removes the first element equal to the argument and reports whether any was found.
	return ivCDSSet.removeElement(collDataSample);
}
/**
 * Number of samples in this collection
 * @return int
 */
public int getNumberOfElements() {
	return ivCDSSet.size();
}
public CollectionDataSample getCollDataSampleAt(final int index) {
  // Throws ArrayIndexOutOfBoundsException for an index outside 0..size-1.
  return (CollectionDataSample) ivCDSSet.elementAt(index);
}
   public Vector getCDSSet()                   {return ivCDSSet;}
   /**
    * The vector is stored as given, not copied, so outside changes affect this collection.
    */
   public void setCDSSet(Vector vec)           {ivCDSSet = vec;}
}
