/*
 * Enumeration API in which a create method starts an enumeration of collections, of resource
 * models in a collection, or of indications in a model. The size, position and stepping methods
 * then move through it, and the stepping methods take the receiver for the callbacks. CallBack is
 * inherited.
 */
package com.syrerio.DmForNt;

/**
  SDK Enumeration interface.
 */
public interface iDmForNtEnumeration extends iDmForNtCallback {
	/**
	 * Type codes 0 to 5, one for each kind of enumerated data.
	 */
	static public final int ENUM_TYPE_RMCOLLECTION = 0;
	static public final int ENUM_TYPE_RESOURCEMODEL = 1;
	static public final int ENUM_TYPE_INDICATIONS = 2;
	static public final int ENUM_TYPE_INDICATION_DATA = 3;
	static public final int ENUM_TYPE_INDICATION_INSTANCES = 4;
	static public final int ENUM_TYPE_INDICATION_INSTANCE_DATA = 5;
	
	public boolean createRmCollectionEnum(iDmForNtEnumerationResponse owner);
	public boolean createResourceModelEnum(String CollectionName,iDmForNtEnumerationResponse owner);
	public boolean createIndicationEnum(String CollectionName,String ResourceModelName,iDmForNtEnumerationResponse owner);
	public boolean endEnum();
	public int enumSize();
	public int currentPosition();
	public boolean hasMoreElements();
	public boolean reset(iDmForNtEnumerationResponse whom);
	public boolean skip(int num, iDmForNtEnumerationResponse whom);
	public boolean currentElement(iDmForNtEnumerationResponse whom);
	public boolean nextElement(iDmForNtEnumerationResponse whom);
}
