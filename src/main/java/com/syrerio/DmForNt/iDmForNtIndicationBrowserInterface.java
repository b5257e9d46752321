/*
 * Contract for a component that hands out a Swing panel and carries a numeric status, status text,
 * a DmForNtProcessResModel and window attributes. It also registers property change listeners and
 * looks up text by key.
 */
package com.syrerio.DmForNt;

public interface iDmForNtIndicationBrowserInterface {
    public javax.swing.JPanel getDisplayWindow() ;

    public int getStatus() ;
    public void setStatus(int status) ;

    public String getStatusText() ;
    public void setStatusText(String statusText) ;

    public DmForNtProcessResModel getResModel();
    public void setResModel(DmForNtProcessResModel ProcRe);

    public void setWindowAttributes(com.syrerio.libs.WindowAttributes attrs) ;
    public com.syrerio.libs.WindowAttributes getWindowAttributes() ;

    public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) ;
    public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) ;

	public String getNlsString(String key);
}
