/*
 * Describes LAFiles to a JavaBeans builder tool through a bean descriptor, which carries builder
 * categories and HTML detail text, and seven property descriptors. Four of the properties are
 * hidden, two are marked expert, and LA_Home gets a directory-name editor. Both getters build
 * their result on the first call and cache it in a field, so each BeanInfo instance builds them
 * once.
 */
package com.ibm.lex.lap.isje;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class LAFilesBeanInfo extends SimpleBeanInfo
{

private BeanDescriptor bd = null;
private PropertyDescriptor[] pds = null;


public BeanDescriptor getBeanDescriptor()
{
    // Built only on the first call; later calls return the cached descriptor.
    if ( bd == null )
    {
        try
        {
           bd = new BeanDescriptor( LAFiles.class );
           bd.setValue( "categories", "\'/Actions/IBM Custom Actions\' \'/IBM Custom Beans/Actions\'" );
           bd.setValue( "details", "The <b>LA Files</b> bean is responsible for installing the License Aggreement files to the user\'s machine." );
        }
        catch (Throwable t)
        {
          // If setting the attributes throws, a plain descriptor without categories or details is
          // used, so this getter never returns null.
          bd = new BeanDescriptor( LAFiles.class );
        }
    }
    return bd;
}


public PropertyDescriptor[] getPropertyDescriptors() {
    if (pds == null) {
        // The array is cached before it is filled, so if a descriptor constructor throws, the
        // remaining slots stay null and that partial array is returned on every later call.
        pds = new PropertyDescriptor[7];

        try {
            // Hidden properties stay off the builder's property sheet; LAPanel reads ijarLength
            // and ijarOffset back through the product service.
            pds[0] = new PropertyDescriptor( "IJAREntry", LAFiles.class );
            pds[0].setHidden( true );

            pds[1] = new PropertyDescriptor( "totalBytes", LAFiles.class );
            pds[1].setHidden( true );

            pds[2] = new PropertyDescriptor( "ijarLength", LAFiles.class );
            pds[2].setHidden( true );

            pds[3] = new PropertyDescriptor( "ijarOffset", LAFiles.class );
            pds[3].setHidden( true );

            pds[4] = new PropertyDescriptor( "ProductId", LAFiles.class );
            pds[4].setExpert(true);
            pds[4].setShortDescription("Used for AIX Server 5.0 License Registering, Unique Alphanumeric Product Identification" );
            pds[5] = new PropertyDescriptor( "ProductDescription", LAFiles.class );
            pds[5].setExpert(true);
            pds[5].setShortDescription("Used for AIX Server 5.0 License Registering, Description that will be seen by clients in list of registered licensed products" );

            pds[6] = new PropertyDescriptor( "LA_Home", LAFiles.class );
            pds[6].setPropertyEditorClass( com.installshield.beans.editors.DirectoryNameEditor.class );
            pds[6].setShortDescription( "Specify a directory which contains the License Agreement files." );

        }catch (Exception e) {}
    }

    return pds;
 }
}
