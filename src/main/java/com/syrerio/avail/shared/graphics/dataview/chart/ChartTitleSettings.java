package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFView;

import jclass.chart.JCTitle;

/**
 * Settings for a chart title: holds the text and pushes it to the JCTitle once one has been
 * attached.
 */
public class ChartTitleSettings extends ChartGraphicItem
{

	private static final String COPYRIGHT = CpR.getCpR();

	private transient JCTitle ivTitle;
	private transient UFView ivView;
	private String ivText;

	/**
	 * Constructor.
	 */
	public ChartTitleSettings()
	{
	}

	/**
	 * Set the Title text.
	 * 
	 * @param s
	 *        the Title text
	 * @see #getText
	 */
	public void setText( String s )
	{
		// Each change is applied at once; before setTitle has been called only the stored text
		// changes.
		ivText = s;
		applySettings();
	}

	/**
	 * Get the Title text.
	 * 
	 * @return the Title text
	 * @see #setText
	 */
	public String getText()
	{
		return ivText;
	}

	public void setView( UFView view )
	{
		ivView = view;
	}

	/**
	 * Set the Title for this settings.
	 * 
	 * @param title
	 *        a <code>JCTitle</code>
	 */
	public void setTitle( JCTitle title )
	{
		// A null title is ignored, so the title that was set before stays attached.
		if ( title != null )
		{
			ivTitle = title;
			setCanvas( title );
		}
	}

	/**
	 * Apply the title text to the Title.
	 */
	public void applySettings()
	{
		if ( ivTitle != null )
		{
			ivTitle.setText( getText() );
		}
		super.applySettings();
	}
}
