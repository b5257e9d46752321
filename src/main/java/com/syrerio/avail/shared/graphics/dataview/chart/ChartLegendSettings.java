/*
 * Adds the legend's anchor position and orientation to the shared ChartGraphicItem settings.
 * setView takes the legend of the view's JCChart as the canvas. applySettings then sets the anchor
 * and orientation on that legend and calls super to push the common values, but only once a view
 * has been set.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFView;

import jclass.chart.JCChart;

public class ChartLegendSettings extends ChartGraphicItem
{

    private static final String COPYRIGHT = CpR.getCpR();
    private int ivPosition;
    private int ivOrientation;

    public ChartLegendSettings()
    {
        // east anchor, vertical orientation
        ivPosition = 1;
        ivOrientation = 1;
    }

    public void setPosition(int position)
    {
        ivPosition = position;
        applySettings();
    }

    public int getPosition()
    {
        return ivPosition;
    }

    public void setOrientation(int orientation)
    {
        ivOrientation = orientation;
        applySettings();
    }

    public int getOrientation()
    {
        return ivOrientation;
    }

    /**
     * The view is stored before setCanvas is called, and setCanvas pushes nothing, so settings
     * reach the legend on the next setter call.
     */
    public void setView(UFView view_par)
    {
        ivView = view_par;
        if(ivView != null)
            setCanvas(((ChartDataView)ivView).c.getLegend());
    }

    /**
     * Without a view nothing is applied, not even the common values, even if a canvas was given
     * directly through setCanvas.
     */
    public void applySettings()
    {
        if(ivView != null)
        {
            JCChart c = ((ChartDataView)ivView).c;
            // The legend is fetched from the chart on each call rather than through the stored
            // canvas.
            c.getLegend().setAnchor(getPosition());
            c.getLegend().setOrientation(getOrientation());
            super.applySettings();
        }
    }

    /**
     * Transient and null until setView. While it is null, setters only store their values.
     */
    private transient UFView ivView;
}
