/*
 * Holds the display settings of a tabular text data view and pushes them onto the view of an
 * attached controller. Each setter stores its value and then calls applySettings. applySettings
 * does nothing until setController has attached a TextDataViewController whose view is non-null.
 * After that it writes the title, header visibility and statistics area visibility to the view,
 * and the grid, grid color, background and foreground to its JTable. The default title comes from
 * the TextResources bundle at construction. clone builds a copy detached from any controller, so
 * the copy can be edited without touching the displayed table.
 */
package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.ControllerNotSupportedException;
import com.syrerio.avail.shared.graphics.dataview.ControllerSettings;
import com.syrerio.avail.shared.graphics.dataview.GraphicDataViewController;
import com.syrerio.avail.shared.graphics.dataview.SettingsCategory;

import java.awt.Color;
import java.awt.Font;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTable;

public class TextDataViewSettings extends SettingsCategory implements ControllerSettings {
    /**
     * Transient, so default serialization leaves it out. It is set only through setController,
     * which accepts nothing but TextDataViewController instances.
     */
    protected transient TextDataViewController ivController;
    private static final String COPYRIGHT = CpR.getCpR();
    //defaults settings
    private Color ivBackground = Color.gray;
    private Color ivForeground = Color.black;
    private Font ivFont;
    private boolean ivfGrid = true;
    private Color ivGridColor = Color.gray;
    private int ivAlignment;
    private boolean ivfLineWrap = false;
    private boolean ivfTitleVisible = true;
    /**
     * Filled in by the constructor from the resource key DefaultHeader, for example "Main Title".
     */
    private String ivTitle;
    private boolean ivfStatAreaVisible = false;

    public TextDataViewSettings() {
        // The lookup uses the default locale, and the cast requires the bundle found to be a
        // ListResourceBundle such as TextResources. A missing bundle makes getBundle throw
        // MissingResourceException, so construction fails.
        ListResourceBundle ivResources = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.table.TextResources", Locale.getDefault());
        ivTitle = ivResources.getString("DefaultHeader");

    }

    /**
     *
     * @param inColor new background color
     */
    public void setBackground(Color inColor) {
        this.ivBackground = inColor;
        // Applying at once makes the change show on an attached view right away; with no
        // controller the value is only stored.
        applySettings();
    }

    /**
     *
     * @return background color
     */
    public Color getBackground() {
        return this.ivBackground;
    }

    /**
     *
     * @param inColor new foreground color
     */
    public void setForeground(Color inColor) {
        this.ivForeground = inColor;
        applySettings();
    }

    /**
     *
     * @return foreground color
     */
    public Color getForeground() {
        return this.ivForeground;
    }

    /**
     *
     * @param inFont new font
     */
    public void setFont(Font inFont) {
        this.ivFont = inFont;
        applySettings();
    }

    /**
     *
     * @return font
     */
    public Font getFont() {
        return this.ivFont;
    }

    /**
     *
     * @param inAlignment table alignment
     */
    public void setAlignment(int inAlignment) {
        this.ivAlignment = inAlignment;
        applySettings();
    }

    /**
     *
     * @return table alignment
     */
    public int getAlignment() {
        return this.ivAlignment;
    }

    /**
     *
     * @param inFlag if grid on true
     */
    public void setGrid(boolean inFlag) {
        this.ivfGrid = inFlag;
        applySettings();
    }

    /**
     *
     * @return grid status
     */
    public boolean getGrid() {
        return this.ivfGrid;
    }

    /**
     *
     * @param inColor Grid Color
     */
    public void setGridColor(Color inColor) {
        this.ivGridColor = inColor;
        applySettings();
    }

    /**
     *
     * @return Grid Color
     */
    public Color getGridColor() {
        return this.ivGridColor;
    }

    /**
     *
     * @param inFlag if linewrap on true
     */
    public void setLineWrap(boolean inFlag) {
        this.ivfLineWrap = inFlag;
        applySettings();
    }

    /**
     *
     * @return Line Wrap status
     */
    public boolean getLineWrap() {
        return this.ivfLineWrap;
    }

    /**
     *
     * @param inFlag show Table Title
     */
    public void setTitleVisible(boolean inFlag) {
        this.ivfTitleVisible = inFlag;
        applySettings();
    }

    /**
     *
     * @return getTitle Status
     */
    public boolean getTitleVisible() {
        return this.ivfTitleVisible;
    }

    /**
     *
     * @param inTitle Title
     */
    public void setTitle(String inTitle) {
        this.ivTitle = inTitle;
        applySettings();
    }

    /**
     *
     * @return Table Title.
     */
    public String getTitle() {
        return this.ivTitle;
    }

    /**
     *
     * @param inFlag StatisticsArea Visible
     */
    public void setStatAreaVisible(boolean inFlag) {
        this.ivfStatAreaVisible = inFlag;
        applySettings();
    }

    /**
     *
     * @return StatArea Visible
     */
    public boolean getStatAreaVisible() {
        return this.ivfStatAreaVisible;
    }

    /**
     * @see ControllerSettings#getController()
     * @see #setController
     */
    public GraphicDataViewController getController() {
        return ivController;
    }

    /**
     * @see ControllerSettings#setController
     * @see #getController()
     * @throws ControllerNotSupportedException
     * The gDVC is not an instance of TextDataViewController
     */
    public void setController(GraphicDataViewController gDVC) throws ControllerNotSupportedException {
        // instanceof is false for null, so passing null throws ControllerNotSupportedException
        // instead of detaching, and the previous controller stays in place.
        if (gDVC instanceof TextDataViewController) {
            this.ivController = (TextDataViewController) gDVC;
        } else {
            throw new ControllerNotSupportedException(
                    "The GraphicDataViewController is not an instance of TextDataViewController");
        }
    }

    /**
     * @see ControllerSettings#applySettings
     */
    public void applySettings() {
        // The two null checks let settings be changed before a controller or view exists. The
        // stored values reach the table on the next applySettings call, for example from a later
        // setter.
        if (ivController != null) {
            if (ivController.getView() != null) {
                // The cast requires the controller's view to be a TextDataView, otherwise a
                // ClassCastException is thrown.
                TextDataView table = (TextDataView) ivController.getView();
               table.setTitle(getTitle());
               table.setHeaderVisible(getTitleVisible());
               table.setStatAreaVisible(getStatAreaVisible());
               JTable initialTable=table.getTable();
                // apply settings to data presentation
        initialTable.setShowGrid((true == getGrid()) ? true : false);
        initialTable.setGridColor(getGridColor());
                initialTable.setBackground(getBackground());
               initialTable.setForeground(getForeground());
            }
        }
    }

    /**
     * super.clone copies the fields shallowly, so the Color objects and Font are shared with the
     * original. The controller is then cleared, so setters on the copy only store values and never
     * repaint the live table.
     */
    public Object clone() {
        try {
            TextDataViewSettings cloneSettings = (TextDataViewSettings) super.clone();

            cloneSettings.ivfGrid = getGrid();
            cloneSettings.ivGridColor = getGridColor();
            cloneSettings.ivBackground = getBackground();
            cloneSettings.ivForeground = getForeground();
            cloneSettings.ivTitle = getTitle();
            cloneSettings.ivfTitleVisible = getTitleVisible();
            cloneSettings.ivfStatAreaVisible = getStatAreaVisible();
            cloneSettings.ivController = null;
            return cloneSettings;
        } catch (Exception ex) {
            ListResourceBundle ivBundle = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources", Locale.getDefault());
            RepMessage ivMessage = new RepMessage(ivBundle.getString("SavingSettingsTitle"), ivBundle.getString("SavingSettingsMessage"), ex.toString(), 0);
            MessageWindow.getMessageWindow().addMessage(ivMessage);
            new ShowMessageDialog(ivBundle.getString("SavingSettingsTitle"), ivMessage);
        }
        return null;
    }

}
