package com.syrerio.DmForNt.help;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.awt.Component;
import java.awt.Image;
import java.awt.MenuItem;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.util.Enumeration;
import java.util.Locale;

import javax.help.DefaultHelpBroker;
import javax.help.HelpSet;
import javax.help.event.HelpModelEvent;
import javax.help.event.HelpModelListener;

/**
 * This class provides addition functionality to the DefaultHelpBroker
 * <code>HelpBroker</code> is a singleton object, so it's methods should
 * all be self-contained and/or public methods.
 */
public class CustomizableHelpBroker extends DefaultHelpBroker 
{

    /*********************************************************************/
    /* Inner Classes                                                     */
    /*********************************************************************/

    /**
     * Private inner class used as listener for this HelpModel
     */
    private class MyHelpModelListener implements HelpModelListener 
	{
	/**
	 * Instances are made only from the constructor, so every listener belongs to the single
	 * broker.
	 */
	MyHelpModelListener() {}

	/**
	 * Fires on each topic change in the content viewer, keeping the frame title in step with the
	 * page shown.
	 */
	public void idChanged (HelpModelEvent e) {
	    handleModelChange();
	}
    }

    /*********************************************************************/
    /* Fields                                                            */
    /*********************************************************************/

    /**
     * Static copy of <code>CustomizableHelpBroker</code> to ensure that
     * only one copy is used throughout all help
     */
    protected static CustomizableHelpBroker hb = null;

    /**
     * Flag indicating whether the model has changed
     */
    protected boolean isModelChanged = false;

    /**
     * Copyright information
     */
    private final static String COPYRIGHT = CpR.getCpR();

    // trace for this object
    private static DmForNtTrace trace = null;

    /*********************************************************************/
    /* Constructor(s)                                                    */
    /*********************************************************************/

    /**
     * Create a <code>CustomizableHelpBroker</code>.
     *
     * @param    hs         initial <code>HelpSet</code> for this object
     * @param    icon       <code>Image</code> for window icon
     */
    protected CustomizableHelpBroker( HelpSet hs, Image icon ) 
	{
	// The help set passed here becomes the main set that later sets are merged into.
	super( hs );
	// Calls initPresentation first, so the frame exists before the icon and the model listener are
	// attached.
	setHelpIcon( icon );
	
	// add a listener so we can handle any changes to model
	((javax.help.JHelp)((javax.swing.JFrame)getWindowPresentation().getHelpWindow()).getContentPane().getComponent(0)).getContentViewer().addHelpModelListener( new MyHelpModelListener() );
    }


    /*********************************************************************/
    /* Public Functions                                                  */
    /*********************************************************************/

    /**
     * Set the help icon.
     *
     * @param icon       <code>Image</code> representing the new help icon
     */
    public void setHelpIcon( Image icon ) 
	{
	initPresentation();

	// The frame can still be null after initPresentation, so the icon is set only when one is
	// present.
	if( ((javax.swing.JFrame)getWindowPresentation().getHelpWindow()) != null )
	    ((javax.swing.JFrame)getWindowPresentation().getHelpWindow()).setIconImage( icon );
    }

    /**
     * Check to see if a <code>HelpSet</code> already exists
     *
     * @return   true if <code>HelpSet</code> exists, false if <code>HelpSet</code> can be added
     */
    private boolean helpSetExists( java.net.URL url ) 
	{
	// Starts true so that any failure below reports the set as present and getInstance adds
	// nothing.
	boolean isAlreadyPresent = true;
	try 
	{
	    // Reads the set from the static singleton rather than from this instance; both are the
	    // same object once created.
	    HelpSet curHS = ((DefaultHelpBroker)CustomizableHelpBroker.hb).getHelpSet();
	    // The main set is compared first because getHelpSets lists only the sets merged into it.
	    if( curHS.getHelpSetURL().equals( url ) )
		return isAlreadyPresent;
	    
	    // Cleared only after the main set was read without error, so an exception still leaves the
	    // result true.
	    isAlreadyPresent = false;
	    Enumeration curHSs = curHS.getHelpSets();
	    while( curHSs.hasMoreElements() ) 
	    {	
		// Matching is by URL equality, so one file reached by two different URLs would be added
		// twice.
		if( ((HelpSet)curHSs.nextElement()).getHelpSetURL().equals( url ) ) 
		{	
		    isAlreadyPresent = true;
		    break;
		}
	    }
	} 
	catch( Exception e ) 
	{
	    // The trace instance is fetched into the shared static field on each failure.
	    trace = DmForNtTrace.getTraceInstance();
        trace.save( "com.syrerio.DmForNt.help.CustomizableHelpBroker", e );
	}
	
	return isAlreadyPresent;
    }

    /**
     * Return the singleton.  If no <code>CustomizableHelpBroker</code> exists
     * yet, it is created from the first help set.  Otherwise the given
     * help sets are added to the current <code>CustomizableHelpBroker</code>
     * when not already present.
     *
     * @param      HELP_SETS      A List of help set names that can be
     *                              displayed
     * @param      icon           icon for this <code>HelpBroker</code>
     */
    public static CustomizableHelpBroker getInstance( 
						  String[] HELP_SETS, 
						  Image icon ) 
	{
	// An empty array skips the loop and returns the current singleton, which may still be null.
	for( int i = 0; i < HELP_SETS.length; ++i ) 
	{
	    // While no broker exists, each pass tries again to build it from the first name.
	    if( CustomizableHelpBroker.hb == null ) 
		{
		// On the pass that creates the broker, HELP_SETS[i] is not merged. For {"A.hs", "B.hs"} on
		// first use, A is loaded at i=0 and B is added at i=1.
		try 
		{ 
		    // Always uses entry 0; a null first name makes findHelpSet or HelpSet fail, and the
		    // failure is only traced.
		    java.net.URL url = 
			HelpSet.findHelpSet( 
					     null,
					     HELP_SETS[0],
					     Locale.getDefault() );
		    
		    HelpSet hs = new HelpSet( null, url );
		    
		    // Assumed to be the "main" helpset.
		    // Set the hb.
		    CustomizableHelpBroker.hb = 
			new CustomizableHelpBroker( hs, icon );
		} 
		catch( Exception e ) 
		{
		    // A failed creation is traced and leaves hb null, so the next pass or the next call
		    // tries again.
		    trace = DmForNtTrace.getTraceInstance();
		    trace.save("com.syrerio.DmForNt.help.CustomizableHelpBroker", e);
		}
	    } 
	    else 
	    {
		try 
		{
		    // Null entries after the first are skipped.
		    if( HELP_SETS[i] != null ) 
		    {
			java.net.URL url = 
			    HelpSet.findHelpSet(
						null,
						HELP_SETS[i],
						Locale.getDefault() );
			
			// Sets already loaded are skipped, so repeated calls with the same names do not stack
			// duplicates.
			if( !CustomizableHelpBroker.hb.helpSetExists( url ) )
			    ((DefaultHelpBroker)CustomizableHelpBroker.hb).getHelpSet().add(
												  new HelpSet(
    																  null,
    																  url  ));
		    }
		} 
		catch( Exception e ) 
		{
		    // A set that cannot be found or loaded is traced, and the loop goes on with the next
		    // name.
		    trace = DmForNtTrace.getTraceInstance();
		    trace.save( "com.syrerio.DmForNt.help.CustomizableHelpBroker", e );
		}
	    }
	}
	
	// Can be null if creation failed; the enableHelp and setID wrappers then do nothing.
	return CustomizableHelpBroker.hb;
    }
    
    /**
     * Enable help on a button
     *
     * @param    comp        x <code>Component</code> to enable help on
     * @param    id          the id in the track file for the help topic
     * @param    HELP_SET    a help set that can be displayed
     * @param    icon        icon for this <code>HelpBroker</code>
     */
    public static void enableHelpOnButton( 
    				      Component comp,
				      String id,
				      String HELP_SET, 
				      Image icon )
	{
        if( getInstance( new String[] { HELP_SET }, icon ) != null )
            ((DefaultHelpBroker)hb).enableHelpOnButton( comp, id, 
                                                                                           ((DefaultHelpBroker)hb).getHelpSet() );
	}

    /**
     * Enable help on a button
     *
     * @param    comp        x <code>Component</code> to enable help on
     * @param    id          the id in the track file for the help topic
     * @param    HELP_SETS   a List of help sets that can be displayed
     * @param    icon        icon for this <code>HelpBroker</code>
     */
    public static void enableHelpOnButton( 
    				      Component comp,
				      String id,
				      String[] HELP_SETS, 
				      Image icon ) 
	{
        if( getInstance( HELP_SETS, icon ) != null )
            ((DefaultHelpBroker)hb).enableHelpOnButton( comp, id, 
											    ((DefaultHelpBroker)hb).getHelpSet() );
	}
    
    /**
     * Enable help on a button
     *
     * @param    mi          a <code>MenuItem</code> to enable help on
     * @param    id          the id in the track file for the help topic
     * @param    HELP_SET    a help set that can be displayed
     * @param    icon        icon for this <code>HelpBroker</code>
     */
    public static void enableHelpOnButton( 
				      MenuItem mi,
				      String id, 
				      String HELP_SET, 
				      Image icon ) 
	{
        if( getInstance( new String[] { HELP_SET }, icon ) != null )
            ((DefaultHelpBroker)hb).enableHelpOnButton( mi, id, 
	                                                                                    ((DefaultHelpBroker)hb).getHelpSet() );
	}
    
    /**
     * Enable help on a button
     *
     * @param    mi          a <code>MenuItem</code> to enable help on
     * @param    id          the id in the track file for the help topic
     * @param    HELP_SETS   a List of help sets that can be displayed
     * @param    icon        icon for this <code>HelpBroker</code>
     */
    public static void enableHelpOnButton( 
					  MenuItem mi,
					  String id,
					  String[] HELP_SETS, 
					  Image icon ) 
	{
        if( getInstance( HELP_SETS, icon ) != null )
            ((DefaultHelpBroker)hb).enableHelpOnButton( mi, id,
                                                                             ((DefaultHelpBroker)hb).getHelpSet() );
	}

    /**
     * Enable the help key on a component
     *
     * @param    comp        x <code>Component</code> to enable help on
     * @param    id          the id in the track file for the help topic
     * @param    HELP_SET    a help set that can be displayed
     * @param    icon        icon for this <code>HelpBroker</code>
     */
    public static void enableHelpKey(Component comp,
                                     String id, 
				     String HELP_SET, 
				     Image icon ) 
	{
        if( getInstance( new String[] { HELP_SET }, icon ) != null )
            ((DefaultHelpBroker)hb).enableHelpKey( comp, id, 
                                                                                        ((DefaultHelpBroker)hb).getHelpSet() );
	}

    /**
     * Enable the help key on a component
     *
     * @param    comp        x <code>Component</code> to enable help on
     * @param    id          the id in the track file for the help topic
     * @param    HELP_SETS   a List of help sets that can be displayed
     * @param    icon        icon for this <code>HelpBroker</code>
     */
    public static void enableHelpKey(
				     Component comp,
				     String id,
				     String[] HELP_SETS, 
				     Image icon ) {
        if( getInstance( HELP_SETS, icon ) != null )
            ((DefaultHelpBroker)hb).enableHelpKey( comp, id, 
                  ((DefaultHelpBroker)hb).getHelpSet() );
    }

    /**
     * Set the current help topic
     *
     * @param    id          the id in the track file for the help topic
     * @param    HELP_SETS   a List of help sets that can be displayed
     * @param    icon        icon for this <code>HelpBroker</code>
     */
    public static void setID( 
    							String id,
    							String[] HELP_SETS, 
    							Image icon ) 
	{
    	if( getInstance( HELP_SETS, icon ) != null )
    	    ((DefaultHelpBroker)hb).setCurrentID( id );
	}



    /*********************************************************************/
    /* Private Functions                                                 */
    /*********************************************************************/

    /**
     * Parse a .html page for the title
     *
     * @return   HTML title
     */
    private String parseForTitle() 
    {
	// Stays empty when the page has no title or the file cannot be opened.
	String title = "";
	FileInputStream fis = null;
	try 
	{
	    // The current URL's file part is opened as a local path, so pages not on the local file
	    // system give no title.
	    fis = new FileInputStream(
						      getCurrentURL().getFile() );
	    // StreamTokenizer treats '<' and '>' as ordinary characters, so a tag name such as TITLE
	    // comes back as its own word token.
	    StreamTokenizer wrdst = new StreamTokenizer( fis );
	    // Makes space a word character, so multi-word titles come back as one token instead of
	    // being split.
	    wrdst.wordChars( ' ', ' ' );
	    int n = -1;
	    do 
	    {
		// The result is kept in n, because the inner loop also advances the tokenizer and the EOF
		// test uses only this call.
		n = wrdst.nextToken();
		if( wrdst.sval != null ) 
		{
		    // Matches both the opening and closing tags. After a closing tag the inner loop
		    // usually meets '<' or EOF at once, with sval null, and appends nothing.
		    if( wrdst.sval.equalsIgnoreCase( "TITLE" ) ) 
		    {
			// Steps past the '>' that ends the tag, then onto the first word of the title text.
			wrdst.nextToken();
			wrdst.nextToken();
			// Ordinary characters such as '<' leave sval null, which ends the title.
			while( wrdst.sval != null ) 
			{
			    title += wrdst.sval ;
			    wrdst.nextToken();
			}
		    }
		}
	    } 
	    while( n != StreamTokenizer.TT_EOF );
	} 
	catch( FileNotFoundException e ) {} 
	catch( IOException e ) 
	{
	    trace = DmForNtTrace.getTraceInstance();
	    trace.save( "com.syrerio.DmForNt.help.CustomizableHelpBroker", e );

	}
	finally 
	{
	    if( fis != null ) 
	    {
		try 
		{
		    fis.close();
		} 
		catch( IOException e ) {}
	    }
	}
	return title;
    }

    /**
     * Updates the frame title from the help set and the current page
     */
    protected void handleModelChange() 
	{
	    // Depends on frame already existing; the title is the main help set's title, then " - ",
	    // then the parsed page title.
	    ((javax.swing.JFrame)getWindowPresentation().getHelpWindow()).setTitle( 
	    							((DefaultHelpBroker)CustomizableHelpBroker.hb).getHelpSet().getTitle() +
				  " - " +
				  parseForTitle() );
	    // Repacks so the frame size fits the new title.
	    ((javax.swing.JFrame)getWindowPresentation().getHelpWindow()).pack();
	}

    /**
     * Same functionality as base class except will change dynamically as model
     * is changed.  When frame is re-shown, frame's title will be updated.
     */
    public void setDisplayed( boolean isDisplayed ) 
	{
	// Calls the base class first so the frame is in its new state before its title is refreshed.
	super.setDisplayed( isDisplayed );
	// Runs on both show and hide, so the page is parsed again each time.
	handleModelChange();
	}
}
