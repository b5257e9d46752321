/*
 * Builds the window that hosts a data view: a menu bar, a north area stacking a preference panel
 * over a toolbar, a central view panel, and a status bar at the bottom. Visibility of the toolbar,
 * preference area and status bar is driven through a DataViewFrameSettings object. The Options
 * check items call the settings' setters, the settings apply themselves back onto this frame's
 * setters, and then they call setSettings, which syncs the check items. setSettings must therefore
 * be called before those items are clicked while the frame is editable. The setStatus overloads
 * set the status text and the mouse cursor.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.ImageLoader;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFMenu;
import com.syrerio.uif.controls.UFMenuBar;
import com.syrerio.uif.controls.UFPanel;
import com.syrerio.uif.controls.UFStatusPanel;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;

/**
 * A extension of UFFrame.  This frame sets up the components and definitions
 * for use in the data view classes.
 */

public class DataViewFrame extends UFFrame implements ActionListener {
    private static final String COPYRIGHT = CpR.getCpR();
    /**
     * Indices accepted by getMenu. Only FILE through HELP are mapped there, so GENERAL and
     * GRAPHICAL yield null from it.
     */
    public static final int FILE = 0;
    public static final int VIEW = 1;     
    public static final int OPTIONS = 2;
    public static final int SETTINGS = 3;
    public static final int HELP = 4;
    public static final int GENERAL = 5;
    public static final int GRAPHICAL = 6;
    
    /**
     * Values for setStatus(int), each of which selects a cursor.
     */
    public static final int WAITING = 0;
    public static final int UPDATING_DATA = 1;
    public static final int READY = 2;
    
    private UFMenuBar ivMenuBar;
    private JToolBar ivToolBar;
    private JSplitPane ivSplitPanel;
    private ListResourceBundle ivResources;
    private UFPanel ivOptionsArea;
    private UFPanel ivPrefArea;
    private UFPanel ivDTVPanel;
    private UFMenu fileMenu;
    private UFMenu viewMenu;
    private UFMenu optionsMenu;
    private UFMenu settingsMenu;
    private UFMenu helpMenu;
    private UFMenu generalSettingsMenu;
    private UFMenu graphicalSettingsMenu;
    private JCheckBoxMenuItem prefAreaItem;
    private JCheckBoxMenuItem statusAreaItem;
    private JCheckBoxMenuItem toolbarItem;
    private DataViewFrameSettings ivSettings;
    /**
     * Built together with the frame and placed in the south of the content pane by the
     * constructor.
     */
    private UFStatusPanel ivStatusArea = new UFStatusPanel(true, true, false, false, null);
    /**
     * When false, actionPerformed ignores the check items, so clicks change their tick but not the
     * settings.
     */
    private boolean ivfEditable = true;
    /**
     * Created on first request by getPopupMenu. Subclasses reading the field directly may find it
     * still null before that call.
     */
    protected  JPopupMenu popupMenu;
    
    public DataViewFrame(String aTitle) {
        super(aTitle);
		new CompAdapter(this);
		this.addWindowListener(this);

        // The menus, the icon and the Waiting text all read from this bundle, so it must be loaded
        // before buildMenuBar runs.
        ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault());

        // The icon is set only when the image loads; a null image leaves the icon unchanged.
        Image im = ImageLoader.getImage(ivResources.getString("DataViewFrameIcon"));
        if (im != null) {
            this.setIconImage(im);        
        }
        
        this.setJMenuBar(buildMenuBar());
        
        // The north region uses an inner border layout whose south holds the toolbar and whose
        // north holds the preference area, so the preference area sits above the toolbar.
        ivOptionsArea =  new UFPanel(new BorderLayout(3, 3));
        this.getContentPane().setLayout(new BorderLayout());
        ivOptionsArea.add(buildToolBar(), BorderLayout.SOUTH);        
        this.getContentPane().add(ivOptionsArea, BorderLayout.NORTH);

        ivPrefArea = new UFPanel(new BorderLayout(3, 3));
        ivOptionsArea.add(ivPrefArea, BorderLayout.NORTH);
        
        ivDTVPanel = new UFPanel();
        ivDTVPanel.setDoubleBuffered(true);
        ivDTVPanel.setLayout(new BorderLayout(0,0));

        // The central view area asks for 230 by 200 when the layout computes preferred sizes.
        ivDTVPanel.setPreferredSize(new Dimension(230, 200));
        this.getContentPane().add(ivDTVPanel, BorderLayout.CENTER);

        this.getContentPane().validate();
        
        this.getContentPane().add(ivStatusArea, BorderLayout.SOUTH);
    }

    public UFPanel getDataViewArea() {
        return ivDTVPanel;
    }

    public UFPanel getPrefArea() {
        return ivPrefArea;
    }
    
    /**
     * Maps a menu constant to its menu; any other index, including GENERAL and GRAPHICAL, returns
     * null. The menus exist from construction on, because the constructor builds the menu bar.
     */
    public UFMenu getMenu(int idx) {
        switch (idx) {
            case FILE:
                return fileMenu;
            case VIEW:
                return viewMenu;
            case OPTIONS:
                return optionsMenu;
            case SETTINGS:
                return settingsMenu;
            case HELP:
                return helpMenu;
        }
        return null;
    }
    
    /**
     * Builds the bar only once, and later calls return the same bar. Each mnemonic is the first
     * character of its resource string, so an empty string there throws
     * StringIndexOutOfBoundsException.
     */
    private UFMenuBar buildMenuBar() {
        if (ivMenuBar == null) {
            ivMenuBar = new UFMenuBar();
            fileMenu = new UFMenu(ivResources.getString("FileMenu"));
            fileMenu.setMnemonic((ivResources.getString("FileMenuMemo")).charAt(0));
            viewMenu = new UFMenu(ivResources.getString("ViewMenu"));
            viewMenu.setMnemonic((ivResources.getString("ViewMenuMemo")).charAt(0));            
            optionsMenu = new UFMenu(ivResources.getString("OptionsMenu"));
            optionsMenu.setMnemonic((ivResources.getString("OptionsMenuMemo")).charAt(0));
            settingsMenu = new UFMenu(ivResources.getString("SettingsMenu"));
            settingsMenu.setMnemonic((ivResources.getString("SettingsMenuMemo")).charAt(0));            
            helpMenu = new UFMenu(ivResources.getString("HelpMenu"));
            helpMenu.setMnemonic((ivResources.getString("HelpMenuMemo")).charAt(0));
            generalSettingsMenu = new UFMenu(ivResources.getString("GeneralMenu"));
            generalSettingsMenu.setMnemonic((ivResources.getString("GeneralMenuMemo")).charAt(0));
            graphicalSettingsMenu = new UFMenu(ivResources.getString("GraphicalMenu"));
            graphicalSettingsMenu.setMnemonic((ivResources.getString("GraphicalMenuMemo")).charAt(0));
            
            ivMenuBar.add(fileMenu);
            ivMenuBar.add(viewMenu);            
            ivMenuBar.add(optionsMenu);
            ivMenuBar.add(settingsMenu);            
            ivMenuBar.add(helpMenu);

            // The general and graphical menus are submenus of Settings rather than entries on the
            // bar.
            settingsMenu.add(generalSettingsMenu);
            settingsMenu.add(graphicalSettingsMenu);
            
            // The three check items start unticked; setSettings gives them the state held by the
            // settings object.
            toolbarItem = new JCheckBoxMenuItem(ivResources.getString("Toolbar"));
            toolbarItem.setMnemonic((ivResources.getString("ToolbarMemo")).charAt(0));
            optionsMenu.add(toolbarItem);
            toolbarItem.addActionListener(this);
            
            prefAreaItem = new JCheckBoxMenuItem(ivResources.getString("PrefArea"));
            prefAreaItem.setMnemonic((ivResources.getString("PrefAreaMemo")).charAt(0));
            optionsMenu.add(prefAreaItem);
            prefAreaItem.addActionListener(this);            
            
            statusAreaItem = new JCheckBoxMenuItem(ivResources.getString("StatusArea"));
            statusAreaItem.setMnemonic((ivResources.getString("StatusAreaMemo")).charAt(0));
            optionsMenu.add(statusAreaItem);
            statusAreaItem.addActionListener(this);
        }
        return ivMenuBar;
    }

    /**
     * Routes each check item's new tick to the matching setter on the settings object, which then
     * calls applySettings to update this frame; events from any other source are ignored. This
     * requires setSettings to have been called first, since ivSettings is otherwise null.
     */
    public void actionPerformed(ActionEvent e) {
        if (ivfEditable) {
            if (e.getSource() == prefAreaItem) {
                if (!prefAreaItem.isSelected()) {
                    ivSettings.setPrefAreaVisible(false);
                } else {
                    ivSettings.setPrefAreaVisible(true);
                } 
            } else if (e.getSource() == toolbarItem) {
                if (!toolbarItem.isSelected()) {
                    ivSettings.setToolBarVisible(false);
                } else {
                    ivSettings.setToolBarVisible(true);
                } 
            } else if (e.getSource() == statusAreaItem) {
                if (!statusAreaItem.isSelected()) {
                    ivSettings.setStatusAreaVisible(false);
                } else {
                    ivSettings.setStatusAreaVisible(true);
                } 
            } 
        }
    }
    
    public JToolBar getToolBar() {
        return ivToolBar;
    }
    
    /**
     * Each visibility setter revalidates the frame so the border layout reclaims or restores the
     * component's space.
     */
    public void setToolBarVisible(boolean flag) {
        ivToolBar.setVisible(flag);
        this.validate();
    }
    
    /**
     * isShowing is also false while the frame itself is hidden, so this getter and the two below
     * can return false even right after a setter was passed true.
     */
    public boolean getToolBarVisible() {
        return ivToolBar.isShowing();
    }
    
    public void setPrefAreaVisible(boolean flag) {
        ivPrefArea.setVisible(flag);
        this.validate();
    }
    
    public boolean getPrefAreaVisible() {
        return ivPrefArea.isShowing();
    }

    public void setStatusAreaVisible(boolean flag) {
        ivStatusArea.setVisible(flag);
        this.validate();
    }
    
    public boolean getStatusAreaVisible() {
        return ivStatusArea.isShowing();
    }
    
    /**
     * Lazy like buildMenuBar; the box layout places toolbar components from left to right.
     */
    private JToolBar buildToolBar() {
        if (ivToolBar == null) {
            ivToolBar = new JToolBar();
            ivToolBar.setLayout(new BoxLayout(ivToolBar, BoxLayout.X_AXIS));
        }
        return ivToolBar;
    }
    
    /**
     * Detaches this frame from its own window events and from the three check items, so after
     * closing starts no further menu clicks reach actionPerformed.
     */
    public void windowClosing(WindowEvent e) {
        this.removeWindowListener(this);
        prefAreaItem.removeActionListener(this);
        statusAreaItem.removeActionListener(this);
        toolbarItem.removeActionListener(this);
    }

    public DataViewFrameSettings getSettings() {
        return ivSettings;
    }

    /**
     * Stores the settings and copies their three visibility flags onto the check items, without
     * changing the layout itself, which applySettings does. It is also called from applySettings,
     * so each applied change resyncs the menu.
     */
    public void setSettings(DataViewFrameSettings sett) {
        ivSettings = sett;
        // set up the menu items from the settings.
        if (ivSettings.getToolBarVisible()) {
            toolbarItem.setState(true);
        } else {
            toolbarItem.setState(false);
        }
        if (ivSettings.getPrefAreaVisible()) {
            prefAreaItem.setState(true);
        } else {
            prefAreaItem.setState(false);
        }
        if (ivSettings.getStatusAreaVisible()) {
            statusAreaItem.setState(true);
        } else {
            statusAreaItem.setState(false);
        }
    }

    /**
     * Replaces any status text with the message and sets the frame's cursor.
     */
    public void setStatus(String message, Cursor cur) {
        ivStatusArea.clearStatus();
        ivStatusArea.addStatus(message);
        this.setCursor(cur);
    }

    public void setStatus(String message) {
        ivStatusArea.clearStatus();
        ivStatusArea.addStatus(message);
    }

    /**
     * Sets only the cursor. WAITING and UPDATING_DATA give the wait cursor and READY the default
     * one, while any other value leaves cur null before it is passed to setCursor.
     */
    public void setStatus(int stat) {
        Cursor cur = null;
        String newMsg = null;
        

        switch (stat) {
            case WAITING:
                newMsg = ivResources.getString("Waiting");
                cur = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
                break;
            case UPDATING_DATA:
                cur = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
                break;
            case READY:
                cur = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR); 
                break;
        }

        this.setCursor(cur);    
    }

    public boolean getEditable() {
        return ivfEditable;
    }

    /**
     * Turns processing of the Options check items in actionPerformed on or off.
     */
    public void setEditable(boolean setting) {
        ivfEditable = setting;
    }

    /**
     * Creates the popup menu on the first call and returns the same one afterwards.
     */
    public JPopupMenu getPopupMenu(){
	 		if (popupMenu == null) {
				popupMenu = new JPopupMenu();
			}
			return popupMenu;
	 }

}
