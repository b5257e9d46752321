/*
 * Builds and runs the real-time console window inside the parent frame given to the constructor.
 * It sets the frame's icon and title, installs a File, View and Help menu bar, and places a
 * DmForNtSystemBrowser in the centre of the frame's content pane. Every File and View item reports
 * to actionPerformed, which dispatches on the item's action command to the browser (import, add,
 * remove, save, refresh) or closes the frame. The browser reports back through propertyChange,
 * where a statusChange value switches the frame's cursor. The constructor must run first because
 * it sets ivParent, which the menu, dialog and cursor code all dereference; pCleanUp and dispose
 * release the references afterwards, and status_text and the five state icons are static, so every
 * instance shares them.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.help.HelpBroker;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.DmForNt.util.EPVector;
import com.syrerio.libs.WindowAttributeEvent;
import com.syrerio.libs.WindowAttributes;
import com.syrerio.uif.controls.UFMenu;
import com.syrerio.uif.util.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * One object is registered as the listener on all its own menu items (ActionListener) and on the
 * browser (PropertyChangeListener).
 */
public class DmForNtRealTimeGUI implements DmForNtChildFrm, ActionListener, DmForNtConstants, PropertyChangeListener {
    
    private static final String COPYRIGHT = CpR.getCpR();
  
    /**
     * Shared trace sink used by the static initializer at the end of the class; static fields
     * initialize in textual order, so it is already set when that block runs.
     */
    private static DmForNtTrace trace= DmForNtTrace.getTraceInstance();
  
    public static final int VERSION = 1;
  
    /**
     * Loaded once per instance for the default locale; the cast throws ClassCastException at
     * construction if the resolved bundle is not a ListResourceBundle.
     */
    private ListResourceBundle res = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes", Locale.getDefault());
    
    private ShowMessageDialog dialog;
  
    /**
     * Owning frame, set by the constructor and nulled by pCleanUp and dispose; menu, dialog and
     * cursor handling must not run after that.
     */
    public DmForNtMainFrame ivParent;
    
    /**
     * Help id attached to the Topics item in createMenus.
     */
    private static final String TOP_HELP = "top";
    
    private Container Panel;
    
    private DmForNtSystemBrowser Browser;
                
    public EPVector EpListVector;        

    // Real Time Health Wnd fields
    
    public static JLabel status_text = null;
    
    /**
     * Last attributes passed to updateWithNewAttributes; the shown code only stores them, and the
     * layout reacts through the parent's revalidation.
     */
    private WindowAttributes wa;
    
    // Menu fields
    
    private JMenuBar mb;
    
    // File Menu
    
    private JMenu file;
    
    private JMenu help;
    
    private JMenu view;
    private JMenuItem vRefresh;
    private JMenuItem fExit, hTopics, hAbout, fImport, fAdd, fRemove, fSave;
    
    /**
     * State icons loaded once by the static initializer and shared by every instance.
     */
    protected static ImageIcon pendingIcon, sysTroublesIcon, sysOfflineIcon, sysWarningIcon, sysOnlineIcon;
   
                                                      
              
    
    /**
     * The parent is stored before building because BuilditNow, and everything it calls, reads
     * ivParent.
     */
    public DmForNtRealTimeGUI(DmForNtMainFrame parent) {
        
        ivParent = parent;
	    
        BuilditNow();
              
    }
    
    public void windowAttributesChanged(WindowAttributeEvent event) {
        updateWithNewAttributes(event.getWindowAttributes());
    }
  
    /**
     * Keeps the new attributes and forces the parent to lay out again: invalidate marks it stale,
     * validate recomputes the layout and repaint redraws the result.
     */
    public void updateWithNewAttributes(WindowAttributes wa) {
        this.wa = wa;
        ivParent.invalidate();
        ivParent.validate();
        ivParent.repaint();
    }
    

    /**
     * Returns false only when BuildBrowser yields no container; otherwise it creates the status
     * label and sets a fresh BorderLayout on the parent's content pane, replacing its old layout,
     * with the browser in the centre.
     */
    private boolean BuilditNow() {
	    	    	    
        boolean retval = true;
	
        Panel = BuildBrowser();
     	
        if (Panel == null) {
            retval = false;      
        } else {
            // status_text is static, so creating it here replaces the label for every instance.
            status_text = new JLabel();
            
            ivParent.getContentPane().setLayout(new BorderLayout());                                
            ivParent.getContentPane().add(Panel, BorderLayout.CENTER);
                
        }
               
        return retval;
     
    }	

    
    /**
     * Menus are created before the browser, and the browser gets this object both at construction
     * and as a property listener, so the status changes it fires reach propertyChange.
     */
    private Container BuildBrowser() {
	    
       
        ivParent.setIconImage(UFImageLoader.getImage("/com/syrerio/DmForNt/images/realtime16.gif"));      
        
        // The title joins the localized console title and the server name, e.g. a title of
        // "Console" and server host1 give "Console - host1".
        ivParent.setTitle(ivParent.getTaskResources().getString("main_console.title")+" - "+DmForNtMain.getServer());
        
        // Create the menu bar and help menu
           
        createMenus();            
      
       
        Browser = new DmForNtSystemBrowser(this);
       
        Browser.addPropertyChangeListener(this);	    
       
        return Browser;    
               
    }
    
    /**
     * Marks the browser FINISHED before dropping it, then detaches this listener from all six File
     * and View items so they no longer reference this object, and clears the shared status label
     * and the parent link.
     */
    public void pCleanUp() {
    
        if (Browser != null) {
            Browser.setStatus(iDmForNtStatusListener.FINISHED);
            Browser = null;
        }
    
        mb = null;         
        file = null;
        
        if (fExit != null) {
            fExit.removeActionListener(this);        
            fExit = null;
        }
        
        if (fImport != null) {
            fImport.removeActionListener(this);        
            fImport = null;
        }
        
        if (fAdd != null) {
            fAdd.removeActionListener(this);        
            fAdd = null;
        }
        
        if (fRemove != null) {
            fRemove.removeActionListener(this);        
            fRemove = null;
        }
        
        if (fSave != null) {
            fSave.removeActionListener(this);        
            fSave = null;
        }
        
        view = null;
        
        if (vRefresh != null) {
            vRefresh.removeActionListener(this);        
            vRefresh = null;
        }
        
        help = null;      
        Panel = null;
        status_text = null;
        ivParent = null;
      
    }            
  
    /**
     * Disposes the parent frame, which pCleanUp does not do; once ivParent is null, a second call
     * skips the dispose.
     */
    public void dispose() {
  
        status_text = null;
      
        Panel = null;
      
        if (ivParent != null) {            
            ivParent.dispose();                
        }   
    
        ivParent = null;
  
    }
    
    /**
     * Each mnemonic is the first character of a .memo resource string, so those strings must be
     * non-empty or charAt(0) throws.
     */
    private void createMenus() { 
        
        mb = new JMenuBar();
        
        mb.setBackground(SystemColor.menu);
        
	    // The bar is attached to the parent before it is filled; items added afterwards still
	    // appear in it.
	    ivParent.setJMenuBar(mb);        
        
        /* ------------------- File menu ------------------ */        
        
        file = new JMenu(ivParent.getTaskResources().getString("menu.file"));
	    
        file.setMnemonic(ivParent.getTaskResources().getString("menu.file.memo").charAt(0));

        /* ----------------File->Import ---------------- */
        
        fImport = new JMenuItem(ivParent.getTaskResources().getString("menu.file.fImport"));
        fImport.setMnemonic(ivParent.getTaskResources().getString("menu.file.fImport.memo").charAt(0));		
        // Each action command set here must match a string tested in actionPerformed: import, add,
        // remove, save, exit and refreshNow.
        fImport.setActionCommand("import");
        fImport.addActionListener(this);
        file.add(fImport);
        file.setBackground(SystemColor.menu);
	    // Re-adding the same menu after each item leaves one File menu on the bar, because a Swing
	    // component has only one parent.
	    mb.add(file);	        

        /* ----------------File->Add ---------------- */
        
        fAdd = new JMenuItem(ivParent.getTaskResources().getString("menu.file.fAdd"));
        fAdd.setMnemonic(ivParent.getTaskResources().getString("menu.file.fAdd.memo").charAt(0));		
        fAdd.setActionCommand("add");
        fAdd.addActionListener(this);
        file.add(fAdd);
        file.setBackground(SystemColor.menu);
	    mb.add(file);	        

        /* ----------------File->Remove ---------------- */
        
        fRemove = new JMenuItem(ivParent.getTaskResources().getString("menu.file.fRemove"));
        fRemove.setMnemonic(ivParent.getTaskResources().getString("menu.file.fRemove.memo").charAt(0));		
        fRemove.setActionCommand("remove");
        fRemove.addActionListener(this);
        file.add(fRemove);
        file.setBackground(SystemColor.menu);
	    mb.add(file);	        

        /* ----------------File->Save ---------------- */
        
        fSave = new JMenuItem(ivParent.getTaskResources().getString("menu.file.fSave"));
        fSave.setMnemonic(ivParent.getTaskResources().getString("menu.file.fSave.memo").charAt(0));		
        fSave.setActionCommand("save");
        fSave.addActionListener(this);
        file.add(fSave);
        file.setBackground(SystemColor.menu);
	    mb.add(file);	            

        /* ----------------- File->Exit ----------------- */
        
        fExit = new JMenuItem(ivParent.getTaskResources().getString("menu.file.exit"));
        fExit.setMnemonic(ivParent.getTaskResources().getString("menu.file.exit.memo").charAt(0));	
        fExit.setActionCommand("exit");
        fExit.addActionListener(this);
        file.add(fExit);
        file.setBackground(SystemColor.menu);
	    mb.add(file);	        

        /* ----------------- View menu ------------------ */
       
       
        view = new JMenu(ivParent.getTaskResources().getString("menu.view"));	    
        view.setMnemonic(ivParent.getTaskResources().getString("menu.view.memo").charAt(0));

        /* ----------------View->Refresh ---------------- */
        
        vRefresh = new JMenuItem(ivParent.getTaskResources().getString("menu.view.vRefresh"));
        vRefresh.setMnemonic(ivParent.getTaskResources().getString("menu.view.vRefresh.memo").charAt(0));		
        vRefresh.setActionCommand("refreshNow");
        vRefresh.addActionListener(this);
        view.add(vRefresh);
        
        view.setBackground(SystemColor.menu);
	    mb.add(view);	
        
        /* --------------------- Help menu ------------------ */

        help = new UFMenu(ivParent.getTaskResources().getString("menu.help"));
	    
        help.setMnemonic(ivParent.getTaskResources().getString("menu.help.memo").charAt(0));

        JMenuItem htopics;
          
        htopics = new JMenuItem(ivParent.getTaskResources().getString("menu.help.topics"));
        htopics.setMnemonic(ivParent.getTaskResources().getString("menu.help.topics.memo").charAt(0));
        help.add(htopics);    
	    
        // The Topics item is wired only through HelpBroker with the TOP_HELP id, not through
        // actionPerformed.
        HelpBroker.enableHelpOnButton(htopics, TOP_HELP);    
        HelpBroker.enableHelpKey(htopics, TOP_HELP);  
	          
        help.setBackground(SystemColor.menu);            
        mb.add(help);        
        
    }
    
    public void serverTaskEnded() {
    }
	
    /**
     * Returns true only for Yes, which JOptionPane reports as 0; No (1), Cancel (2) and closing
     * the dialog (-1) all return false.
     */
    public boolean verifyOnClose(int parm1) {
        
        boolean retval = false;
                      
        int temp = JOptionPane.showConfirmDialog(ivParent, ivParent.getTaskResources().getString("messages.confirmquitRTGui"), ivParent.getTaskResources().getString("messages.verifyonclose"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);          
           
        if (temp == 0) {            
            retval = true;
        }          
	        
        return retval;          
    }
    

    /**
     * Returns the browser container built in the constructor, or null after pCleanUp or dispose.
     */
    public Container buildView() {
	    
        return Panel;
      
    }
  
    /**
    * This method is part of the DmForNtChildFrm implementation
    */
    public void update() {
    // Currently it doesn't do anything.
    }
    
    /**
     * Every command is tested in turn with no early return; the commands are distinct, so one
     * branch runs per event.
     */
    public void actionPerformed(ActionEvent e)
    {
          
        String cmd = e.getActionCommand();
        
        if ( cmd.equals("refreshNow") ) {
            // The refresh itself goes through the browser's static RefreshTimer, so this field
            // only gates it: nothing happens once pCleanUp has cleared Browser.
            if (Browser!=null)
            DmForNtSystemBrowser.RefreshTimer.refreshNow();
        }
        
        // Close real time GUI
        if ( cmd.equals("exit") ) {
            // ivParent must still be set here, since both the dispose and the cleanup go through
            // it.
            ivParent.dispose(); 
            ivParent.pCleanUp();
            
        }
        
        if ( cmd.equals("import") ) {
            Browser.importEpFromFile();     
        }

        if ( cmd.equals("add") ) {  
            // The input dialog returns null on cancel, so only a confirmed entry reaches the
            // browser; an empty confirmed entry is passed on as an empty string.
            String myParam= JOptionPane.showInputDialog(ivParent,ivParent.getTaskResources().getString("insertEpToAdd"),ivParent.getTaskResources().getString("fAdd.panel.title"), JOptionPane.QUESTION_MESSAGE);
            if(myParam!=null)
                Browser.addSingleEp(myParam.toString());     
        }

        if ( cmd.equals("remove") ) {  
            String myParam= JOptionPane.showInputDialog(ivParent,ivParent.getTaskResources().getString("insertEpToRemove"),ivParent.getTaskResources().getString("fRemove.panel.title"), JOptionPane.QUESTION_MESSAGE);
            if(myParam!=null)
                Browser.removeSingleEp(myParam.toString());     
        }

        if ( cmd.equals("save") ) {
            Browser.saveEpListToFile();
        }
    
    }

    /**
     * DmForNt Application Change Property Event
     */
    public void propertyChange (PropertyChangeEvent event){
        
        // Only statusChange is handled; its new value must be a non-null Integer because it is
        // cast and unboxed for the switch.
        if(event.getPropertyName() == "statusChange") {
            
            // Status 1 and any unlisted value restore the default cursor, 2 shows the wait cursor,
            // and 3 keeps the current one, e.g. a frame showing the wait cursor stays busy.
            switch ((Integer)event.getNewValue()){
                
                case 1:
                    ivParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                break;
                                                 
                case 2:
                    ivParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                break;
                                                  
                case 3:
                    // cursor left unchanged
                break;                                                               
                
                default:         
                    ivParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
            
        }
        
    }  
    
    public void startStatusIndicator()
    {
    }
  
    public void stopStatusIndicator() {
    }
  
    /*
    * static initializer
    */
    static {
        
        // The icons load in order inside one try, so if the third image throws, pendingIcon and
        // sysTroublesIcon are set and the last three stay null.
        try {
            pendingIcon = new ImageIcon(UFImageLoader.getImage("/com/syrerio/DmForNt/images/pending.gif"));
            
            sysTroublesIcon = new ImageIcon(UFImageLoader.getImage("/com/syrerio/DmForNt/images/systemInTroubles.gif"));
           
            sysOfflineIcon = new ImageIcon(UFImageLoader.getImage("/com/syrerio/DmForNt/images/systemOffline.gif"));
            
            sysWarningIcon = new ImageIcon(UFImageLoader.getImage("/com/syrerio/DmForNt/images/systemWarning.gif"));
           
            sysOnlineIcon = new ImageIcon(UFImageLoader.getImage("/com/syrerio/DmForNt/images/systemOnline.gif"));

            
        }
        
        catch(Exception e) {
            // The failure is logged under this class name and not rethrown, so the class still
            // loads.
            trace.save("com.syrerio.DmForNt.DmForNtRealTimeGUI",e);
        }
      
    }    
    
}
