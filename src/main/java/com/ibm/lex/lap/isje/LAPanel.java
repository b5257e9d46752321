/*
 * A wizard panel that shows the license text and makes the user accept or decline it. The
 * graphical path (createUI, then queryEnter and queryExit) and the console path
 * (consoleInteraction) both start by building one cached LicenseManager. Its archive handler gets
 * the ijarOffset and ijarLength properties of the LAFiles bean from /product.xml, and a locale is
 * then chosen. In the AWT view, Next stays disabled until a checkbox is picked. Picking decline
 * and pressing Next opens a confirm dialog, and a yes exits the wizard with code 0. A valid
 * sharedDir puts LAStatus into group install mode, which queryEnter consults.
 */
package com.ibm.lex.lap.isje;

import com.ibm.lex.lap.archive.IJARArchiveHandler;
import com.ibm.lex.lap.awt.ConfirmDialog;
import com.ibm.lex.lap.lapimport.LAPConstants;
import com.ibm.lex.lap.lapimport.LAStatus;
import com.ibm.lex.lap.lapimport.LAView;
import com.ibm.lex.lap.lapimport.LicenseManager;
import com.ibm.lex.lap.lapimport.LocaleManager;
import com.ibm.lex.lap.lapimport.ResourceManager;
import com.installshield.archive.index.ArchiveIndexAccessor;
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.WizardUI;
import com.installshield.wizard.awt.AWTWizardUI;
import com.installshield.wizard.console.ConsoleWizardBean;
import com.installshield.wizard.service.ServiceException;

import java.awt.Checkbox;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class LAPanel extends WizardPanel implements ConsoleWizardBean {
    /**
     * These transient fields are left out when the bean is serialized; createUI and
     * doDisplayConfirmDlg set them at run time.
     */
    private transient LAView laView = null;
    private transient ConfirmDialog confirmDlg = null;
    private transient AWTWizardUI ui;
    /**
     * Null until createLicenseManager runs, and it stays null if archive setup throws there.
     */
    private LicenseManager _licenseManager = null;
    public class ItemHandler implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            // The accept and decline checkboxes share this one handler.
            if ( event.getSource() instanceof Checkbox )
            onCheckboxChanged(event);
        }
    }
    /**
     * Inner class to handle the change language button being pressed.
     */
    public class LanguageHandler implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            if (e.getSource().equals(laView.getLanguageBtn())) {
                doChangeLanguage();
            }
        }
    }
    private int _screenWidth = 600;
    private int _fontWidth = 18;
    /**
     * Set by consoleInitialize and reported by isInitializedForConsole.
     */
    private boolean beanInitialized=false;
    public  String sharedDir;
    /**
     * build() replaces the "LAPanel" id set in the constructor with this value.
     */
    public static String BEAN_ID = "lapanel";

	public LAPanel() {
		super();
		setTitle("License Acceptance Panel");
		setDescription("IBM Licence Acceptance Panel");
		setBeanId("LAPanel");
    }
	/* (non-Javadoc)
	 * @see com.installshield.wizard.WizardBean#build(com.installshield.wizard.WizardBuilderSupport)
	 */
	public void build(WizardBuilderSupport support) {
		try {
		// Registers these packages and the LapResource bundles for every supported locale with the
		// builder, so the built installer carries them.
		support.putPackage("com.ibm.lex.lap.awt");
		support.putPackage("com.ibm.lex.lap.lapimport");
		support.putPackage("com.ibm.lex.lap.isje");
		support.putPackage("com.ibm.lex.lap.system");
		support.putPackage("com.ibm.lex.lap.archive");
		support.putResourceBundles("com.ibm.lex.lap.res.LapResource", LocaleManager.getSupportedLocales());
		setBeanId(BEAN_ID);
		}catch(java.io.IOException e){logEvent(this, "err", e);}
		
	}

	public void consoleInitialize(WizardBeanEvent event)
	{
	   beanInitialized = true;
	}

	public void consoleInteraction(WizardBeanEvent wbe)
	{
		// Uses the default locale when a license exists for it and otherwise falls back to
		// LAPConstants.DEFAULT_LOCALE, so the console shows text in an available language.
		createLicenseManager();
		if (_licenseManager.isLicenseAvailable(
			      Locale.getDefault())) {
			      LocaleManager.setCurrentLocale(Locale.getDefault());
			    }
			    else {
			      LocaleManager.setCurrentLocale(
			        LAPConstants.DEFAULT_LOCALE);
			    }
	   LAConsole laConsole = new LAConsole( );
	
	  
	  int response = laConsole.showLicenseAgreement();

	  switch (response)
	  {
        // Only an accept (1) lets the wizard continue; a decline (2) or a failure (0) ends it with exit code 1.
        case  1:
          break;  
        default:
	         getWizard().exit(1);
          break;
	  }



	}
    public LicenseManager createLicenseManager()
    {
	// Both the console and the GUI path call this method, and only the first call builds the
	// manager.
	if (_licenseManager==null) {		
	    try {
		ArchiveIndexAccessor reader = getServices().getArchiveIndexAccessor();
		String[] tmp = getWizard().getCommandLineArgs();
		// Echoes each command-line argument to standard output, one per line.
		for (int i=0; i < tmp.length; i++) {
		    System.out.println(tmp[i]);
		}
		
		Integer length = null;
		Integer offset = null;
		
		// If the product service throws, length and offset stay null and are passed to the handler
		// as null.
		try {
		    ProductService ps = (ProductService)getService( "productService");
		    
		    length = (Integer)ps.getProductBeanProperty( "/product.xml",
											   LAFiles.BEAN_ID,
											   "ijarLength" );
		    offset = (Integer)ps.getProductBeanProperty( "/product.xml",
											   LAFiles.BEAN_ID,
											   "ijarOffset" );
		} catch (ServiceException se) {
		    se.printStackTrace();
		}
		
		// doLoadComponents later reads licenses through LicenseManager.getInstance(), not through
		// this field.
		_licenseManager = 
		LicenseManager.createInstance(
	     	  new IJARArchiveHandler(reader, getServices(), offset, length));
		
	    } catch (IOException ioe) {
		ioe.printStackTrace();
	    } catch (ServiceException se) {
		se.printStackTrace();
	    } 
	}
	
	return _licenseManager;
    }
    /* (non-Javadoc)
	 * @see com.installshield.wizard.WizardPanel#createUI(com.installshield.wizard.WizardBeanEvent)
	 */
	protected void createUI(WizardBeanEvent event) {
		super.createUI(event);
		// The cast means createUI expects an AWT user interface; queryExit treats a null ui as
		// console mode.
		ui = (AWTWizardUI)event.getUserInterface();
	    createLicenseManager();
		if (_licenseManager.isLicenseAvailable(
			      Locale.getDefault())) {
			      LocaleManager.setCurrentLocale(Locale.getDefault());
			    }
			    else {
			      LocaleManager.setCurrentLocale(
			        LAPConstants.DEFAULT_LOCALE);
			    }
		getContentPane().setLayout(new java.awt.BorderLayout());
		laView = new LAView();
		// Next stays disabled until a choice is made; onCheckboxChanged enables it again.
		ui.getNavigationController().next().setEnabled(false);
		ItemHandler itemHandler = new ItemHandler();;
        laView.getAcceptCb().addItemListener(itemHandler);
        laView.getDeclineCb().addItemListener(itemHandler);
		laView.getLanguageBtn().addActionListener(new LanguageHandler());
		// Labels and license text are loaded before the view is added to the content pane.
		doLoadComponents();
		getContentPane().add(laView);
		ui.setDefaultCursor();
	}

	private void doChangeLanguage() {
		// Swaps the current locale, retitles the panel and reloads every label and the license
		// text in that language; the caret is reset so the text shows from the top.
		LocaleManager.doSwapLocales();
		setTitle(new ResourceManager().getText("title"));
		laView.doInvalidateComponents();
		doLoadComponents();
		laView.getLicenseText().setCaretPosition(0);
		laView.validate();
		
	}

	private void doDisplayConfirmDlg() {
		ResourceManager resMan = new ResourceManager();
		
		Frame parentFrame = ui.getFrame();
		// When the UI has no frame, a hidden frame is made to parent the dialog; addNotify gives
		// it a native peer.
		if (parentFrame == null) {
				parentFrame = new Frame();
				parentFrame.addNotify();
				parentFrame.setVisible(false);
		}
		confirmDlg =
			new ConfirmDialog(parentFrame, resMan.getText("title"), true);
		confirmDlg.setMessage(new String[] { resMan.getText("declinedMsgA"), " ", resMan.getText("declinedMsgB")});
		confirmDlg.setContentInsets(new Insets(10, 20, 10, 20));
		confirmDlg.setButtonLabels(resMan.getText("yes"), resMan.getText("no"));
		confirmDlg.setBackground(LAPConstants.LAP_COLOR);
		// Example: on a 1024x768 screen the 360x250 dialog lands at (332, 259), since (1024-360)/2
		// = 332 and (768-250)/2 = 259.
		Dimension dim = parentFrame.getToolkit().getScreenSize();
		java.awt.Rectangle bounds = laView.getBounds();
		// centre a fixed-size dialog on the screen
		bounds=new java.awt.Rectangle((dim.width-360)/2,(dim.height-250)/2,360,250);                          
		confirmDlg.setBounds(bounds);
		confirmDlg.setVisible(true);
		// A response of 1 ends the wizard with exit code 0; any other response leaves the user on
		// the panel, because queryExit returns false after this call.
		if (confirmDlg.getResponse() == 1) {
			
			getWizard().exit(0);
		}
		
	}
	/**
	 * Loads the components for the panel. Used in two places - when the panel
	 * is initially loaded and when the language button is pressed.
	 */
	private void doLoadComponents() {
		ResourceManager resourceManager = new ResourceManager();
		// A non-numeric font size entry only prints a stack trace, and loading carries on.
		try {
			if (System.getProperty("os.name").startsWith("Win"))
				Integer.parseInt(
							resourceManager.getText("winfontSize"));
			else
				Integer.parseInt(
							resourceManager.getText("unixfontSize"));
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		laView.getAcceptCb().setLabel(resourceManager.getText("iswi_accept_key"));
		laView.getDeclineCb().setLabel(resourceManager.getText("iswi_decline_key"));
		try {
		// A failure while loading the license text is printed, and the remaining labels still
		// load.
		laView.reloadLicensePanel();
		laView.getLicenseText().setText(
				LicenseManager.getInstance().getLicense(
					LocaleManager.getCurrentLocale()).toString());
		} catch (Exception ioe) {
				System.out.println(ioe);
		}
		// the toggle button is labelled in the other language
		LocaleManager.doSwapLocales();
		ResourceManager resourceManagerSwapper = new ResourceManager();
		laView.getLanguageBtn().setLabel(resourceManagerSwapper.getText("language.toggle"));
		// Swaps back so the current locale is unchanged after loading; without this, every load
		// would flip the panel's language.
		LocaleManager.doSwapLocales();
		laView.getLaTitle().setBackground(SystemColor.activeCaption);
		laView.getLaTitle().setForeground(SystemColor.activeCaptionText);
		laView.getLaTitle().setText(resourceManager.getText("title"));
		laView.getHeader().setText(resourceManager.getText("iswi_heading_key"));
	}

    public String getSharedDir() {
        return sharedDir;
    }

	public boolean isInitializedForConsole() {
		return beanInitialized;
	}
    
    private void onCheckboxChanged(ItemEvent e) {

	// Accept and decline both enable Next; a decline is caught later in queryExit, which shows the
	// confirm dialog instead of leaving.
	if (laView.getCheckboxGroup().getSelectedCheckbox().equals(
			laView.getAcceptCb())) {
			ui.getNavigationController().next().setEnabled(true);
		} else if (
			laView.getCheckboxGroup().getSelectedCheckbox().equals(laView.getDeclineCb())) {
			ui.getNavigationController().next().setEnabled(true);
		}
       
    }
	

	public boolean queryEnter(WizardBeanEvent event) {
		// In group install mode the panel is entered only while no acceptance is recorded in
		// LAStatus.
		if(LAStatus.isGroupInstall()){
			LAStatus status = LAStatus.getInstance();
			return !status.hasAccepted();
				}
		else {
		  WizardUI ui = event.getUserInterface();
		  if ( ui instanceof AWTWizardUI ) {
			  // When the panel is re-entered with nothing selected, for example after going Back,
			  // Next is disabled again.
			  if ( ( laView != null ) && 
			  laView.getCheckboxGroup().getSelectedCheckbox() == null )
				{
				((AWTWizardUI)ui).getNavigationController().next().setEnabled(false);
				}
		  }
		    }	   
		
		return true;
	}
	public boolean queryExit(WizardBeanEvent wbe) {
		new ResourceManager();

		if (ui == null) {
			// command line only - no action necessary
			return true;
		}

		 if (laView.getCheckboxGroup().getSelectedCheckbox() == null) {
		    // no selection made
		    return false;
		 }

		 else if (
			laView.getCheckboxGroup().getSelectedCheckbox().equals(
				laView.getDeclineCb())) {
			// A decline never leaves the panel through Next: either the dialog exits the wizard or
			// the user stays here.
			doDisplayConfirmDlg();
			return false;
		} else {
			return true;
		}
		
	}
	
	public void setSharedDir(String newSharedDir) {
	    // A null value is ignored, and a path that is not an existing directory is only reported
	    // to standard output; sharedDir and the group-install state stay unchanged in both cases.
	    if(newSharedDir != null) {
		File dir = new File (newSharedDir);
		if(!dir.exists() || !dir.isDirectory()) {
		    System.out.println("Group directory does not exist:"+newSharedDir);
		} else {
		    sharedDir = newSharedDir;
		    // Records the directory as the LAStatus destination and turns on group install, which
		    // queryEnter checks.
		    LAStatus.setDestination (sharedDir);
			LAStatus.setGroupInstall(true);
		}
	    }
	}
}
