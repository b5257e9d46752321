package com.syrerio.avail.shared.graphics.dataview;

/**
 * This class represents the view type object that contains:
 *  - view class name
 *  - view NLS name
 *  - view NLS description
 *  - view icon resource name
 *  - view NLS memo.
 * 
 */
public class DataViewTypeInfo
{
	private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
	
	/**
	 * The view class name.
	 */
	private String ivKey;

	/**
	 * The view NLS name.
	 */
	private String ivNLSName;

	/**
	 * The view NLS description
	 */
	private String ivNLSDesc;
	
	/**
	 * The view icon resource name
	 */
	private String ivIcon;

	/**
	 * The view NLS memo.
	 */
	private String ivNLSMemo;

	/**
	 * Creates a DataViewTypeInfo with default null parameters.
	 */
	public DataViewTypeInfo()
	{
		// All five fields start as null until the setters fill them.
		ivKey = null;
		ivNLSName = null;
		ivNLSDesc = null;
		ivIcon = null;
		ivNLSMemo = null;
	}
	
	/**
	 * Creates a DataViewTypeInfo with the given values for the parameters.
	 * @param  pivKey  The view class name.
	 * @param  pivNLSName  The view NLS name.
	 * @param  pivNLSDesc  The view NLS description
	 * @param  pivIcon  The view icon resource name
	 * @param  pivNLSMemo  The view NLS memo.
	 */
	public DataViewTypeInfo(String pivKey, String pivNLSName, String pivNLSDesc, String pivIcon, String pivNLSMemo)
	{
		// Values are stored as given with no checks; null and empty strings are accepted.
		ivKey = pivKey;
		ivNLSName = pivNLSName;
		ivNLSDesc = pivNLSDesc;
		ivIcon = pivIcon;
		ivNLSMemo = pivNLSMemo;
	}

	/**
	 * Gets the view class name.
	 * @return  the view class name.
	 */
	public String getKey()
	{
		return ivKey;
	}

	/**
	 * Gets the view NLS name.
	 * @return  the view NLS name.
	 */
	public String getNLSName()
	{
		return ivNLSName;
	}

	/**
	 * Gets the view NLS description.
	 * @return  the view NLS description.
	 */
	public String getNLSDesc()
	{
		return ivNLSDesc;
	}

	/**
	 * Gets the view icon resource name.
	 * @return  the view icon resource name.
	 */
	public String getIcon()
	{
		return ivIcon;
	}
	
	/**
	 * Gets the view NLS memo.
	 * @return  the view NLS memo.
	 */
	public String getNLSMemo()
	{
		return ivNLSMemo;
	}

	/**
	 * Sets the view class name.
	 * @param  pivKey  the view class name.
	 */
	public void setKey(String pivKey)
	{
		// The key names the view class, so changing it changes which view this entry describes.
		ivKey = pivKey;
	}

	/**
	 * Sets the view NLS name.
	 * @param  pivNLSName  the view NLS name.
	 */
	public void setNLSName(String pivNLSName)
	{
		ivNLSName = pivNLSName;
	}

	/**
	 * Sets the view NLS description.
	 * @param  pivNLSDesc  the view NLS description.
	 */
	public void setNLSDesc(String pivNLSDesc)
	{
		ivNLSDesc = pivNLSDesc;
	}

	/**
	 * Sets the view icon resource name.
	 * @param  pivIcon  the view icon resource name.
	 */
	public void setIcon(String pivIcon)
	{
		ivIcon = pivIcon;
	}
	
	/**
	 * Sets the view NLS memo.
	 * @param  pivNLSMemo  the view NLS memo.
	 */
	public void setNLSMemo(String pivNLSMemo)
	{
		ivNLSMemo = pivNLSMemo;
	}
}
