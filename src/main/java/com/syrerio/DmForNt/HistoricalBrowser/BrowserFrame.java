/*
 * A resizable Swing frame that holds a HistoricalTreeViewController in its center, with a File
 * menu holding Close and a Help menu wired to HelpBroker. The constructor sizes and places the
 * window from the screen size, then builds the menu bar once. Choosing Close, or the window
 * closing events, detach this frame as a listener and drop the view and menu bar references; only
 * the Close item also hides and disposes the frame. Labels, mnemonics and the icon name come from
 * a resource bundle chosen by the default locale.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.help.HelpBroker;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.ImageLoader;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFStatusPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class BrowserFrame extends UFFrame implements ActionListener, WindowListener {
	
	private static final String COPYRIGHT = CpR.getCpR();

	//Private data members.
    private JMenuBar ivMenuBar;
    /**
     * Looked up for each instance from the default locale. The cast requires the bundle to be a
     * ListResourceBundle, and a key missing from it makes getString throw
     * MissingResourceException.
     */
    private ListResourceBundle ivResources = (ListResourceBundle)ResourceBundle.getBundle(
            "com.syrerio.avail.shared.graphics.dataview.Resources",
            Locale.getDefault());
    
    private BrowserFrame ivFrame;
    private JMenu fileMenu;
    private JMenu helpMenu;
    private UFStatusPanel ivStatusArea;
    
    /**
     * Set as the Close item's action command, though actionPerformed identifies the item by
     * comparing the event's source object.
     */
    protected static final String CLOSE_CMD = "CloseBrowserFrame";
	private static final String HISTVIEW_HELP = "sql.histview";
	
    private HistoricalTreeViewController ivView;
    
   
    public static final int HELP = 1;
	public static final int FILE = 0;
	
    /**
     * Only stored and returned through setEditable and getEditable; nothing else in this class
     * reads it.
     */
    private boolean ivfEditable = true;
    
    private JMenuItem closeItem;

    //Static data members.
    public static int INITIAL_WIDTH;
    /**
     * Static, so each new frame overwrites the size shared by all frames.
     */
    public static int INITIAL_HEIGHT;
    
    public BrowserFrame(String title, HistoricalTreeViewController view) {
        
        super(title);
        this.ivFrame = this;
        this.ivView = view;
        
        // determine the size for the frame window.
        Dimension ivDim = Toolkit.getDefaultToolkit().getScreenSize();
        // Two thirds of the screen in each direction, placed so the frame touches the bottom-right
        // corner. On a 1920x1080 screen the frame is 1280x720 at (640, 360).
        this.INITIAL_WIDTH = (2 * ivDim.width) / 3;
        this.INITIAL_HEIGHT = (2 * ivDim.height) / 3;
        this.setSize(INITIAL_WIDTH, INITIAL_HEIGHT);
        this.setLocation(ivDim.width - INITIAL_WIDTH, ivDim.height - INITIAL_HEIGHT);
        this.getContentPane().setLayout(new BorderLayout());

    	setResizable(true);
    	// The frame keeps its default icon when the loader returns null.
    	Image img = ImageLoader.getImage(ivResources.getString("DataViewFrameIcon"));
    	if (img != null) {
    		this.setIconImage(img);
    	}
    		
    	addWindowListener(this);
    	
        setJMenuBar(buildMenuBar());
        // build up the GUI
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(ivView, "Center");
        this.validate();
    }
    
    /**
     * buildMenuBar
     */
    private JMenuBar buildMenuBar() {
    
        // Builds the bar only on the first call; later calls return the same bar until a close
        // clears ivMenuBar.
        if (ivMenuBar == null) {

            ivMenuBar = new JMenuBar();
            fileMenu =  new JMenu(ivResources.getString("FileMenu"));
            // Each mnemonic is the first character of its resource value.
            fileMenu.setMnemonic(ivResources.getString("FileMenuMemo").charAt(0));
            fileMenu.addSeparator();
             
            closeItem = new JMenuItem(ivResources.getString("Close"));
            closeItem.setMnemonic(ivResources.getString("CloseMemo").charAt(0));
            closeItem.setActionCommand(CLOSE_CMD);
            fileMenu.add(closeItem);
            closeItem.addActionListener(this);
            
            this.helpMenu = getMenu(HELP);
            helpMenu = new JMenu(ivResources.getString("HelpMenu"));
            helpMenu.setMnemonic(ivResources.getString("HelpMenuMemo").charAt(0));
            if(helpMenu != null) {
				JMenuItem miItem = new JMenuItem(ivResources.getString("HelpMenuItem"));
				miItem.setMnemonic(ivResources.getString("PrintMemo").charAt(0));
				// Both the menu item and the frame's help key are registered with HelpBroker under
				// the HISTVIEW_HELP id.
				HelpBroker.enableHelpOnButton(miItem, HISTVIEW_HELP);
				HelpBroker.enableHelpKey(this, HISTVIEW_HELP);
				helpMenu.add(miItem);
			}
           
            ivMenuBar.add(fileMenu);
            ivMenuBar.add(helpMenu);
        }
        
        return ivMenuBar;
    }
      
    /**
	 * retrieves the menu with the given index
	 */

	public JMenu getMenu(int title) {

        // Returns the menu field itself, which is null before buildMenuBar has run; any index
        // other than FILE or HELP gives null.
        switch(title) {
			case HELP:
				return helpMenu;
			case FILE:
				return fileMenu;
			default:
				return null;
        }
    }
	
    public void actionPerformed(ActionEvent evt) {
        
        // Events from any other source are ignored.
        if ( (evt.getSource() == closeItem) ) {
            // hide and then delete the frame
        	this.setVisible(false);
			// Teardown runs in order: hide, unhook the Close item and the window listener, drop
			// the references, then dispose to release the native window resources.
			closeItem.removeActionListener(this);
			ivMenuBar = null;
			this.removeWindowListener(this);
			ivView = null;
			this.dispose();
        }
    }    

    public void windowOpened(WindowEvent ev) {
    }
    
    /**
     * Detaches listeners and drops references but does not dispose the frame. Because this frame
     * removes itself as window listener here, it no longer receives windowClosed.
     */
    public void windowClosing(WindowEvent ev) {
        closeItem.removeActionListener(this);
		ivMenuBar = null;
		this.removeWindowListener(this);
		ivView = null;
    }    

    public void windowClosed(WindowEvent ev) {
   		closeItem.removeActionListener(this);
		ivMenuBar = null;
		this.removeWindowListener(this);
		ivView = null;
    }    

    public void windowIconified(WindowEvent ev) {
    }    

    public void windowDeiconified(WindowEvent ev) {
    }    

    public void windowActivated(WindowEvent ev) {
    }    

    public void windowDeactivated(WindowEvent ev) {
    }
    /**
     * getEditable
     * 
     */
	
    public boolean getEditable() {
        return ivfEditable;
    }
	/**
	 * setEditable.
	 * 
	 * @param aFlag
	 */ 
	public void setEditable(boolean aFlag) {
	    ivfEditable = aFlag;
	}
	public BrowserFrame getFrame() {
		// The constructor stores this in ivFrame, so this branch builds a new frame only when
		// ivFrame has been cleared; otherwise the frame itself is returned.
		if (ivFrame == null) {
			ivFrame = new BrowserFrame( ivResources.getString("DataViewFrameTitle"),ivView);
			JMenu menu = ivFrame.getMenu(FILE);
            if (menu != null) {
                closeItem = new JMenuItem(ivResources.getString("Close"));
                closeItem.setMnemonic(ivResources.getString("CloseMemo").charAt(0));
                closeItem.setActionCommand(CLOSE_CMD);
                menu.add(closeItem);
                closeItem.addActionListener(this);
            }
            menu = ivFrame.getMenu(HELP);
            if(menu != null) {
            	JMenuItem miItem = new JMenuItem(ivResources.getString("HelpMenuItem"));
            	miItem.setMnemonic(ivResources.getString("PrintMemo").charAt(0));
            	HelpBroker.enableHelpOnButton(miItem, HISTVIEW_HELP);
            	HelpBroker.enableHelpKey(this, HISTVIEW_HELP);
            	menu.add(miItem);
            }
			
		}
		return ivFrame;
    }
}
