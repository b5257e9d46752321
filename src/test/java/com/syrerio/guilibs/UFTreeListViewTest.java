/*
 * Tests two GUI classes through their public calls. The first adds systems out of order to a
 * sorted, single-select tree view, then checks the child order and the events sent when a selected
 * node is removed. The second clears a table built with a dummy row and sends a right-button
 * release from its header, expecting no exception and no selected rows.
 */
package com.syrerio.guilibs;

import static org.junit.Assert.*;

import com.syrerio.DmForNt.DmForNtSystemData;

import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class UFTreeListViewTest
{
  @Test
  public void systemsAreKeptInCaptionOrderAndSelectionIsReported()
  {
    UFTreeListView view = new UFTreeListView( 1 );
    view.setAsSorted( 1 );
    view.setAsSingleSelect();
    final Vector events = new Vector();
    view.addTreeListViewListener( new UFTreeListViewListener() {
      public void ufTreeListViewEvent( UFTreeListViewEvent e ) { events.addElement( e ); }
    } );
    DmForNtSystemData beta = new DmForNtSystemData( "beta", null );
    view.addNode( view.getRoot(), beta );
    view.addNode( view.getRoot(), new DmForNtSystemData( "Gamma", null ) );
    // Under plain String ordering "Gamma" would sort first, since uppercase letters come before
    // lowercase; the expected alpha, beta, Gamma shows the view ignores case.
    view.addNode( view.getRoot(), new DmForNtSystemData( "alpha", null ) );
    assertEquals( "alpha", ((UFTreeListViewObject)view.getModel().getChild( view.getRoot(), 0 )).getCaption() );
    assertEquals( "beta", ((UFTreeListViewObject)view.getModel().getChild( view.getRoot(), 1 )).getCaption() );
    assertEquals( "Gamma", ((UFTreeListViewObject)view.getModel().getChild( view.getRoot(), 2 )).getCaption() );

    // The JTree is reached through the view's first child, a scroll pane, so the selection goes
    // through the real tree the way a click would.
    JTree tree = (JTree)((javax.swing.JScrollPane)view.getComponent( 0 )).getViewport().getView();
    tree.setSelectionPath( new TreePath( new Object[] { view.getRoot(), beta } ) );
    // Removing the node that is selected must clear the selection, which gives the second of the
    // two events checked below.
    view.removeNode( view.getRoot(), beta );
    assertEquals( 2, events.size() );
    UFTreeListViewEvent selected = (UFTreeListViewEvent)events.elementAt( 0 );
    assertEquals( UFTreeListViewEvent.TLVE_SELECT_ITEM, selected.getType() );
    assertSame( beta, selected.getTopic() );
    assertSame( view, selected.getSource() );
    assertEquals( UFTreeListViewEvent.TLVE_NO_ITEMS_SELECTED, ((UFTreeListViewEvent)events.elementAt( 1 )).getType() );
  }

  @Test
  public void rightClickOnTheHeaderOfAnEmptyTableDoesNotThrow()
  {
    // built as the model panel builds it: a dummy row, then the model is cleared
    TWGTable table = new TWGTable( new Object[][] { { "Dummy", "Dummy" } }, new Object[] { "Name", "Status" } );
    ((TWGTableModel)table.getModel()).removeAllRows();
    java.awt.Component header = table.getTableHeader();
    // the popup listener of the table also listens to its header
    table.mouseReleased( new java.awt.event.MouseEvent( header, java.awt.event.MouseEvent.MOUSE_RELEASED, 0,
        java.awt.event.InputEvent.BUTTON3_MASK, 5, 5, 1, true ) );
    assertEquals( 0, table.getSelectedRowCount() );
  }
}
