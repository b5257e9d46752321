/*
 * Plain data record of a model's names, category, versions, platform and ids, plus its property,
 * parameter and event arrays, all held in public fields set directly or by the full constructor.
 */
package com.syrerio.framework;

public final class RepModelInfo37
{
	public String name;
	public String msgfile;
	public String lcf_bundle;
	public String category;
	/**
	 * With the no-argument constructor the int fields start at 0 and canLogData at false;
	 * RepModelInfo37Helper.read uses that constructor before overwriting them.
	 */
	public int categoryID = (int) 0;
	public int majorVersion = (int) 0;
	public int minorVersion = (int) 0;
	public String platform;
	public String product_id;
	public int nameID = (int) 0;
	public int nameDescID = (int) 0;
	public int cycleTime = (int) 0;
	public boolean canLogData = false;
	/**
	 * The three arrays start null. RepModelInfo37Helper.write reads their lengths, so they must be
	 * set, even if empty, before writing.
	 */
	public RepProperty[] properties;
	public RepParameter[] parameters;
	public RepEvent[] events;
  
	public RepModelInfo37() {}
	public RepModelInfo37(String _name, String _msgfile, String _lcf_bundle, String _category, int _categoryID, int _majorVersion, int _minorVersion, String _platform, String _product_id, int _nameID, int _nameDescID, int _cycleTime, boolean _canLogData, RepProperty[] _properties, RepParameter[] _parameters, RepEvent[] _events)
	{
		name = _name;
		msgfile = _msgfile;
		lcf_bundle = _lcf_bundle;
		category = _category;
		categoryID = _categoryID;
		majorVersion = _majorVersion;
		minorVersion = _minorVersion;
		platform = _platform;
		product_id = _product_id;
		nameID = _nameID;
		nameDescID = _nameDescID;
		cycleTime = _cycleTime;
		canLogData = _canLogData;
		properties = _properties;
		parameters = _parameters;
		events = _events;
	}
}
