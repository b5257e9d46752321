/*
 * Holds one message filter as a display label, a name and an integer type. Each setter and the
 * three-argument constructor leave a field unchanged when given null, the string NONE or NONE_KEY,
 * so those values act as markers for "no value".
 */
package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;

public class MessageFilter {

	private final static String COPYRIGHT = CpR.getCpR();
	
	/**
	 * An instance of a <i>filter</i> object can be created via the
	 * constructor or via individual methods. 
	 */
  public MessageFilter() {
  	// Starts with empty strings and NONE_KEY, so the getters return non-null strings on a filter
  	// built this way.
  	ivFilterName = "";
  	ivFilterLabel = "";
  	ivFilterType = NONE_KEY;
  }

  /**
   * A rejected argument leaves its field at the Java default: null for the strings, 0 for the
   * type. For example, name NONE with type NONE_KEY gives a null name and getFilterType() == 0.
   */
  public MessageFilter(String label, String name, int type) {
  	if (label != null && label != "" && !label.equals(NONE))
  		ivFilterLabel = label;
  	if (name != null && name != "" && !name.equals(NONE))
  		ivFilterName = name;
  	if (type != NONE_KEY)
  		ivFilterType = type;
  }

  
  public void setFilterLabel(String label) {
  	if (label != null && label != "" && !label.equals(NONE))
  		ivFilterLabel = label;
  }

  public String getFilterLabel() {
  	return ivFilterLabel;
  }

  public void setFilterName(String name) {
  	if (name != null && name != "" && !name.equals(NONE))
  		ivFilterName = name;
  }
  
  public String getFilterName() {
  	return ivFilterName;
  }

  public void setFilterType(int type) {
  	if (type != NONE_KEY)
  		ivFilterType = type;
  }
  
  public int getFilterType() {
  	return ivFilterType;
  }

	/**
	 * The setters refuse these sentinels, and the view passes them to build its placeholder entry.
	 */
	protected static final String NONE = "none";
	protected static final int NONE_KEY = -1;
  
  private String ivFilterName;
	private String ivFilterLabel;
	private int ivFilterType;

}
