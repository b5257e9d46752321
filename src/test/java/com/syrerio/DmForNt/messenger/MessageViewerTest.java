/*
 * Exercises the message viewer in three ways. Messages added to its model must appear as table
 * rows, ordered by the sort type. Removing a message from the sorted model must shift the later
 * rows up. Saving messages to a file must report whether the write succeeded. The sort type is a
 * static on RepMessage, so it is shared by all the tests and set again before each test that
 * depends on it.
 */
package com.syrerio.DmForNt.messenger;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

public class MessageViewerTest
{
  /**
   * Searches the component tree depth first and returns the first JTable found, or null; a subtree
   * that holds a table is searched twice, once to test it and once to return the result.
   */
  private static JTable table( Container c )
  {
    for ( Component k : c.getComponents() )
    {
      if ( k instanceof JTable ) return (JTable)k;
      if ( k instanceof Container && table( (Container)k ) != null ) return table( (Container)k );
    }
    return null;
  }

  private static RepMessage msg( String id )
  {
    // Each message's text is "text " plus its id, so a row's text column can be checked from the
    // id alone.
    return new RepMessage( id, "text " + id, "", RepMessage.STATUS_ERROR );
  }

  @Test
  public void viewerListsModelMessagesSortedWithTypeLabel()
  {
    // Sorting by name puts A1 in row 0 even though it is added after B2.
    RepMessage.setSortType( RepMessage.SORT_BY_NAME );
    MessageViewerModel model = new MessageViewerModel();
    MessageViewer viewer = new MessageViewer();
    viewer.setModel( model );
    model.addMessage( msg( "B2" ) );
    model.addMessage( msg( "A1" ) );

    JTable t = table( viewer );
    assertEquals( 2, t.getRowCount() );
    assertEquals( "A1", t.getValueAt( 0, 1 ) );
    assertEquals( "text B2", t.getValueAt( 1, 3 ) );
    // The renderer for column 0 must show the label that the cell holds, with the same text and
    // the very same icon object.
    JLabel cell = (JLabel)t.prepareRenderer( t.getCellRenderer( 0, 0 ), 0, 0 );
    JLabel type = (JLabel)t.getValueAt( 0, 0 );
    assertEquals( type.getText(), cell.getText() );
    assertSame( type.getIcon(), cell.getIcon() );
  }

  @Test
  public void removingAMessageMovesTheRowsBelowUp()
  {
    RepMessage.setSortType( RepMessage.SORT_BY_NAME );
    SortedFilteredTableModel m = new MessageViewer().sortmodel;
    RepMessage a = msg( "A" ), b = msg( "B" ), c = msg( "C" );
    // The messages are added out of order as C, A, B and sorted to A, B, C; removing A moves B to
    // row 0 and C to row 1.
    m.add( c ); m.add( a ); m.add( b );
    m.remove( a );
    assertEquals( -1, m.getRowIndex( a ) );
    assertEquals( 0, m.getRowIndex( b ) );
    assertEquals( 1, m.getRowIndex( c ) );
    assertSame( c, m.getRowKey( 1 ) );
    assertEquals( 2, m.getRowCount() );
  }

  @Test
  public void savingMessagesReportsWhetherTheFileWasWritten() throws Exception
  {
    java.util.Vector v = new java.util.Vector();
    v.addElement( msg( "A1" ) );
    FormatMsgForSave save = new FormatMsgForSave( v );
    java.io.File file = java.io.File.createTempFile( "msgs", ".txt" );
    file.deleteOnExit();
    assertTrue( save.saveInFile( save.getMsgToSave(), file ) );
    assertTrue( new String( java.nio.file.Files.readAllBytes( file.toPath() ) ).contains( "MESSAGE ID = A1" ) );
    // A path under a regular file cannot be created, so this save must return false rather than
    // throw.
    assertFalse( save.saveInFile( save.getMsgToSave(), new java.io.File( file, "x.txt" ) ) );
  }
}
