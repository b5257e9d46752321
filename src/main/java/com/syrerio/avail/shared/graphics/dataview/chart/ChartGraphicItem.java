/*
 * Holds the display settings for one chart region (colors, visibility, font, border type and
 * border width) and pushes them onto a jclass ChartRegion. Every setter stores its value and then
 * calls applySettings, which copies all six values to the canvas once setCanvas has supplied one;
 * until then values are only kept. Subclasses implement setView to choose their region and may
 * override applySettings to add their own values.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.SettingsCategory;
import com.syrerio.uif.core.UFView;

import java.awt.Color;
import java.awt.Font;

import jclass.chart.ChartRegion;

public abstract class ChartGraphicItem extends SettingsCategory
{

    private static final String COPYRIGHT = CpR.getCpR();
    /**
     * These defaults stay in effect until a setter runs, and applySettings sends them to the
     * canvas as they stand.
     */
    private Color ivBackground = Color.lightGray;
    private Color ivForeground = Color.black;
    private boolean ivfVisible = true;
    private Font ivFont = new Font("SansSerif", 0, 12);
    private int ivBorderType = 3;
    private int ivBorderWidth = 2;
    /**
     * Transient, so it is not serialized. It stays null until setCanvas runs, and applySettings
     * does nothing while it is null.
     */
    private transient ChartRegion ivCanvas;

    public ChartGraphicItem()
    {
    }

    public void setBackground(Color bgc)
    {
        ivBackground = bgc;
        applySettings();
    }

    public Color getBackground()
    {
        return ivBackground;
    }

    public void setForeground(Color fgc)
    {
        ivForeground = fgc;
        applySettings();
    }

    public Color getForeground()
    {
        return ivForeground;
    }

    public void setVisible(boolean fVisible)
    {
        ivfVisible = fVisible;
        applySettings();
    }

    public boolean getVisible()
    {
        return ivfVisible;
    }

    public void setFont(Font font)
    {
        ivFont = font;
        applySettings();
    }

    public Font getFont()
    {
        return ivFont;
    }

    public void setBorderType(int border_type)
    {
        ivBorderType = border_type;
        applySettings();
    }

    public int getBorderType()
    {
        return ivBorderType;
    }

    public void setBorderWidth(int border_width)
    {
        ivBorderWidth = border_width;
        applySettings();
    }

    public int getBorderWidth()
    {
        return ivBorderWidth;
    }

    public abstract void setView(UFView view);

    /**
     * Storing the canvas does not push any settings by itself; they reach it on the next setter
     * call or an explicit applySettings.
     */
    public void setCanvas(ChartRegion canvas) {
        ivCanvas = canvas;
    }

    /**
     * Copies all six values on every call, not just the one that changed. Visibility goes through
     * setIsShowing.
     */
    public void applySettings() {
        if(ivCanvas != null)
        {
            ivCanvas.setFont(getFont());
            ivCanvas.setBackground(getBackground());
            ivCanvas.setForeground(getForeground());
            ivCanvas.setIsShowing(getVisible());
            ivCanvas.setBorderWidth(getBorderWidth());
            ivCanvas.setBorderType(getBorderType());
        }
    }
}
