/*
 * Describes LAPanel to a JavaBeans builder tool through a cached bean descriptor, with panel
 * categories and detail text, and one hidden sharedDir property that stays off the property sheet.
 */
package com.ibm.lex.lap.isje;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class LAPanelBeanInfo extends SimpleBeanInfo
{

private BeanDescriptor bd = null;
private PropertyDescriptor[] pds = null;


public BeanDescriptor getBeanDescriptor()
{
    if ( bd == null )
    {
        try
        {
           bd = new BeanDescriptor( LAPanel.class );
           bd.setValue( "categories", "\'/Panels/IBM Custom Panels\' \'/IBM Custom Beans/Panels\'" );
           bd.setValue( "details", "The <b>LA Panel</b> bean displays the License Aggreement text to the user." );
        }
        catch (Throwable t)
        {
          bd = new BeanDescriptor( LAPanel.class );
        }
    }
    return bd;
}


public PropertyDescriptor[] getPropertyDescriptors() {
    if (pds == null) {
        // If the sharedDir descriptor throws, the exception is swallowed and this one-slot array
        // is cached and returned with a null entry.
        pds = new PropertyDescriptor[1];

        try {
	  
          pds[0] = new PropertyDescriptor( "sharedDir", LAPanel.class );
          pds[0].setHidden( true );
		}catch (Exception e) {}
    }

    return pds;
 }
}
