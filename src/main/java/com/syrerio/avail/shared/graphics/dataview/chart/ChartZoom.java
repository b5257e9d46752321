/*
 * Chart that zooms its x axis to a range dragged out over the plot area. mouseDown starts a drag
 * only when the press lands on the chart area of the first data view. mouseDrag then redraws an
 * XOR rubber band that spans the dragged width and the full y-axis range. mouseUp either sets the
 * x-axis minimum and maximum to the dragged data range or erases the band. DragStart, mouseStart
 * and last carry the drag state between these calls.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

import jclass.chart.JCAxis;
import jclass.chart.JCChart;
import jclass.chart.JCDataCoord;
import jclass.chart.JCDataIndex;

public class ChartZoom extends JCChart
{
   private static final String COPYRIGHT = CpR.getCpR();

 	JCDataCoord mouseStart;
	Point DragStart;
	Rectangle last;

	/**
	 * Only the first data view receives the chart type.
	 */
	public ChartZoom(int chartType)
	{
		getDataView( 0 ).setChartType(chartType);
		
		
	}
    public boolean mouseDown( Event e, int x, int y )
	{
    		super.mouseDown(e,x,y);
    		DragStart = new Point(x,y);
		JCDataIndex dri = pick( DragStart, getDataView( 0 ) );
		// only support zooming the chart area, not headers, footers, or the legend
		if( dri == null || dri.getObject() != getChartArea() )
		{
			// Clearing DragStart makes the following drag and release events ignore this gesture.
			DragStart = null;
			return false;
		}
		startDrag( x, y );

		return true;
	}

    public boolean mouseDrag( Event e, int x, int y )
	{
		if( DragStart != null )
			showDrag( x, y );
		return true;
	}
	
	public boolean mouseUp( Event e, int x, int y )
	{
		if( DragStart != null )
			endDrag( x, y );
		else if(last != null)
		{
			drawRubberRegion( last );
			last = null;
		}
		return true;
	}

	// Rubber Box
	public void startDrag( int x, int y )
	{
		// remember the data coordinate where the drag started
	    mouseStart = (getDataView( 0 )).map(x,y);
		last = null;
	}

	public void showDrag( int x, int y )
	{
		int lx,ty,width,height;

		// A zero-width drag draws nothing and leaves the previous band on screen.
		if( x == DragStart.x )
			return;

	    // The band is normalized to start at its left edge: for example, a start x of 100 and a
	    // current x of 60 give lx 60 and width 40.
	    if( x > DragStart.x )
		{
	    	lx = DragStart.x;
	    	width = x-DragStart.x;
			
		}
	    else
		{
	    	lx = x;
	    	width = DragStart.x-x;
			
		}

		JCAxis yaxis = getDataView( 0 ).getYAxis();
		JCDataCoord lastFocus  = getDataView( 0 ).map(x,y);
		// The band's top and bottom come from mapping the y-axis maximum and minimum back to
		// pixels, so the band covers the whole vertical range.
		Point yMax = getDataView( 0 ).unmap(lastFocus.getX(), yaxis.getMax());
		Point yMin = getDataView( 0 ).unmap(lastFocus.getY(), yaxis.getMin());
		// the region spans from the axis maximum down to the axis minimum
		ty = yMax.y;
		height = yMin.y - yMax.y;

		// XOR drawing erases the previous band by drawing it a second time, before the new band is
		// drawn.
		if(last != null)
			drawRubberRegion( last );

		last = new Rectangle(lx,ty,width,height);
		drawRubberRegion( last );

	}

    public void endDrag( int x, int y )
	{
		// A release less than 3 pixels away horizontally counts as a click, so the band is erased
		// and the axis is left unchanged.
		if( Math.abs(x - DragStart.x) < 3 )
		{
			if(last != null)
				drawRubberRegion( last );

			return;
		}
		last = null;
		JCDataCoord ep  = getDataView( 0 ).map(x,y);
		double start;
		double stop;

		// Dragging from data x 5 to 2 gives start 2 and stop 5, so the axis minimum stays below
		// its maximum whichever way the drag went.
		if( ep.getX()  > mouseStart.getX() )
		{
			start = mouseStart.getX();
			stop =ep.getX();
		}
		else
		{
			start = ep.getX();
			stop = mouseStart.getX();
		}

		// batch all operations in a transaction - only repaint once.
		this.setIsBatched(true);

		JCAxis axis = getDataView( 0 ).getXAxis();
		axis.setMin(start);
		axis.setMax(stop);

		this.setIsBatched(false);
	}

	/**
	 * Filling the same rectangle twice in XOR mode restores the original pixels, which is how each
	 * band is erased.
	 */
	public void drawRubberRegion(Rectangle rr)
	{
		// draw or erase rectangle using XOR
		Graphics g = ((JComponent) this).getGraphics();
		g.setXORMode(Color.white);
	    g.fillRect(rr.x,rr.y,rr.width,rr.height);
	}
}
