package com.syrerio.DmForNt.HistoricalBrowser;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import com.syrerio.DmForNt.XMLParser.Context;
import com.syrerio.DmForNt.XMLParser.HistoricalData;
import com.syrerio.DmForNt.XMLParser.Resource;

public class HistoricalTreeViewTest
{
  private HistoricalTreeViewController view;

  /** Joins view and model as ResourceModelDataViewManager.activate does. */
  private JTree openBrowser()
  {
    Context c = new Context();
    c.setContextName( "Disk" );
    c.setInstances( new Vector() );
    Resource r1 = new Resource(), r2 = new Resource();
    r1.setResourceName( "CPU" );
    r1.setContexts( new Context[] { c } );
    r2.setResourceName( "Memory" );
    r2.setContexts( new Context[0] );
    HistoricalData hd = new HistoricalData();
    hd.setRM( "RM" );
    hd.setProfile( "prof" );
    hd.setResources( new Resource[] { r1, r2 } );

    view = new HistoricalTreeViewController( "prof", "RM" );
    BrowserModel model = new BrowserModel( hd, "ep1", "RM", view );
    model.getEventTracker().register( view, "com.syrerio.DmForNt.HistoricalBrowser.HistoricalEvent" );
    view.getEventTracker().register( model, "com.syrerio.DmForNt.HistoricalBrowser.BrowserEvent" );
    view.setModel( model );
    return find( view.getFrame().getContentPane(), JTree.class );
  }

  private static <T> T find( Container c, Class<T> type )
  {
    for ( Component k : c.getComponents() )
    {
      if ( type.isInstance( k ) ) return type.cast( k );
      if ( k instanceof Container && find( (Container)k, type ) != null ) return find( (Container)k, type );
    }
    return null;
  }

  private static String caption( JTree t, int row )
  {
    Object node = t.getPathForRow( row ).getLastPathComponent();
    return ((JLabel)t.getCellRenderer().getTreeCellRendererComponent( t, node, false, false, false, row, false )).getText();
  }

  @After
  public void close() throws Exception
  {
    if ( view != null ) SwingUtilities.invokeAndWait( () -> view.getFrame().dispose() );
  }

  @Test
  public void openingNodesFetchesTheirChildrenFromTheModel() throws Exception
  {
    SwingUtilities.invokeAndWait( () -> {
      JTree t = openBrowser();
      assertEquals( 1, t.getRowCount() );
      assertEquals( "RM", caption( t, 0 ) );
      t.expandRow( 0 );
      assertEquals( 3, t.getRowCount() );
      assertEquals( "CPU", caption( t, 1 ) );
      assertEquals( "Memory", caption( t, 2 ) );
      t.expandRow( 1 );
      assertEquals( "Disk", caption( t, 2 ) );
      assertEquals( 4, t.getRowCount() );
    } );
  }

  @Test
  public void rightClickOnAContextShowsItsMenuOverTheTree() throws Exception
  {
    SwingUtilities.invokeAndWait( () -> {
      JTree t = openBrowser();
      t.expandRow( 0 );
      t.expandRow( 1 );
      Container treeView = t.getParent().getParent().getParent();
      Rectangle r = t.getRowBounds( 2 );
      t.dispatchEvent( new MouseEvent( t, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK,
                                       r.x + 2, r.y + 2, 1, true, MouseEvent.BUTTON3 ) );
      JPopupMenu menu = TreeViewBrowserObject.popupMenu;
      assertNotNull( menu );
      assertTrue( menu.isVisible() );
      assertEquals( 1, treeView.getComponentCount() );
      menu.setVisible( false );
    } );
  }

  @Test
  public void cleanUpRemovesTheRoot() throws Exception
  {
    SwingUtilities.invokeAndWait( () -> {
      JTree t = openBrowser();
      t.expandRow( 0 );
      view.cleanUp();
      assertNull( t.getModel().getRoot() );
    } );
  }
}
