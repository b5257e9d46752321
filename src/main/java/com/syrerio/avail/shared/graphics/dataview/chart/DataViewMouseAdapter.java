/*
 * Opens a property dialog when the user double-clicks an editable chart view. mousePressed finds
 * the chart region under the mouse and picks the matching settings object and help key. It then
 * looks up that object's BeanInfo, creates the customizer class named in the bean descriptor and
 * gives it the settings. The customizer is shown in a DMPropDialog sized to fit the screen.
 * Introspection and customizer failures are reported to the message window and in a message dialog
 * instead of being thrown.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.help.HelpBroker;
import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.DataViewFrame;
import com.syrerio.avail.shared.graphics.dataview.SettingsCategory;
import com.syrerio.dm.util.editors.DMPropDialog;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFFrame;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Customizer;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JScrollPane;

import jclass.chart.ChartRegion;
import jclass.chart.JCChart;

/**
 * <B>ChartDataView only:</B>  Contained by the render area of the chart.  
 * Input events for the chart are captured by this class.
 */
class DataViewMouseAdapter extends MouseAdapter
{

   private static final String COPYRIGHT = CpR.getCpR();

	/**
	 * Help keys passed to HelpBroker for the dialog and its help button, one key per kind of
	 * region.
	 */
	private static final String CHART_VIEW_HELP = "pref.chartv";
	private static final String X_TITLE_HELP = "pref.xtitle";
	private static final String Y_TITLE_HELP = "pref.ytitle";
	private static final String CHART_AREA_HELP = "pref.charta";
	private static final String HEADER_HELP = "pref.header";
	private static final String FOOTER_HELP = "pref.footer";
	private static final String LEGEND_HELP = "pref.legend";

	private ChartDataView ivDV;
	/**
	 * The chart's first data view, taken once at construction. Axis-title regions are matched
	 * against this view's axes.
	 */
	private jclass.chart.ChartDataView ivChartDTV;

	public DataViewMouseAdapter(ChartDataView dv)
	{
		ivDV = dv;
		ivChartDTV = ((JCChart)ivDV.c).getDataView(0);
	}

	/**
	 * On a double click in an editable view, opens the customizer of the
	 * settings that belong to the chart region under the mouse.
	 */
	public void mousePressed(MouseEvent e)
	{
		SettingsCategory category = null;
		String helpKey = null;
		// Only the second press of a double click acts; single clicks and views that are not
		// editable do nothing.
		if (e.getClickCount() == 2 && ivDV.getEditable())
		{
			JCChart chart = (JCChart)ivDV.c;
			ChartRegion region = chart.locateChartRegion(e.getX(), e.getY());
			// A press outside every chart region edits the settings of the whole view. A region
			// that matches none of the branches below leaves category null, so no customizer is
			// created.
			if (region == null)
			{
				category = ivDV.getDataViewSettings();
				helpKey = CHART_VIEW_HELP;
			}
			else if (region == chart.getChartArea())
			{
				category = ivDV.getDataViewSettings().getChartAreaSettings();
				helpKey = CHART_AREA_HELP;
			}
			else if (region == chart.getLegend())
			{
				category = ivDV.getDataViewSettings().getLegendSettings();
				helpKey = LEGEND_HELP;
			}
			else if (region == chart.getFooter())
			{
				category = ivDV.getDataViewSettings().getFooterSettings();
				helpKey = FOOTER_HELP;
			}
			else if (region == chart.getHeader())
			{
				category = ivDV.getDataViewSettings().getHeaderSettings();
				helpKey = HEADER_HELP;
			}
			else if (region == ivChartDTV.getXAxis().getTitle())
			{
				category = ivDV.getDataViewSettings().getXTitleSettings();
				helpKey = X_TITLE_HELP;
			}
			else if (region == ivChartDTV.getYAxis().getTitle())
			{
				category = ivDV.getDataViewSettings().getYTitleSettings();
				helpKey = Y_TITLE_HELP;
			}

			// The frame shows WAITING while the customizer is built and is set back to READY just
			// before the dialog is shown.
			DataViewFrame frame = (DataViewFrame)UFFrame.getTopLevelParent(ivDV);
			frame.setStatus(DataViewFrame.WAITING);

			BeanInfo info = null;
			try
			{
				// The Introspector finds a BeanInfo class named after the settings class, such as
				// ChartYTitleSettingsBeanInfo. That BeanInfo's descriptor names
				// DMGenericCustomizer as the customizer.
				if (category != null)
					info = Introspector.getBeanInfo(category.getClass());
			}
			catch (IntrospectionException ex)
			{
				ResourceBundle msgResources = (ListResourceBundle)
					ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources",
						Locale.getDefault());
				RepMessage message = new RepMessage(msgResources.getString("IntrospectionExceptionTitle"),
						msgResources.getString("IntrospectionExceptionMessage") + category.getClass().toString(),
						ex.toString(), 0);
				MessageWindow.getMessageWindow().addMessage(message);
				new ShowMessageDialog(msgResources.getString("IntrospectionExceptionTitle"), message);
			}

			Component customizer = null;
			if (info != null)
			{
				BeanDescriptor bd = info.getBeanDescriptor();
				// Without a customizer class there is no dialog, and the double click has no
				// visible effect.
				if (bd.getCustomizerClass() != null)
				{
					try
					{
						// The customizer class must extend Component and implement Customizer.
						// setObject hands it the settings object chosen above, so its edits apply
						// to that object.
						customizer = (Component)bd.getCustomizerClass().newInstance();
						((Customizer)customizer).setObject(category);
					}
					catch (Exception ex)
					{
						ResourceBundle msgResources = (ListResourceBundle)
							ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources",
								Locale.getDefault());
						RepMessage message = new RepMessage(msgResources.getString("IntrospectionExceptionTitle"),
								msgResources.getString("IntrospectionExceptionMessage") + category.getClass().toString(),
								ex.toString(), 0);
						MessageWindow.getMessageWindow().addMessage(message);
						new ShowMessageDialog(msgResources.getString("IntrospectionExceptionTitle"), message);
					}
				}
			}

			if (customizer != null)
			{
				ResourceBundle resources = (ListResourceBundle)
					ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources",
						Locale.getDefault());
				UFFrame parent = (UFFrame)UFFrame.getTopLevelParent(ivDV);
				DMPropDialog dialog = new DMPropDialog(parent, false,
						info.getBeanDescriptor().getDisplayName() + resources.getString("CustomizerTitle"));
				dialog.add("Settings", new JScrollPane(customizer));
				dialog.setTitle(info.getBeanDescriptor().getDisplayName() + resources.getString("CustomizerTitle"));
				dialog.pack();

				String helpLabel = resources.getString("HelpMenu");
				UFButton helpButton = new UFButton(helpLabel);
				HelpBroker.enableHelpOnButton(helpButton, helpKey);
				HelpBroker.enableHelpKey(dialog, helpKey);
				dialog.addButton(helpButton);
				frame.setStatus(DataViewFrame.READY);

				// limit the dialog to two thirds of the screen and center it
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				// On a 1920x1080 screen the limit is 1280x720. A dialog that prefers 900x800 gets
				// a size of 900x720 and is placed at (510, 180), which centers it.
				int maxWidth = screenSize.width * 2 / 3;
				int maxHeight = screenSize.height * 2 / 3;
				Dimension size = new Dimension(maxWidth, maxHeight);
				if (dialog.getPreferredSize().width < maxWidth)
					size.width = dialog.getPreferredSize().width;
				if (dialog.getPreferredSize().height < maxHeight)
					size.height = dialog.getPreferredSize().height;
				dialog.setSize(size);
				dialog.setLocation(screenSize.width / 2 - size.width / 2,
						screenSize.height / 2 - size.height / 2);
				dialog.setSimulatedModality();
				dialog.show();
			}
		}
	}
}
