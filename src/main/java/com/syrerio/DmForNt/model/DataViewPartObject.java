/*
 * Holds the collection data and context for one data view part, plus an optional DataView attached
 * later; the context is fixed at construction while the data and view can be replaced.
 */
package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.CollectionData;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataContext;
import com.syrerio.avail.shared.graphics.dataview.DataView;

/**
 * Class to store a DataView element for an instance
 * together with its collection data and context.
 * 
 */
public class DataViewPartObject{

	private final static String COPYRIGHT = CpR.getCpR();

	/**
	 * Null until setDataView is called, so getDataView may return null.
	 */
	private DataView			ivDataView;
	private CollectionDataContext ivCollDataCtx;
	private CollectionData	ivCollData;

	/**
	 * Constructor.
	 */
	public DataViewPartObject(CollectionDataContext	newCollDataCtx,
							  CollectionData		newCollData)
	{
		ivCollDataCtx = newCollDataCtx;
		ivCollData = newCollData;
	}

	public CollectionDataContext getCollectionDataContext()
	{
		return ivCollDataCtx;
	}
	
	public CollectionData getCollectionData()
	{
		return ivCollData;
	}
		
	public void setCollectionData(CollectionData newCollData)
	{
		// Replaces only the data; the context given to the constructor stays.
		ivCollData = newCollData;
	}

	public void setDataView(DataView newDataView)
	{
		ivDataView = newDataView;
	}

	public DataView getDataView()
	{
		return ivDataView;
	}
}
