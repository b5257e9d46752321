package com.syrerio.DmForNt.help;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.util.UFImageLoader;

import java.awt.Component;
import java.awt.Image;
import java.awt.MenuItem;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.help.HelpSet;

/**
 * <code>HelpBroker</code> is the definitive singleton <code>Jhelp</code>
 * <code>HelpBroker</code> for this application.  This <code>HelpBrokrer</code> 
 * can be modified and customized as need be.
 */
public class HelpBroker extends CustomizableHelpBroker {

    /*********************************************************************/
    /* Fields                                                            */
    /*********************************************************************/

    /**
     * Contains all resources in the associated properties file
     */
    protected static final ListResourceBundle resources =
	(ListResourceBundle)
	ResourceBundle.getBundle(
                                     "com.syrerio.DmForNt.model.DataViewDisplaySettingsRes",
				     Locale.getDefault() );

    /**
     * Default help set for this application
     */
    protected static final String dmForNtHS[] = { "DmForNtHelp.hs" };

    /**
     * Icon image for this help broker
     */
    protected static final Image icon = UFImageLoader.getImage( resources.getString( "helpThinImagePath" ) );

    /**
     * Copyright information
     */
    private final static String COPYRIGHT = CpR.getCpR();

    /*********************************************************************/
    /* Constructor                                                       */
    /*********************************************************************/

    /**
     * Constructor for a <code>HelpBroker</code> for this application
     */
    protected HelpBroker( HelpSet hs, Image icon ) {
    	// Only passes through to the parent; the shared broker itself is created by
    	// CustomizableHelpBroker.getInstance, not here.
    	super( hs, icon );
    }

    /*********************************************************************/
    /* Public Functions                                                  */
    /*********************************************************************/

    /**
     * Enable help on a button
     *
     * @param    comp        x <code>Component</code> to enable help on
     * @param    id          the id in the track file for the help topic
     */
    public static void enableHelpOnButton( 
    				      Component comp,
				      String id ) 
	{
        // Always works with dmForNtHS; after the first call this only checks that the set is
        // already loaded.
        if( CustomizableHelpBroker.getInstance( dmForNtHS, icon ) != null )
            CustomizableHelpBroker.hb.enableHelpOnButton( comp, id, 
                                                                               CustomizableHelpBroker.hb.getHelpSet() );
	}

    /**
     * Enable help on a button
     *
     * @param    mi          a <code>MenuItem</code> to enable help on
     * @param    id          the id in the track file for the help topic
     * @param    HELP_SET    not used; the default help set is used
     * @param    icon        icon for this <code>HelpBroker</code>
     */
    public static void enableHelpOnButton( 
    				      MenuItem mi,
                                  String id, 
                                  String HELP_SET, 
                                  Image icon ) 
	{
        // The HELP_SET and icon arguments are ignored, because this method hides the parent's
        // static method of the same signature.
        if( CustomizableHelpBroker.getInstance( dmForNtHS, icon ) != null )
            CustomizableHelpBroker.hb.enableHelpOnButton( mi, id, 
                                                                               CustomizableHelpBroker.hb.getHelpSet() );
	}

    /**
     * Enable the help key on a component
     *
     * @param    comp        x <code>Component</code> to enable help on
     * @param    id          the id in the track file for the help topic
     */
    public static void enableHelpKey(
    				 Component comp,
		     			 String id ) 
	{
        // The same lookup as in enableHelpOnButton; it does nothing if the broker could not be
        // created.
        if( CustomizableHelpBroker.getInstance( dmForNtHS, icon ) != null )
            CustomizableHelpBroker.hb.enableHelpKey( comp, id, 
                                                                           CustomizableHelpBroker.hb.getHelpSet() );
	}

    /**
     * Set the current help topic and display the help window
     *
     * @param    id          the id in the track file for the help topic
     */
    public static void setID( String id ) 
	{
        // The topic is set before the window is shown, so it opens straight on that page.
        if( CustomizableHelpBroker.getInstance( dmForNtHS, icon ) == null )
            return;
        CustomizableHelpBroker.hb.setCurrentID( id );
        // setDisplayed also refreshes the frame title through handleModelChange.
        CustomizableHelpBroker.hb.setDisplayed( true );
	}
}
