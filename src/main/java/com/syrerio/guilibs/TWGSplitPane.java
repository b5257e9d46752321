/*
 * Lays out two components on either side of a draggable bar, as columns or as rows. The pane owns
 * a private bar and a custom layout manager. The layout reads orientation, bar width and a
 * fractional bar position from the pane and writes the resulting pixel offset back into exactpos.
 * Dragging the bar passes the pointer offset to moveDeltaUpdate, which adds it to exactpos, clamps
 * it, stores a new fraction and revalidates. Revalidating runs the layout again, which recomputes
 * exactpos from that fraction.
 */
package com.syrerio.guilibs;

import com.syrerio.DmForNt.util.CpR;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.event.MouseEvent;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * TWGSplitPane is used to divide two (and only two) 
 * Components.  The two Components are graphically divided
 * by a draggable split bar.
 */
public class TWGSplitPane extends JPanel
{
   private static final String COPYRIGHT = CpR.getCpR();

	/**
	 * Indicates the orientation of the TWGSplitPane is to place the
	 * leading component on the left and the trailing on the right.
	 * The split is drawn to form columns.
	 */
	static public int SPLIT_HORIZONTAL = 0;

	/**
	 * Indicates the orientation of the TWGSplitPane is to place the
	 * leading component on the top and the trailing on the bottom.
	 * The split is drawn to form rows.
	 */	
	static public int SPLIT_VERTICAL = 1;
	
	/**
	 * Constraint strings for add: NORTH and WEST both fill the first side and SOUTH and EAST the
	 * second, whatever the orientation.
	 */
	public static final String NORTH = "North";
	public static final String WEST = "West";
	public static final String EAST = "East";
	public static final String SOUTH = "South";
	/**
	 * Used only by the pane constructor to register the bar with the layout.
	 */
	private static final String SPLITBAR = "SplitBar";

	/**
	 * Bar that paints a raised block and turns mouse drags into position changes on its owning
	 * pane.
	 */
	static class TWGSplitBar extends JComponent
	{
		public TWGSplitBar(TWGSplitPane pane)
		{
			super();
			ivPane = pane;
			// Enabling motion events lets processMouseMotionEvent see drags without any listener
			// being added.
			enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
			// Reads the pane's orientation, which the pane constructor assigns before it creates
			// the bar.
			updateCursor();
		}
		
		/* (non-Javadoc)
		 * @see java.awt.Component#removeNotify()
		 */
		public void removeNotify()
		{
			super.removeNotify();
			// Motion events are switched off when the bar leaves its container and back on in
			// addNotify.
			disableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
		}
		
		/* (non-Javadoc)
		 * @see java.awt.Component#addNotify()
		 */
		public void addNotify()
		{
			super.addNotify();
			enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
		}
		
		/* (non-Javadoc)
		 * @see javax.swing.JComponent#paint(java.awt.Graphics)
		 */
		public void paint(Graphics g)
		{
			Dimension d = this.getSize();
			// One pixel is taken off each side so the 3D edge stays inside the component.
			int maxX = d.width-1;
			int maxY = d.height-1;
			g.setColor(getBackground().darker());
			g.fill3DRect(0, 0, maxX, maxY, true);
		}
		
		/* (non-Javadoc)
		 * @see java.awt.Component#getPreferredSize()
		 */
		public Dimension getPreferredSize()
		{
			// revise to get width of mode or height of font or both
			if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
			{
				// Across the split the bar is as thick as the pane's bar width; along the split it
				// keeps its current length, which the layout sets.
				return new Dimension(ivPane.getSplitBarWidth(), getSize().height);
			}
			return new Dimension(getSize().width, ivPane.getSplitBarWidth());
		}
		
		/* (non-Javadoc)
		 * @see java.awt.Component#getMinimumSize()
		 */
		public Dimension getMinimumSize()
		{
			// revise to get width of mode or height of font or both
			if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
			{
				return new Dimension(ivPane.getSplitBarWidth(), getSize().height);
			}
			return new Dimension(getSize().width, ivPane.getSplitBarWidth());
		}
		
		/**
		 * Moves the split bar by the drag offset.
		 */
		public void processMouseMotionEvent(MouseEvent ev)
		{
			// Only drags are handled; the super call keeps normal dispatch to any motion
			// listeners.
			switch (ev.getID()) {
			case MouseEvent.MOUSE_DRAGGED:
				// notify of delta change
				int delta;
				if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
				{
					// The coordinate is relative to the bar, so it is how far the pointer lies
					// past the bar's leading edge; with the bar at exactpos 200 and the pointer 10
					// pixels into it, moveDeltaUpdate gets 10 and aims for 210.
					delta = ev.getX();
				}
				else
				{
					delta = ev.getY();
				}
				ivPane.moveDeltaUpdate(delta);
				break;
			}
			super.processMouseMotionEvent(ev);
		}
		
		/**
		 * A horizontal pane splits into columns, so it gets a left-right resize cursor; a vertical
		 * one gets an up-down cursor.
		 */
		public void updateCursor()
		{
			if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
			{
				this.setCursor(new Cursor(Cursor.E_RESIZE_CURSOR));
			}
			else // orientation is SPLIT_VERTICAL
			{
				this.setCursor(new Cursor(Cursor.N_RESIZE_CURSOR));
			}
		}

		private TWGSplitPane ivPane;
		
	}

	/**
	 * Layout manager that holds one component per slot (first side, second side, bar) and sizes
	 * them from the pane's settings.
	 */
	static class TWGSplitLayout
	implements LayoutManager2, Serializable
	{
		public TWGSplitLayout(TWGSplitPane pane)
		{
			super();
			ivPane = pane;
		}

		public void addLayoutComponent(Component comp, Object constraints)
		{
			// Only String or null constraints are accepted; anything else throws
			// IllegalArgumentException.
			if ((constraints == null) || (constraints instanceof String))
			{
				addLayoutComponent((String) constraints, comp);
			}
			else
			{
				throw new IllegalArgumentException("cannot add to layout: constraint must be a string (or null)");
			}
		}

		public void addLayoutComponent(String name, Component comp)
		{
			// A null name defaults to the first side; adding again under a slot's name replaces
			// the component held for that slot.
			if (name == null) { name = TWGSplitPane.NORTH; }

			if (TWGSplitPane.NORTH.equals(name) || TWGSplitPane.WEST.equals(name))
			{
				side1 = comp;
			}
			else if (TWGSplitPane.SOUTH.equals(name) || TWGSplitPane.EAST.equals(name))
			{
				side2 = comp;
			}
			else if (TWGSplitPane.SPLITBAR.equals(name))
			{
				splitBar = comp;
			}
			else
			{
				throw new IllegalArgumentException("cannot add to layout: unknown constraint: "+name);
			}
		}

		/**
		 * Only the two side slots are cleared; the bar reference is kept.
		 */
		public void removeLayoutComponent(Component comp)
		{
			if (comp == side1)
			{
				side1 = null;
			}
			else if (comp == side2)
			{
				side2 = null;
			}
		}

		/**
		 * Sums the bar width and both visible sides' minimum sizes along the split and takes the
		 * largest size across it, then adds insets. For example, horizontal with bar 4 and sides
		 * of minimum 50x20 and 70x30 gives 124x30 before insets.
		 */
		public Dimension minimumLayoutSize(Container target)
		{
			Dimension dim;
			if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
			{
				dim = new Dimension(ivPane.getSplitBarWidth(), 0);
			}
			else
			{
				dim = new Dimension(0, ivPane.getSplitBarWidth());
			}
			if ((side1 != null) && side1.isVisible())
			{
				Dimension d1 = side1.getMinimumSize();
				if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
				{
					dim.width += d1.width;
					dim.height = Math.max(d1.height, dim.height);
				}
				else
				{
					dim.height += d1.height;
					dim.width = Math.max(d1.width, dim.width);
				}
			}
			if ((side2 != null) && side2.isVisible())
			{
				Dimension d2 = side2.getMinimumSize();
				if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
				{
					dim.width += d2.width;
					dim.height = Math.max(d2.height, dim.height);
				}
				else
				{
					dim.height += d2.height;
					dim.width = Math.max(d2.width, dim.width);
				}
			}
			Insets insets = target.getInsets();
			dim.width += insets.left + insets.right;
			dim.height += insets.top + insets.bottom;

			return dim;
		}

		/**
		 * Same sum as minimumLayoutSize, built from preferred sizes.
		 */
		public Dimension preferredLayoutSize(Container target)
		{
			Dimension dim;
			if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
			{
				dim = new Dimension(ivPane.getSplitBarWidth(), 0);
			}
			else
			{
				dim = new Dimension(0, ivPane.getSplitBarWidth());
			}
			if ((side1 != null) && side1.isVisible())
			{
				Dimension d1 = side1.getPreferredSize();
				if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
				{
					dim.width += d1.width;
					dim.height = Math.max(d1.height, dim.height);
				}
				else
				{
					dim.height += d1.height;
					dim.width = Math.max(d1.width, dim.width);
				}
			}
			if ((side2 != null) && side2.isVisible())
			{
				Dimension d2 = side2.getPreferredSize();
				if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
				{
					dim.width += d2.width;
					dim.height = Math.max(d2.height, dim.height);
				}
				else
				{
					dim.height += d2.height;
					dim.width = Math.max(d2.width, dim.width);
				}
			}
			Insets insets = target.getInsets();
			dim.width += insets.left + insets.right;
			dim.height += insets.top + insets.bottom;

			return dim;
		}

		public Dimension maximumLayoutSize(Container target)
		{
			return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
		}

		public float getLayoutAlignmentX(Container target)
		{
			return 0.5f;
		}

		public float getLayoutAlignmentY(Container target)
		{
			return 0.5f;
		}

		public void invalidateLayout(Container target)
		{
		}

		/**
		 * Note the local names: top and bottom hold the horizontal (x) limits and left and right
		 * hold the vertical (y) limits.
		 */
		public void layoutContainer(Container parent)
		{ 
			Insets insets = parent.getInsets();
			Dimension size = parent.getSize();
			int left = insets.top;
			int right = size.height - insets.bottom;
			int top = insets.left;
			int bottom = size.width - insets.right;

			if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
			{
				// The fraction is applied to the space left after insets and bar. For example,
				// width 404, no insets, bar 4 and position 0.5 give (404 - 4) * 0.5 = 200, so side
				// one covers 0 to 200, the bar 200 to 204 and side two 204 to 404.
				ivPane.exactpos = (int) ((bottom-top - ivPane.getSplitBarWidth())*ivPane.getSplitBarPosition()) + top;
			}
			else
			{
				ivPane.exactpos = (int) ((right-left - ivPane.getSplitBarWidth())*ivPane.getSplitBarPosition()) + left;
			}
			if ((side1 != null) && side1.isVisible())
			{
				if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
				{
					// The first side runs from the leading inset up to the bar.
					side1.setBounds(top, left, ivPane.exactpos-top, right-left);
				}
				else
				{
					side1.setBounds(top, left, bottom-top, ivPane.exactpos-left);
				}
			}
			if ((side2 != null) && side2.isVisible())
			{
				// The second side starts just past the bar and runs to the trailing inset.
				int newLoc = ivPane.exactpos + ivPane.getSplitBarWidth();
				if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
				{
					side2.setBounds(newLoc, left, bottom-newLoc, right-left);
				}
				else
				{
					side2.setBounds(top, newLoc, bottom-top, right-newLoc);
				}
			}
			// The bar is placed on every pass; it is always registered, because the constructor
			// adds it.
			if (ivPane.getOrientation() == SPLIT_HORIZONTAL)
			{
				splitBar.setBounds(ivPane.exactpos, left, ivPane.getSplitBarWidth(), right-left);
			}
			else
			{
				splitBar.setBounds(top, ivPane.exactpos, bottom-top, ivPane.getSplitBarWidth());
			}
		}
		
		public String toString()
		{
			return getClass().getName()
	            + "[sbwdth="+ivPane.getSplitBarWidth()
	            + ",sbpos="+ivPane.getSplitBarPosition()
	            + ",orient="+ivPane.getOrientation()
	            + "]";
		}
		
		private Component side1, side2, splitBar;
		private TWGSplitPane ivPane;
	}
	
	/**
	 * Layout and bar both keep a back reference to this pane and read its settings on every call.
	 */
	private TWGSplitBar split;
	private TWGSplitLayout layout;
	private int ivSplitBarWidth = 4;
	/**
	 * Fraction of the free space that lies before the bar; 0.5 centres it.
	 */
	private float ivSplitPosition = .5f;
	private int ivOrientation;
	/**
	 * Pixel offset of the bar's leading edge, written by layoutContainer and read by
	 * moveDeltaUpdate.
	 */
	public int exactpos;

	/**
	 * With <code>SPLIT_HORIZONTAL</code>.
	 *
	 * @see #setOrientation
	 */
	public TWGSplitPane() {
		this(SPLIT_HORIZONTAL, 4);
	}

	/**
	 * 
	 *
	 * @param orientation one of TWGSplitPane.SPLIT_VERTICAL or SPLIT_HORIZONTAL
	 */
	public TWGSplitPane(int orientation) {
		this(orientation, 4);
	}

	/**
	 * The orientation is set before the bar is built so that its cursor matches. The layout is
	 * installed before the bar is added so that the SPLITBAR constraint reaches TWGSplitLayout.
	 */
	public TWGSplitPane(int orientation, int splitSize)
	{
		super();

		ivOrientation = orientation;

		ivSplitBarWidth = splitSize;

		layout = new TWGSplitLayout(this);
		this.setLayout(layout);
		split = new TWGSplitBar(this);
		this.add(SPLITBAR, split);
	}

	public int getSplitBarWidth()
	{
		return ivSplitBarWidth;
	}
	
	/**
	 * 
	 * @param splitBarWidth
	 */
	public void setSplitBarWidth(int splitBarWidth)
	{
		// No revalidation here; the new width is used on the next layout pass, as with
		// setSplitBarPosition.
		ivSplitBarWidth = splitBarWidth;
	}
	
	/**
	 * 
	 * @return int
	 */
	public int getOrientation()
	{
		return ivOrientation;
	}
	
	/**
	 * 
	 * @param orientation
	 */
	public void setOrientation(int orientation)
	{
		ivOrientation = orientation;
		// The bar is null until the constructor creates it, so the cursor update is skipped before
		// that.
		if (split != null) { split.updateCursor(); }
	}
	
	/**
	 * 
	 * @return float
	 */
	public float getSplitBarPosition()
	{
		return ivSplitPosition;
	}
	
	/**
	 * 
	 * @param position
	 */
	public void setSplitBarPosition(float position)
	{
		ivSplitPosition = position;
	}
	
	/**
	 * 
	 * @param delta
	 */
	private void moveDeltaUpdate(int delta)
	{
		// Turns a drag offset into a new fraction of the full pane size. With width 404, exactpos
		// 200 and delta 10, the new position is 210 and the fraction is 210 / 404.
		int size;
		if (ivOrientation == SPLIT_HORIZONTAL)
		{
			size = this.getSize().width;
		}
		else
		{
			size = this.getSize().height;
		}
		// don't reset the exactpos; just use it
		int new_pos = exactpos + delta;
		// Clamps the bar to the pane: negative positions become 0 and positions past the size
		// become the size.
		if (new_pos < 0) {
			new_pos = 0;
		} else if (new_pos > size) {
			new_pos = size;
		}
		this.setSplitBarPosition((float)new_pos / size);
		// Invalidating and then validating runs layoutContainer at once, which recomputes exactpos
		// from the new fraction.
		this.invalidate();
		this.validate();
	}
}
