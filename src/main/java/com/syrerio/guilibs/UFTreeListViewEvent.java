/*
 * Event object that describes one tree-list happening, such as selection, popup, open, delete,
 * expand, collapse, drag or drop. A producer constructs it with a source, calls one init method
 * and may call setPoint. Each init method passes a type code, a fixed description and the affected
 * item to setInfo, inherited from UFEvent. deliver then hands the event to a listener by casting
 * it to UFTreeListViewListener and calling its single method.
 */
package com.syrerio.guilibs;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

import java.awt.Point;

/** 
 * UFTreeListViewEvent can carry information regarding:
 *				 an Item selection, a popup request, an open request, and a delete request 
 */
public class UFTreeListViewEvent extends UFEvent
{
   private static final String COPYRIGHT = CpR.getCpR();

	/**
	 * Distinct type codes 1 through 11, passed to setInfo by the init methods below.
	 */
	public final static int TLVE_SELECT_ITEM     = 1;
	public final static int TLVE_POPUP_ITEM      = 2;
	public final static int TLVE_OPEN_ITEM       = 3;
	public final static int TLVE_DELETE_ITEM     = 4;
	public final static int TLVE_ITEM_COLLAPSED  = 5;
	public final static int TLVE_ITEM_EXPANDED   = 6;
	public final static int TLVE_DRAG_STARTED    = 7;
	public final static int TLVE_DROP_OCCURRED   = 8;
	public final static int TLVE_ALLOW_DROP      = 9;
	public final static int TLVE_NO_ITEMS_SELECTED = 10;
	public final static int TLVE_DESELECT_ITEM   = 11;
	
  /**
   * Stays at (0, 0) unless setPoint is called.
   */
  private Point ivMousePos = new Point( 0, 0 );

  public UFTreeListViewEvent(Object source)
  {
    super( source );
  }

	/**
	 * Like the other init methods, uses a fixed description string together with the given item.
	 */
	public void initSelectItem(Object item)
	{
		setInfo( TLVE_SELECT_ITEM, "Tree node selected", item );
	}

	public void initPopupItem(Object item)
	{
		setInfo( TLVE_POPUP_ITEM, "Node popup request", item );
	}

	public void initOpenItem(Object item)
	{
		setInfo( TLVE_OPEN_ITEM, "Node open request", item );
	}

	public void initDeleteItem(Object item)
	{
		setInfo( TLVE_DELETE_ITEM, "Node delete request", item );
	}

	public void initDragStarted(Object item)
	{
		setInfo( TLVE_DRAG_STARTED, "Tree node dragged", item );
	}

	public void initDropOccurred(Object item)
	{
		setInfo( TLVE_DROP_OCCURRED, "Dropped on tree node", item );
	}

	public void initItemCollapsed(Object item)
	{
		setInfo( TLVE_ITEM_COLLAPSED, "Tree node collapsed", item );
	}

	public void initItemExpanded( Object item )
	{
		setInfo( TLVE_ITEM_EXPANDED, "Tree node expanded", item );
	}

	/**
	 * Still takes an item, although the event reports that nothing is selected.
	 */
	public void initNoSelectionItem(Object item)
	{
		setInfo( TLVE_NO_ITEMS_SELECTED, "All nodes deselected", item );
	}

	public void initDeselectItem(Object item)
	{
		setInfo( TLVE_DESELECT_ITEM, "Tree node deselected", item );
	}

  /**
   * 
   * @param   p  The point of the event action.
   */
  public void setPoint( Point p )
  {
    // Keeps the caller's Point object itself, so later changes to it show through getPoint; null
    // is accepted.
    ivMousePos = p;
  }
  
  /**
   * 
   * @return The location of the callback point.
   */
  public Point getPoint()
  {
    return ivMousePos;
  }
  
  /**
   * The cast throws ClassCastException for any listener that is not a UFTreeListViewListener.
   */
  public void deliver(UFEventListener l)
  {
    ((UFTreeListViewListener) l).ufTreeListViewEvent(this);
  }

}
