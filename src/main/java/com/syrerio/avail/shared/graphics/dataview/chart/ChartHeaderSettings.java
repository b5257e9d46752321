/*
 * Supplies the chart header's title settings: the constructor sets the default text from the
 * bundle, and setView passes the view chart's header to setTitle.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFView;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartHeaderSettings extends ChartTitleSettings
{

    private static final String COPYRIGHT = CpR.getCpR();

    public void setView(UFView view_par)
    {
        ivView = view_par;
        // The cast runs only for a non-null view and fails if the view is not a ChartDataView.
        if(ivView != null)
            setTitle(((ChartDataView)ivView).c.getHeader());
    }

    public ChartHeaderSettings()
    {
        setText(ivResources.getString("main_title"));
    }

    public void applySettings()
    {
        super.applySettings();
    }

    /**
     * Instance field initializers run before the constructor body, so this bundle is ready when
     * the constructor reads "main_title".
     */
    private transient ListResourceBundle ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
    private transient UFView ivView;
}
