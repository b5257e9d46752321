/*
 * Holds the frame's size, its title and the visibility of its toolbar, preference area and status
 * bar, and pushes them onto a DataViewFrame. Each setter stores its value and calls applySettings
 * at once, which does nothing until setDataViewFrame has linked a frame. The frame, in turn, calls
 * these setters from its Options menu and is handed this object back through setSettings.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;

import java.awt.Dimension;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Allows the saving and setting up of the DataViewFrame. When the settings
 * are to be implemented, the applySettings() call is used.
 */


public class DataViewFrameSettings extends SettingsCategory {
    private static final String COPYRIGHT = CpR.getCpR();
    private Dimension ivDimension;
    private boolean ivfToolBarVisible; 
    private boolean ivfPrefAreaVisible;
    private boolean ivfStatusAreaVisible;
    private String ivTitle;
    /**
     * Transient, so it is left out if the settings are serialized and is null again after
     * deserialization until setDataViewFrame is called.
     */
    private transient DataViewFrame ivFrame; 
    
    /**
     * Initializing constructor.
     */
     
    public DataViewFrameSettings() {
        // The defaults are a 400 by 400 frame with all three areas shown and the title taken from
        // the Resources bundle.
        ivDimension = new Dimension(400, 400);
        ivfToolBarVisible = true;
        ivfPrefAreaVisible = true;
        ivfStatusAreaVisible = true;
        ivTitle = ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault()).getString("DataViewFrameTitle");
    }

    /**
     * Sets both sides before a single applySettings, whereas setWidth and setHeight each apply
     * separately.
     */
    public void setSize(int x, int y) {
        ivDimension.width = x;
        ivDimension.height = y;
        this.applySettings();
    }

    public void setWidth(int x) {
        ivDimension.width = x;
        this.applySettings();
    }

    public int getWidth() {
        return ivDimension.width;
    }

    public void setHeight(int y) {
        ivDimension.height = y;
        this.applySettings();
    }

    public int getHeight(){
        return ivDimension.height;
    }

    public void setToolBarVisible(boolean setting) {
        ivfToolBarVisible = setting;
        this.applySettings();
    }
    
    public boolean getToolBarVisible() {
        return ivfToolBarVisible;
    }
    
    public void setPrefAreaVisible(boolean setting) {
        ivfPrefAreaVisible = setting;
        this.applySettings();
    }
    
    public boolean getPrefAreaVisible() {
        return ivfPrefAreaVisible;
    }

    public void setStatusAreaVisible(boolean setting) {
        ivfStatusAreaVisible = setting;
        this.applySettings();
    }
    
    public boolean getStatusAreaVisible() {
        return ivfStatusAreaVisible;
    }

    public void setTitle(String title) {
        ivTitle = title;
        this.applySettings();
    }

    public String getTitle() {
        return ivTitle;
    }
    
    /**
     * Only links the frame; nothing is applied until the next setter or an explicit applySettings
     * call.
     */
    public void setDataViewFrame(DataViewFrame frame) {
        ivFrame = frame;
    }

    /**
     * Pushes every stored value onto the linked frame, including values that did not change.
     * setSettings comes last so the frame's check items reflect the values just applied, and it
     * also makes this object the frame's settings.
     */
    public void applySettings() {
        if (ivFrame != null) {
            ivFrame.setTitle(this.getTitle());
            ivFrame.setToolBarVisible(ivfToolBarVisible);
            ivFrame.setPrefAreaVisible(ivfPrefAreaVisible);
            ivFrame.setStatusAreaVisible(ivfStatusAreaVisible);
            ivFrame.setSize(ivDimension);
            ivFrame.setSettings(this);
        }
    }
    
     /**
     * Clones the settings, giving the clone its own copy of the
     * dimension.
     */
    public Object clone() {
        try {
            DataViewFrameSettings tempObj = (DataViewFrameSettings)super.clone();
            // Gives the copy its own Dimension, so setSize or setWidth on the copy does not alter
            // this object's size.
            tempObj.ivDimension = new Dimension(this.getWidth(), this.getHeight());
            return tempObj;
        } catch (Exception ex) {
            RepMessage err_message = null;
            ListResourceBundle ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources", Locale.getDefault());

            err_message = new RepMessage(ivResources.getString("SavingSettingsTitle"), 
                                         ivResources.getString("SavingSettingsMessage"),
                                         ex.toString(), 0);
            MessageWindow.getMessageWindow().addMessage(err_message);
            new ShowMessageDialog(ivResources.getString("SavingSettingsTitle"), err_message);
        }
        return null;
    }
}
