/*
 * A text label that watches its own mouse presses and releases to track a press state for button 1
 * or button 3. A press while idle records the press point in screen coordinates and sets one press
 * bit. A release that finds a press bit and no drag bit returns the state to idle. contained and
 * getRelativePosition convert between screen coordinates and this label's on-screen bounds.
 */
package com.syrerio.guilibs;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class TWGPanelTitle extends ImageLabel implements MouseListener, MouseMotionListener
{
   private static final String COPYRIGHT = CpR.getCpR();

   /**
    * Bit flags kept in ivDragStatus: the low two bits mark which button was pressed and the next
    * two mark dragging, so MOUSE_PRESS is 0x3 and MOUSE_DRAG is 0xC.
    */
   public final static int MOUSE1_PRESS = 0x1;
   public final static int MOUSE2_PRESS = 0x2;
   public final static int MOUSE_PRESS = MOUSE1_PRESS | MOUSE2_PRESS;
   public final static int MOUSE1_DRAG = 0x4;
   public final static int MOUSE2_DRAG = 0x8;
   public final static int MOUSE_DRAG = MOUSE1_DRAG | MOUSE2_DRAG;

   private int ivDragDelta;
   /**
    * Zero means idle; mousePressed stores exactly one press bit here.
    */
   private int ivDragStatus;
   private Point ivDragPosition;

   public TWGPanelTitle(String title)
   {
   	super(title);
   	addMouseListener(this);
   	addMouseMotionListener(this);
   }

   public void mousePressed( MouseEvent e )
   {
   	// Only an idle label starts a press, so a second press before release is ignored; button 1 is
   	// tested first, so with both buttons down the state becomes MOUSE1_PRESS.
   	if ((ivDragStatus == 0) && ((e.getModifiers() & (MouseEvent.BUTTON1_MASK | MouseEvent.BUTTON3_MASK)) > 0))
   	{
   		Point pos = e.getComponent().getLocationOnScreen();
			ivDragPosition = e.getPoint();
			// Adds the label's screen origin to the label-relative point, e.g. a press at (5, 3)
			// on a label at (100, 200) is stored as (105, 203).
			ivDragPosition.translate(pos.x, pos.y);
   		
   		if ((e.getModifiers() & MouseEvent.BUTTON1_MASK) > 0)
   		{
   			ivDragStatus = MOUSE1_PRESS;
   			return;
   		}
   		if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) > 0)
   		{
   			ivDragStatus = MOUSE2_PRESS;
   			return;
   		}
   	}
   }
   
   public void mouseClicked( MouseEvent e )
   {      
   }
   
   public void mouseEntered( MouseEvent e )
   {
   }

   public void mouseExited( MouseEvent e )
   {
   }

   public void mouseReleased( MouseEvent e )
   {
   	// Resets to idle only when a press was recorded and no drag bit is set.
   	if (((ivDragStatus & MOUSE_DRAG) <= 0) && ((ivDragStatus & MOUSE_PRESS) > 0))
   	{
   		int mod = e.getModifiers() & MouseEvent.BUTTON3_MASK;
   		if (mod != 0)
   		{
   			Point pos = e.getPoint();
   		}
   		ivDragStatus = 0;
   	}
   }

   public void mouseDragged(MouseEvent e)
   {   		
   }

   public void mouseMoved(MouseEvent e)
   {
	}
	
   public boolean contained(Point pos)
   {
   	// getLocationOnScreen throws for a component that is not showing, so that case answers false
   	// instead.
   	if (isShowing())
   	{
	   	Rectangle r = getBounds();
			r.setLocation(getLocationOnScreen());
			return r.contains(pos.x, pos.y);   		
   	}
   	else
   	{
   		return false;
   	}
   }
	
	/**
	 * Inverse of the translation in mousePressed; the label must be showing, because
	 * getLocationOnScreen is called unguarded.
	 */
	public Point getRelativePosition(Point loc)
	{
   	Point pos = getLocationOnScreen();
		return new Point((loc.x-pos.x),(loc.y-pos.y));
	}
}
