/*
 * Contract for a component that hands out a Swing panel and carries a status, status text, a moid
 * string, a selected resource model and window attributes, with property change listener
 * registration.
 */
package com.syrerio.DmForNt;

public interface iDmForNtResModelBrowserInterface {
	public javax.swing.JPanel getDisplayWindow() ;
	
	public int getStatus() ;
	public void setStatus(int status) ;
	
	public String getStatusText() ;
	public void setStatusText(String statusText) ;
	
	public String getMoid() ;
	public void setMoid(String moidValue) ;
	
	public aDmForNtResourceModel getSelectedResModel();
	public void setSelectedResModel(aDmForNtResourceModel ResModel);
	
	public void setWindowAttributes(com.syrerio.libs.WindowAttributes attrs) ;
	public com.syrerio.libs.WindowAttributes getWindowAttributes() ;
	
	public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) ;
	public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) ;

	/**
	 * Looks up text by key; this form scopes the lookup to a named resource model.
	 */
	public String getResModelNlsString(String resModel,String key);
	public String getNlsString(String key);
}
