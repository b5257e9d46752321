/*
 * Contract for a component that hands out a Swing panel and keeps a numeric status, status text
 * and window attributes. It takes a DmForNtProcessIndication through a setter that has no getter,
 * and accepts property change listeners.
 */
package com.syrerio.DmForNt;

public interface iDmForNtInstanceBrowserInterface {
  public javax.swing.JPanel getDisplayWindow() ;

  public int getStatus() ;
  public void setStatus(int status) ;

  public String getStatusText() ;
  public void setStatusText(String statusText) ;

  public void setIndication(DmForNtProcessIndication indication);

  public void setWindowAttributes(com.syrerio.libs.WindowAttributes attrs) ;
  public com.syrerio.libs.WindowAttributes getWindowAttributes() ;

  public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) ;
  public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) ;
}
