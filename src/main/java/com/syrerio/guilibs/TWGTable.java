/*
 * Extends JTable so that a right-click opens a popup built from menu items registered for the
 * whole table, for a column, for a row and for a single cell, followed by built-in sort,
 * hide-column and show-column entries. Each constructor builds the model and a TWGColumnModel and
 * then runs setupTableVars, which creates the column header, the popup maps, the row header, the
 * scroll pane and the bundle-labelled menu items, so these must exist before any popup or view
 * method runs. mouseReleased stores the click point in lastPopupLocation, and actionPerformed
 * later reads that point to decide which column a chosen menu entry acts on. Sorting and locking
 * pass straight through to the TWGTableModel, while the table remembers the last sort column and
 * direction. Nested RowHeader keeps one button per model row, in step with the model's insert and
 * delete events, and its right edge can be dragged to change its width.
 */
package com.syrerio.guilibs;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.libs.MultiLocaleBundle;
import com.syrerio.libs.Vect;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/** A JTable backed by a TWGTableModel, with a button row header, a beveled column header and
  *  popup menus that can be customized per table, column, row and cell. The popup also offers
  *  sorting and hiding/showing of columns.
  */

public class TWGTable extends JTable implements ActionListener, MouseListener, TWGTableModel.AddRemoveListener {
   private static final String COPYRIGHT = CpR.getCpR();
   /**
    * Base name of the bundle that supplies the popup labels, read in setupTableVars with the keys
    * hideColumn, showColumn, sort, ascendingSort and descendingSort.
    */
   private static final String RESOURCE_BUNDLE_NAME = "com.syrerio.guilibs.TWGGUILibsResources";

   /**
    * Receives the MissingResourceException when the bundle cannot be loaded in setupTableVars.
    */
   private DmForNtTrace trace = DmForNtTrace.getTraceInstance();

   /**
    * RowHeader switches between these two cursors as the pointer enters or leaves the last 5
    * pixels of its width.
    */
   static final Cursor defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
   static final Cursor resizeCursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);

   // data structures for popup menus
   private JMenuItem hideColumnMenuItem;
   /**
    * Emptied and refilled from hiddenColumnMenuChoices each time the popup opens, and added to the
    * popup only when that vector is not empty.
    */
   private JMenu showColumnsMenu;
   /**
    * The popup adds these in the order they were added here.
    */
   private Vector tableMenuItems;  // menu items that appear on all right-clicks 
   /**
    * Each Integer j in this vector puts a separator straight after table item j; the popup finds
    * them with contains, so the comparison is by value.
    */
   private Vector tableSepItems;   // vector of table menu separator indices
   /**
    * Keyed by column identifier; each value is a Vector of JMenuItems in the order they were
    * added.
    */
   private MenuHash columnMenuItems;
   /**
    * Keyed by column identifier; each value is a Vector of Integer positions in that column's item
    * list, each one followed by a separator.
    */
   private SepHash colSepItems;    // vector of separator indices
   /**
    * Keyed by row id, with the same Vector-of-items layout as columnMenuItems.
    */
   private MenuHash rowMenuItems;
   /**
    * Keyed by row id; each Integer position in a row's list puts a separator after that row item.
    */
   private SepHash rowSepItems;
   /**
    * Two levels: row id maps to a MenuHash, which maps column id to the Vector of items for that
    * one cell.
    */
   private CellMenuHash cellMenuItems;

   /**
    * Maps a column id to a RelationshipIndicator; when one is present, sort and revSort order by
    * it instead of choosing numeric or string order from the column class.
    */
   private Hashtable columnSorterHash;

   /**
    * One JMenu instance holding the ascending and descending items; the same object is added again
    * on every popup.
    */
   private JMenu sortMenu;
   private JMenuItem sortMenuItem;
   private JMenuItem revSortMenuItem;
   /**
    * Id of the column sorted last; it stays null until a sort, and addRemovePerformed sets it back
    * to null when that column is removed.
    */
   private Object sortColumnIdentifier;
   /**
    * Every sort method sets this together with sortColumnIdentifier, and isSortColumnAscending
    * reports it.
    */
   private boolean sortColumnDirection = true;  // true = normal, false = reverse
   /**
    * TableColumn objects taken out of the column model by hideColumn, kept so showColumn can put
    * the same object back with its width and renderers.
    */
   private Vector hiddenColumns;
   /**
    * ShowColumnMenuItem entries, one for each column hidden with addHiddenMenuChoice set;
    * showColumn removes the matching entry.
    */
   private Vector hiddenColumnMenuChoices;
   private TWGTablePopup thePopup;
   /**
    * Table-coordinate point of the last right-button release; it stays null until the first one,
    * and the getLastPopup methods and the menu actions read it.
    */
   private Point lastPopupLocation;

   // Data for Find function
   private int ivFindType; // object, column or header
   /**
    * Starts at -1, and findCancelled puts it back to -1.
    */
   private int ivFindStartingPos = -1;
   /**
    * Holds whatever point was last passed to lastFindPosition.
    */
   private Point ivLastFindPos;

   // find types
   private static final int FIND_TABLE_OBJECT = 1;
   /**
    * Values meant for ivFindType; findCancelled sets ivFindType to 0, which is none of them.
    */
   private static final int FIND_TABLE_COLUMN = 2;
   private static final int FIND_TABLE_HEADER = 3;

   /**
    * Refers to the same object as getModel() whenever that is a TWGTableModel, because setModel
    * updates it; tableCleanup sets it to null.
    */
   protected TWGTableModel myDataModel;
   /**
    * Cast from getColumnModel() in the constructors; its getColumn takes view positions, so
    * indices into it change as columns are moved or hidden.
    */
   protected DefaultTableColumnModel myColumnModel;
   /**
    * Created in setupTableVars, replaced or dropped by enableRowHeader, and shown only when
    * showRowIds is true.
    */
   protected RowHeader theRowHeader;
   protected ColumnHeader theColumnHeader;
   /**
    * Created once in setupTableVars around this table; getScrollableView hands it out, and
    * RowHeader revalidates it while being resized.
    */
   protected JScrollPane theScrollPane;
   /**
    * Starts false, so the row header exists and listens to the model but is not placed in the
    * scroll pane until setRowIdsVisible(true).
    */
   private boolean showRowIds = false;
   private boolean userCanHideColumns = true;
   private boolean columnsUserSortable = true;
   /**
    * A set bit at a model column index stops the user from sorting that column. All bits start
    * clear, so every column is sortable, and BitSet grows as needed for indices beyond its initial
    * size.
    */
   private BitSet columnsNotUserSortable;

   /**
    * Read only by setupTableVars when it builds the menu items, so a later setLocale does not
    * change labels that already exist.
    */
   private Locale loc;
   /**
    * Static, so every new table replaces it in setupTableVars and all instances share the one
    * loaded last.
    */
   private static MultiLocaleBundle ourBundle;

   /**
    * Holds the String class once getColumnSizeToFitAll first needs it.
    */
   static Class stringClass;

   /** Creates a default table with a default TWGTableModel and default TableColumnModel.
     */
   public TWGTable() {
      // The model and column model are read back with getModel and getColumnModel so the typed
      // fields refer to the very objects JTable installed.
      super(new TWGTableModel(), new TWGColumnModel());
      myDataModel = (TWGTableModel) this.getModel();
      myColumnModel = (DefaultTableColumnModel) this.getColumnModel();
      loc = Locale.getDefault();
      // Must run after myDataModel is set, because it reads the model's row and column counts and
      // registers the row header as a listener on it.
      setupTableVars();
   }

   /** Creates a table using the TWGTableModel passed in as an argument and a
     *    default TableColumnModel.
     */
   public TWGTable(TWGTableModel m) {
      super(m, new TWGColumnModel());
      // Given a non-null column model, the JTable constructor leaves automatic column creation
      // off, so switching it on here is what builds the columns from the model; each one passes
      // through TWGColumnModel.addColumn and gets a centered beveled header.
      setAutoCreateColumnsFromModel(true);
      myDataModel = (TWGTableModel) this.getModel();
      myColumnModel = (DefaultTableColumnModel) this.getColumnModel();         
      loc = Locale.getDefault();
      setupTableVars();
   }

   /** Creates a default table with default table model and default TableColumnModel
     */
   public TWGTable(int vColumns, int vRows) {
      // The model takes rows first, while this constructor takes columns first: TWGTable(3, 10)
      // builds a model with 10 rows and 3 columns.
      super(new TWGTableModel(vRows, vColumns), new TWGColumnModel());      
      setAutoCreateColumnsFromModel(true);
      myDataModel = (TWGTableModel) this.getModel();
      myColumnModel = (DefaultTableColumnModel) this.getColumnModel();
      loc = Locale.getDefault();
      setupTableVars();
   }

   /** Creates a table using the data passed-in as arguments, and default TableColumnModel
     */
   public TWGTable(Object [][] data, Object [] colNames) {
      super(new TWGTableModel(data, colNames), new TWGColumnModel());
      setAutoCreateColumnsFromModel(true);
      myDataModel = (TWGTableModel) this.getModel();        
      myColumnModel = (DefaultTableColumnModel) this.getColumnModel();
      // Sets each header value to the model's column id at the same index; right after creation,
      // view and model indices are the same.
      if (myColumnModel != null) {
          for (int i=0;i<myColumnModel.getColumnCount();i++){
              myColumnModel.getColumn(i).setHeaderValue(myDataModel.getColId(i));
          }
      }
      loc = Locale.getDefault();
      setupTableVars();
   }

   /** Creates a table using the String vectors passed-in as arguments, and default TableColumnModel
     */
   public TWGTable(Vector data, Vector v) {
      // Both vectors are wrapped in Vect before the model receives them.
      super(new TWGTableModel(new Vect(data), new Vect(v)), new TWGColumnModel());
      setAutoCreateColumnsFromModel(true);
      myDataModel = (TWGTableModel) this.getModel();               
      myColumnModel = (DefaultTableColumnModel) this.getColumnModel();
      if (myColumnModel != null) {
          for (int i=0;i<myColumnModel.getColumnCount();i++){
              myColumnModel.getColumn(i).setHeaderValue(myDataModel.getColId(i));
          }
      }
       
      loc = Locale.getDefault();
         setupTableVars();
   }

   /** Stores the locale used for resource bundle lookups. Menu strings already created are not changed.
     */
   public void setLocale(Locale loc) {
      // Only the field changes; JComponent's own locale is left as it was, because super.setLocale
      // is not called.
      this.loc = loc;
   }

   /** Turns the row header on and off.
     */
   public void enableRowHeader(boolean e) {
      // setupTableVars always creates a row header, so true changes nothing unless an earlier call
      // with false dropped it.
      if (e == true) {
         if (theRowHeader == null) {
               // A new header is only registered with the model; setRowIdsVisible or
               // getScrollableView must still place it in the scroll pane.
               theRowHeader = new RowHeader(this);
                  myDataModel.addTableModelListener(theRowHeader);
         }
      } else {
         if (theRowHeader != null) {
            // Unregistering first stops the dropped header from reacting to later model events.
            myDataModel.removeTableModelListener(theRowHeader);
                  theRowHeader = null;
         }
      }
   }

   /** Sets the data model for this table to newModel and registers with it for
     *   listener notifications from the new data model. Also re-registers the
     *   private myDataModel for models that are subtypes of TWGTableModel
     */
   public void setModel(TableModel dataModel) {
      // JTable's own constructor also calls this override, which sets myDataModel before the
      // constructors set it again; a model that is not a TWGTableModel leaves the field unchanged.
      super.setModel(dataModel);
      if (dataModel instanceof TWGTableModel)
         myDataModel = (TWGTableModel) dataModel;
   }

   /** Performs a selective cleanup of the TWGTable. The data model is cleaned up, and the existing menuitemvectors are removed.
     *  All components are nulled out afterwards. The data model of this table should be replaced after calling this
     *  method with new data.
     */
   public void tableCleanup() {
      // Passes true, so the model's modelCleanup runs too.
      tableCleanup(true);
   }

   /** Performs a selective cleanup of the TWGTable. The data model is optionally cleaned up, and the existing menuitemvectors are removed.
     *  All components are nulled out afterwards. The data model of this table should be replaced after calling this
     *  method with new data.
     */
   public void tableCleanup(boolean cleanUpDataModel) {
      // Listeners are removed while the fields still refer to their components. Because the fields
      // are set to null at the end, a second call reaches theColumnHeader after it is null and
      // throws NullPointerException, so call this at most once.
      this.removeMouseListener(this);
      if (theRowHeader != null)
         myDataModel.removeTableModelListener(theRowHeader);
      theColumnHeader.removeMouseListener(this);
      hideColumnMenuItem.removeActionListener(this);
      sortMenuItem.removeActionListener(this);
      revSortMenuItem.removeActionListener(this);
      tableMenuItems.removeAllElements();
      tableSepItems.removeAllElements();
      hiddenColumns.removeAllElements();
      hiddenColumnMenuChoices.removeAllElements();
      // Pass false to keep the model's contents, for example when the same model stays in use
      // elsewhere.
      if (cleanUpDataModel)
         myDataModel.modelCleanup();
      // Removes the ColumnHeader from the table, so the column header no longer appears once the
      // table is shown again.
      this.setTableHeader(null);

      hideColumnMenuItem = null;
      showColumnsMenu = null;
      tableMenuItems = null;  // menu items that appear on all right-clicks 
      tableSepItems = null;   // vector of table menu separator indices
      columnMenuItems = null;
      colSepItems = null;    // vector of separator indices
      rowMenuItems = null;
      rowSepItems = null;
      cellMenuItems = null;

      columnSorterHash = null;

      sortMenu = null;
      sortMenuItem = null;
      revSortMenuItem = null;
      sortColumnIdentifier = null;

      hiddenColumns = null;
      hiddenColumnMenuChoices = null;

      thePopup = null;
      myDataModel = null;
      myColumnModel = null;
      theRowHeader = null;
      theColumnHeader = null;
      theScrollPane = null;
   }


   /** Called by the constructors to manages different objects used internally by TWGTable
     */
   private void setupTableVars() {
      // Built on the current column model and installed as this table's header, which replaces the
      // default JTableHeader.
      theColumnHeader = new ColumnHeader(this.getColumnModel());
      setTableHeader(theColumnHeader);

      hiddenColumns = new Vector();
      hiddenColumnMenuChoices = new Vector();

      tableMenuItems = new Vector();
      tableSepItems = new Vector();
      columnMenuItems = new MenuHash();
      colSepItems = new SepHash();
      rowMenuItems = new MenuHash();
      rowSepItems = new SepHash();
      cellMenuItems = new CellMenuHash();

      columnSorterHash = new Hashtable();
      // Sized to the model's column count when the table is built, with all bits clear.
      columnsNotUserSortable = new BitSet(myDataModel.getColumnCount());

      // The table and its header both send releases to mouseReleased, which reads the event
      // coordinates as table coordinates.
      addMouseListener(this);
      theColumnHeader.addMouseListener(this);
      thePopup = new TWGTablePopup(this);

      // set up the rowheader panel
      theRowHeader = new RowHeader(this);
      myDataModel.addTableModelListener(theRowHeader);

      // The table becomes the viewport view here, so callers add the pane from getScrollableView
      // to their container, not the table itself.
      theScrollPane = new JScrollPane(this);
      theScrollPane.setBorder(null);
      theScrollPane.setViewportBorder(null);

      // taller rows and header for Japanese, Korean and Chinese locales
      String lang = Locale.getDefault().getLanguage();
      // Reads the JVM default locale, not loc. For these languages rows become 30 pixels tall, and
      // the header's preferred height is fixed at 30 while its width is copied from its current
      // size.
      if (lang.equals("ja") || lang.equals("ko") || lang.equals("zh") )
      {
         setRowHeight(30);
         Dimension dim = new Dimension(theColumnHeader.getSize().width, 30);
         theColumnHeader.setPreferredSize(dim);
      }

      // With auto-resize off, columns keep their set widths and the scroll pane scrolls sideways
      // when they are wider than the viewport.
      this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

      // On failure the exception is only traced and ourBundle keeps the value an earlier table
      // stored, which is null for the first table, so the getString calls below would then throw
      // NullPointerException.
      try {
         ourBundle = new MultiLocaleBundle(RESOURCE_BUNDLE_NAME);
      } catch (MissingResourceException e) {
         trace.save(this.getClass().getName(), e);
      }

      // set up default menu choices
      hideColumnMenuItem = new JMenuItem(ourBundle.getString(loc, "hideColumn"));
      hideColumnMenuItem.addActionListener(this);

      // Left empty here; TWGTablePopup.show fills it from hiddenColumnMenuChoices just before each
      // display.
      showColumnsMenu = new JMenu(ourBundle.getString(loc, "showColumn"));

      sortMenu = new JMenu(ourBundle.getString(loc, "sort"));
      sortMenuItem = new JMenuItem(ourBundle.getString(loc, "ascendingSort"));
      sortMenuItem.addActionListener(this);
      sortMenu.add(sortMenuItem);
      revSortMenuItem = new JMenuItem(ourBundle.getString(loc, "descendingSort"));
      revSortMenuItem.addActionListener(this);
      sortMenu.add(revSortMenuItem);
   }

   public void setUserCanHideColumns(boolean val) {
      userCanHideColumns = val;
   }

   public boolean getUserCanHideColumns() {
      return userCanHideColumns;
   }

   /**
    * Adds no show-column menu choice, so the user cannot bring the column back; only a call to
    * showColumn(colId, index) does.
    */
   public void hideColumn(Object colId) {
      hideColumn(colId, false);
   }

   /** Removes a column from the table's column model. Setting addHiddenMenuChoice to true adds the column
     *   to the option choice menu, so the user can show the column again. Setting addHiddenMenuChoice to false
     *   requires special processing to show the column again
     */
   public void hideColumn(Object colId, boolean addHiddenMenuChoice) {
      // JTable.getColumn looks the identifier up among the visible columns and throws
      // IllegalArgumentException when none matches, so a column already hidden cannot be hidden
      // twice.
      TableColumn column = getColumn(colId);
      // Saving the column before removing it lets showColumn restore the same TableColumn object.
      hiddenColumns.addElement(column);
      removeColumn(column);
      if (addHiddenMenuChoice == true) {
         // The menu label is the header text at the moment of hiding.
         ShowColumnMenuItem mi = new ShowColumnMenuItem(column.getHeaderValue().toString(), colId);
         mi.addActionListener(this);
         hiddenColumnMenuChoices.addElement(mi);
      }
   }

   /**
    * Finds a column hidden by hideColumn, appends it with addColumn and then moves it from the
    * last view position to indexToInsertColumn. Example: with 4 visible columns and an index of 1,
    * the column is added at view position 4 and then moved to 1. The index must be a valid view
    * position after the append, or moveColumn throws. The matching show-column menu choice is
    * dropped as well.
    */
   public void showColumn(Object colId, int indexToInsertColumn) {
      for (int i=0; i<hiddenColumns.size(); i++) {
         if (colId.equals(((TableColumn) hiddenColumns.elementAt(i)).getIdentifier())) {
            addColumn(((TableColumn) hiddenColumns.elementAt(i)));
            moveColumn(getColumnCount()-1,indexToInsertColumn);  // move column to the specified index
            hiddenColumns.removeElementAt(i);
            for (int j=0; j<hiddenColumnMenuChoices.size(); j++) {
               if (colId.equals(((ShowColumnMenuItem)hiddenColumnMenuChoices.elementAt(j)).getColumnFor()))
                  hiddenColumnMenuChoices.removeElementAt(j);
            }
         }
      }
   }

   /** Adds a MenuItem to the specific set of menu items managed by the TWGTable.
     */
   public void addPopupItemToTable(JMenuItem jr) {
      // Items added here appear in every popup opened over a cell, ahead of the column, row and
      // cell items.
      tableMenuItems.addElement(jr);
   }

   /** Removes a MenuItem from the specific set of menu items managed by TWGTable.
     */
   public void removePopupItemFromTable(JMenuItem jr) {
      // Vector.removeElement takes out only the first equal occurrence.
      tableMenuItems.removeElement(jr);
   }

   public void addMenuSeparatorToTable(int itemIndex) {
      // itemIndex is a position in tableMenuItems: 0 puts a separator after the first table item.
      tableSepItems.addElement(new Integer(itemIndex));
   }

   public void addPopupItemToRow(JMenuItem jr, Object rowId) {
      // Adding the same item twice lists it twice in the popup.
      rowMenuItems.add(rowId, jr);
   }

   public void removePopupItemFromRow(JMenuItem jr, Object rowId) {
      // An unknown row id leaves everything unchanged, because MenuHash.removeItem then works on a
      // new empty vector.
      rowMenuItems.removeItem(rowId, jr);
   }
         
   public void removeAllRowPopupItems(Object rowId) {
      // Separator positions registered for the row stay in rowSepItems and apply again to any
      // items added later.
      rowMenuItems.remove(rowId);
   }

   public void addMenuSeparatorToRow (int itemIndex, Object rowId) {
      // itemIndex counts positions within this row's own item list, not within the whole popup.
      rowSepItems.add(rowId, itemIndex);
   }

   public void addPopupItemToColumn(JMenuItem jr, Object colId) {
      // colId is matched against TableColumn identifiers when the popup opens, so it should equal
      // the identifier of the column in the column model.
      columnMenuItems.add(colId, jr);
   }

   public void removePopupItemFromColumn(JMenuItem jr, Object colId) {
      columnMenuItems.removeItem(colId, jr);
   }

   public void removeAllColumnPopupItems(Object colId) {
      columnMenuItems.remove(colId);
   }

   public void addMenuSeparatorToColumn(int itemIndex, Object colId) {
      // itemIndex counts positions within this column's own item list.
      colSepItems.add(colId, itemIndex);
   }

   public void addPopupItemToCell(JMenuItem jr, Object rowId, Object colId) {
      // Cell items appear only when the click is over a cell whose row id and column identifier
      // both match these keys.
      cellMenuItems.add(rowId, colId, jr);
   }

   public void removePopupItemFromCell(JMenuItem jr, Object rowId, Object colId) {
      cellMenuItems.removeItem(rowId, colId, jr);
   }

   public void removeAllCellPopupItems(Object rowId, Object columnId) {
      // Removes the column entry for that row; the row's inner MenuHash stays in cellMenuItems
      // even when it becomes empty.
      cellMenuItems.removeCellItems(rowId, columnId);
   }

   /** Locks the row with the given 'rowId' in the data model.
     */
   public void lockRow(Object rowId) {
      myDataModel.lockRow(rowId);
   }

   /** Unlocks the row with the given 'rowId' in the data model.
     */
   public void unlockRow(Object rowId) {
      myDataModel.unlockRow(rowId);
   }

   /** Locks the column with the given 'colId' in the data model.
     */
   public void lockColumn(Object colId) {
      myDataModel.lockColumn(colId);
   }

   /** Unlocks the column with the given 'colId' in the data model.
     */
   public void unlockColumn(Object colId) {
      myDataModel.unlockColumn(colId);
   }

   /** Locks the whole table in the data model.
     */
   public void lockTable() {
      myDataModel.lockTable();
   }

   /** Unlocks the whole table in the data model.
     */
   public void unlockTable() {
      myDataModel.unlockTable();
   }

   /**
    * Sets the row header view from showRowIds on every call, so the pane matches the current flag
    * and the current RowHeader object even after enableRowHeader has replaced it.
    */
   public JScrollPane getScrollableView() {
      if (showRowIds)
         theScrollPane.setRowHeaderView(theRowHeader);
      else
         theScrollPane.setRowHeaderView(null);
      return theScrollPane;
   }

   /** Sets the renderer for the column specified to be a standard JLabel.
     */
   public void setJLabelColumn(int columnIndex) {
      // columnIndex is a view position in the column model and can differ from the model index
      // after columns are moved or hidden; each call installs a new renderer.
      myColumnModel.getColumn(columnIndex).setCellRenderer(new TWGLabelCellRenderer());
   }

   public void setJLabelColumn(Object colId) {
      // getColumnIndex throws IllegalArgumentException when no visible column has this identifier,
      // which includes hidden columns.
      myColumnModel.getColumn(myColumnModel.getColumnIndex(colId)).setCellRenderer(new TWGLabelCellRenderer());
   }

   public void setBeveledColumn(int columnIndex) {
      myColumnModel.getColumn(columnIndex).setCellRenderer(new BeveledCellRenderer());
   }

   public void setBeveledColumn(int columnIndex, int textJustification) {
      myColumnModel.getColumn(columnIndex).setCellRenderer(new BeveledCellRenderer(textJustification));
   }

   public void setBeveledColumn(Object colId) {
      myColumnModel.getColumn(myColumnModel.getColumnIndex(colId)).setCellRenderer(new BeveledCellRenderer());
   }

   public void setBeveledColumn(Object colId, int textJustification) {
      myColumnModel.getColumn(myColumnModel.getColumnIndex(colId)).setCellRenderer(new BeveledCellRenderer(textJustification));
   }

   public void setBeveledColumnHeader(int columnIndex) {
      // Replaces the centered beveled renderer that TWGColumnModel gives every column it adds.
      myColumnModel.getColumn(columnIndex).setHeaderRenderer(new BeveledCellRenderer());
   }
   public void setBeveledColumnHeader(int columnIndex, int textJustification) {
      myColumnModel.getColumn(columnIndex).setHeaderRenderer(new BeveledCellRenderer(textJustification));
   }

   public void setBeveledColumnHeader(Object colId) {
      myColumnModel.getColumn(myColumnModel.getColumnIndex(colId)).setHeaderRenderer(new BeveledCellRenderer());
   }

   public void setBeveledColumnHeader(Object colId, int textJustification) {
      myColumnModel.getColumn(myColumnModel.getColumnIndex(colId)).setHeaderRenderer(new BeveledCellRenderer(textJustification));
   }

   // sort method calls. These methods are 'pass-through' methods into the TWGTableModel (myDataModel) object

   public void numericSort(Object colId) {
      // Records the sort column and direction before the model sorts; getColIndex turns the id
      // into the model index the model expects.
      sortColumnIdentifier = colId;
      sortColumnDirection = true;
      myDataModel.sortRowsByInteger(myDataModel.getColIndex(colId));
   }

   public void revNumericSort(Object colId) {
      sortColumnIdentifier = colId;
      sortColumnDirection = false;
      myDataModel.revSortRowsByInteger(myDataModel.getColIndex(colId));
   }

   public void stringSort(Object colId) {
      sortColumnIdentifier = colId;
      sortColumnDirection = true;
      myDataModel.sortRowsByString(myDataModel.getColIndex(colId));
   }

   public void revStringSort(Object colId) {
      sortColumnIdentifier = colId;
      sortColumnDirection = false;
      myDataModel.revSortRowsByString(myDataModel.getColIndex(colId));
   }

   public void setRelationshipIndicatorForColumn(Object colId, TWGTableModel.RelationshipIndicator ind) {
      // Hashtable.put throws NullPointerException for a null id or indicator; a second call for
      // the same id replaces the first indicator.
      columnSorterHash.put(colId, ind);
   }

   public void sort(Object colId) {
      // A registered indicator takes priority. Otherwise the column class decides: Integer, Double
      // or any other Number subclass sorts numerically, and any other class, such as String or
      // Object, sorts by string.
      Object object = columnSorterHash.get(colId);
      if (object != null) {
         sortColumnIdentifier = colId;
         sortColumnDirection = true;
         myDataModel.sortRows(myDataModel.getColIndex(colId),(TWGTableModel.RelationshipIndicator) object);
      } else {
         Class c = myDataModel.getColumnClass(colId);
         if(Number.class.isAssignableFrom(c))
            numericSort(colId);
         else
            stringSort(colId);
      }
      // Clears the selection because after sorting the selected indices point at different rows.
      this.clearSelection();
   }

   public void revSort(Object colId) {
      // Same choice as sort, in descending order.
      Object object = columnSorterHash.get(colId);
      if (object != null) {
         sortColumnIdentifier = colId;
         sortColumnDirection = false;
         myDataModel.revSortRows(myDataModel.getColIndex(colId),(TWGTableModel.RelationshipIndicator) object);
      } else {
         Class c = myDataModel.getColumnClass(colId);
         if (Number.class.isAssignableFrom(c))
            revNumericSort(colId);
         else
            revStringSort(colId);
      }
      this.clearSelection();
   }

   public Object getSortColumnId() {
      return sortColumnIdentifier;
   }

   public boolean isSortColumnAscending() {
      return sortColumnDirection;
   }

   public void setColumnUserSortable(boolean enableSort, Object colId) {
      // The model returns a negative index for an unknown id, and this method then does nothing.
      int index = myDataModel.getColIndex(colId);
      if (index >= 0) {
         if (enableSort)
            columnsNotUserSortable.clear(index);
         else
            columnsNotUserSortable.set(index);
      }
   }

   public boolean isColumnUserSortable(Object colId) {
      // An id the model does not know is reported as not sortable.
      int index = myDataModel.getColIndex(colId);
      boolean sortable = false;
      if (index>=0) {
         sortable = (!columnsNotUserSortable.get(index));
      }
      return sortable;
   }

   // This method lets users make the entire table unsortable by the user.
   // By default, each column is sortable by the user
   public void setTableUserSortable(boolean enableSort) {
      // The popup shows the sort menu only when this table-wide flag and the column's own bit both
      // allow it.
      columnsUserSortable = enableSort;
   }

   public boolean isTableUserSortable() {
      return columnsUserSortable;
   }

   /**
    * index is a view position in the column model, not a model index.
    */
   public TableColumn getColumnAtIndex(int index) {
      return myColumnModel.getColumn(index);
   }

   public Point getLastPopupLocation() {
      return lastPopupLocation;
   }

   public Object getLastPopupRowId() {
      // rowAtPoint gives a view row, which the model turns into a row id. Because
      // lastPopupLocation is null until the first right-click, calling this earlier makes
      // rowAtPoint throw NullPointerException.
      return myDataModel.getRowId(rowAtPoint(lastPopupLocation));
   }

   public Object getLastPopupColumnId() {
      // The view column is converted to a model index before the id lookup, so a moved column
      // still reports its own id.
      return myDataModel.getColId(convertColumnIndexToModel(columnAtPoint(lastPopupLocation)));
   }

   public void setValueAt(Object obj, Object rowId, Object colId) {
      // The row index comes from the model and the column index from the column model, so the
      // column must be visible or getColumnIndex throws IllegalArgumentException.
      setValueAt(obj,  getRowIndexFor(rowId), myColumnModel.getColumnIndex(colId));
   }

   /**
    * index is a view column. Each row's value is rendered and the widest preferred width is
    * returned: rows rendering 40, 75 and 60 pixels wide give 75. An empty table gives 0, and the
    * header and intercell spacing are not counted.
    */
   public int getColumnSizeToFitAll(int index) {
      int returnWidth = 0;
      Component aComp = null;
      TableCellRenderer renderer = this.getColumnModel().getColumn(index).getCellRenderer();
      if (renderer == null)
         renderer = this.getDefaultRenderer(stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")));
      if (renderer != null) {
         for (int j=0; j<this.getRowCount(); j++) {
            aComp = renderer.getTableCellRendererComponent(this,getValueAt(j,index),false,false,j,index);
            if (returnWidth < aComp.getPreferredSize().width)
               returnWidth = aComp.getPreferredSize().width;
         }
      }
      return returnWidth;
   }

   public Object getRowIdAtIndex (int rowIndex){
      // rowIndex goes straight to the model, so it is a model row index.
      return myDataModel.getRowId(rowIndex);
   }

   public int getRowIndexFor(Object rowId) {
      return myDataModel.getRowIndex(rowId);
   }

   public void insertRow (int index, Vector rowValues) {
      // The model's insertRow takes the values first and the index last, so the arguments are
      // reordered and the Vector is wrapped in a Vect.
      myDataModel.insertRow(new Vect(rowValues), index);
   }

   public void insertRow(int index, Vector rowValues, Object rowId) {
      myDataModel.insertRow(new Vect(rowValues), rowId, index);
   }

   public void insertRow(int index, Vector rowValues, String rowName, Object rowId) {
      myDataModel.insertRow(new Vect(rowValues), rowName, rowId, index);
   }

   public void insertRow(int index, Object [] rowValues, Object rowId) {
      myDataModel.insertRow(rowValues, rowId, index);
   }

   public void insertRow(int index, Object [] rowValues) {
      myDataModel.insertRow(rowValues, index);
   }

   public void addRow (Vector rowValues) {
      // The overloads with an id pass it to the model first, before the values.
      myDataModel.addRow(new Vect(rowValues));
   }

   public void addRow (Vector rowValues, Object rowId) {
      myDataModel.addRow(rowId, new Vect(rowValues));
   }

   public void addRow (Vector rowValues, Object rowId, String rowName) {
      myDataModel.addRow(rowId, new Vect(rowValues), rowName);
   }

   public void addRow (Object [] rowValues, Object rowId) {
      myDataModel.addRow(rowId, rowValues);
   }

   public void addRow (Object [] rowValues) {
      myDataModel.addRow(rowValues);
   }

   public void setRowHeight(int height) {
      // The null check covers calls made before setupTableVars creates the row header, including
      // any during JTable's own construction, and calls after enableRowHeader(false). super runs
      // first because RowHeader.setRowHeight reads the new height back from this table.
      super.setRowHeight(height);
      if (theRowHeader != null)
         theRowHeader.setRowHeight(height);
   }

   /** Sets the boolean that determines whether or not the RowId Header is visible.
     */
   public void setRowIdsVisible(boolean vis) {
      // invalidate followed by validate lays the pane out again at once, so the row header appears
      // or disappears without waiting for another layout pass.
      showRowIds = vis;
      if (showRowIds) {
         theScrollPane.setRowHeaderView(theRowHeader);
         theScrollPane.invalidate();
         theScrollPane.validate();
      } else {
         theScrollPane.setRowHeaderView(null);
         theScrollPane.invalidate();
         theScrollPane.validate();
      }
   }

   public boolean getRowIdsVisible() {
      return showRowIds;
   }

   /** Sets the RowId width according to the given parameter.
     */
   public void setRowIdWidth(int rowIdWidth) {
      // Only the buttons' preferred width changes; a later setRowHeight sets them back to 50.
      if (theRowHeader != null)
         theRowHeader.setWidth(rowIdWidth);
   }

   /** Returns the tooltip for the cell under the mouse: the text of a TWGTableToolTipProvider value,
     *   the JLabel's own tooltip, or the cell text when it does not fit into the column.
     */
   public String getToolTipText(MouseEvent e) {
      // Works in view coordinates. A TWGTableToolTipProvider value supplies its own text.
      // Otherwise the column renderer's component, or the raw value when the column has no
      // renderer, decides: text is offered only when it looks clipped, a JLabel's own tooltip
      // comes first, and a check box gives a fixed word.
      String tip = null;
      TableColumn tableColumn;
      Object object;
      int column = columnAtPoint(e.getPoint());
      int row = rowAtPoint(e.getPoint());
      int rowc = getRowCount();
      int columnc = getColumnCount();

      // columnAtPoint and rowAtPoint return -1 outside the cells, which ends the lookup with no
      // tooltip.
      if (column < 0 || row < 0 || column >= columnc ||row >= rowc )  // outside of the cells
         return null;

      tableColumn = myColumnModel.getColumn(column); 
      object = getValueAt(row,column);

      if (object instanceof TWGTableToolTipProvider) {
         tip = ((TWGTableToolTipProvider)object).getToolTipText();
      } else {

         // get the renderer component for the cell, if it is not null
         TableCellRenderer cellRenderer = tableColumn.getCellRenderer();
         if (cellRenderer != null)
            object = cellRenderer.getTableCellRendererComponent(this, object, false, false, row, column);

         if (object != null) {
            if (object instanceof String) {
               tip = (String)object;
               // A String tip is kept only when the column is no wider than the text: a column 80
               // pixels wide with text 95 pixels wide shows the tip, but text 60 pixels wide does
               // not.
               if (!(tableColumn.getWidth() <= getFontMetrics(getFont()).stringWidth(tip))) // if all of string is visible
                  tip = null;
            } else if (object instanceof JLabel) {
               // A tooltip set on the label itself is always used; otherwise the label text is
               // shown only when the column is narrower than the label's minimum width.
               if (((JLabel)object).getToolTipText() != null)
                  tip = ((JLabel)object).getToolTipText();
               else if ((tableColumn.getWidth() < ((JLabel)object).getMinimumSize().width)) // if the label is cut off
                  tip = ((JLabel)object).getText();
            }  else if (object instanceof JCheckBox) {
               tip = "JCheckBox";
            }  else if (object instanceof Integer) {
               tip = object.toString();
               // The tip is dropped only when the column is more than 3 pixels wider than the
               // digits: a column 30 pixels wide with "12345" 35 pixels wide keeps it, since 30 is
               // not greater than 38.
               if (tableColumn.getWidth() > (getFontMetrics(getFont()).stringWidth(tip))+3)
                  tip = null;
            }
         }
      }
      return tip;
   }

   /** Method that notifies the TWGTable when a row or column has been removed
     */
   public void addRemovePerformed(TWGTableModel.AddRemoveEvent e) {
      // For removed rows, the row's items and its cell items for every current column id are
      // dropped; for removed columns, the column's items and its cell items for every current row
      // id are dropped. Separator positions are kept.
      Vect removedObjs;
      if (e.getType() == TWGTableModel.REMOVED_ROWS) {
         removedObjs = e.getIds();
         for (int i=0; i<removedObjs.size(); i++) {
            removeAllRowPopupItems(removedObjs.elementAt(i));
            for (int j=0; j<myDataModel.getColumnCount(); j++) {
               removeAllCellPopupItems(removedObjs.elementAt(i),myDataModel.getColId(j));
            }
         }
      } else if (e.getType() == TWGTableModel.REMOVED_COLUMNS) {
         removedObjs = e.getIds();
         for (int i=0; i<removedObjs.size(); i++) {
            removeAllColumnPopupItems(removedObjs.elementAt(i));
            for (int j=0; j<myDataModel.getRowCount(); j++) {
               removeAllCellPopupItems(myDataModel.getRowId(j),removedObjs.elementAt(i));
            }
            // if the user has been sorting by the removed column, stop.
            if (sortColumnIdentifier != null) {
               // Clearing the id stops getSortColumnId from reporting a column that no longer
               // exists.
               if (removedObjs.elementAt(i).equals(sortColumnIdentifier))
                  sortColumnIdentifier = null;
            }
         }
      }
   }

   /** Manages messages from the custom menus
     */
   public void actionPerformed(ActionEvent event) {
      // Each branch reads lastPopupLocation, which mouseReleased stores when the popup opens, so
      // it is the point where the user right-clicked.
      if (event.getSource().equals(hideColumnMenuItem)) {
         // Hiding reads the identifier through the column model at the view position; sorting
         // below goes through the model index instead, and both yield the column's id.
         int index = columnAtPoint(lastPopupLocation);
         if (index >= 0)
            hideColumn(myColumnModel.getColumn(index).getIdentifier(), true);
      } else if (event.getSource() instanceof ShowColumnMenuItem) {
         int index = columnAtPoint(lastPopupLocation);
         // When the click was over no column, the index becomes the current column count, which is
         // the last position once showColumn has appended the column.
         if (index == -1)
            index = getColumnCount();
         showColumn(((ShowColumnMenuItem)event.getSource()).getColumnFor(), index);
      } else if (event.getSource().equals(sortMenuItem)) {
         int index = columnAtPoint(lastPopupLocation);
         // -1 means the click was beside the columns, and then no sort happens.
         if (index != -1)
            sort(myDataModel.getColId(convertColumnIndexToModel(index)));
      } else if (event.getSource().equals(revSortMenuItem)) {
         int index = columnAtPoint(lastPopupLocation);
         if (index != -1)
            revSort(myDataModel.getColId(convertColumnIndexToModel(index)));
      } 
   }

   /** 
     * Manages mouse events. Only implements for mouseReleased to display popup
     */
   public void mouseClicked(MouseEvent e) {
   } 

   public void mousePressed(MouseEvent e) {
   }

   /**
    * Acts only on the right button. It makes the selection include the clicked row, column or
    * cell, opens the popup at the click point and then stores that point for actionPerformed.
    */
   public void mouseReleased(MouseEvent me) {
      // right click
      if ((me.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
         Point p = new Point(me.getX(), me.getY());
         int column = columnAtPoint(p);
         int row = rowAtPoint(p);
         // A clicked row that is already selected keeps the whole selection: with rows 2 to 4
         // selected, a right-click on row 3 keeps all three, while a right-click on row 7 selects
         // only row 7.
         if (this.getRowSelectionAllowed()) {
            if (row != -1 && this.isRowSelected(row) == false) {
               this.clearSelection();
               this.addRowSelectionInterval(row, row);
            }

         } else if (this.getColumnSelectionAllowed()) {
            if (this.isColumnSelected(column) == false) {
               this.clearSelection();
               this.addColumnSelectionInterval(column, column);
            }
         } 
         // Cell selection is on when both rows and columns may be selected, so this can narrow the
         // row selection made above down to the single clicked cell.
         if (this.getCellSelectionEnabled()) {
            if (this.isCellSelected(row, column) == false) {
               this.clearSelection();
               this.addRowSelectionInterval(row, row);
               this.addColumnSelectionInterval(column, column);
            }
         }
         // The point is stored even when the popup decides it has nothing to show.
         thePopup.show(this, me.getX(), me.getY());
         lastPopupLocation = p;
      }
      return;   
   }

   public void mouseEntered(MouseEvent e) {
   }

   public void mouseExited(MouseEvent e) {
   }

   /** Passed when the Find action processing is cancelled
     *
     */
   public void findCancelled() {
      // Puts both find fields back to their starting values.
      ivFindType = 0;
      ivFindStartingPos = -1;
   }

   /** Records the position of the last find result.
     */
   public void lastFindPosition(Point movePoint) {
      ivLastFindPos = movePoint;
   }

   /**
    * Horizontal scrolling moves 25 pixels per unit; vertical scrolling moves one row height. The
    * visible rectangle and the direction are not considered.
    */
   public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
      if (orientation == SwingConstants.HORIZONTAL) return 25;
      return rowHeight; 
   }

   /**
    * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
    * need no try block.
    */
   static Class classForName(String fullName) {
      try {
         return Class.forName(fullName);
      } catch(ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
     * Popup menu built from the table, column, row and cell menu items of the owning TWGTable.
     */
   static class TWGTablePopup extends JPopupMenu {
      /**
       * Popup that takes its item lists, flags and menus from the owning TWGTable's fields.
       */
      private TWGTable owner;

      public TWGTablePopup(TWGTable own)
      {
         super();
         owner = own;
         owner = own;
         return;
      }

      /**
       * Rebuilds the menu on each call. Over a cell it adds table items, column items, row items,
       * cell items, then the sort menu and the hide item; each non-empty item group ends with a
       * separator. The show-columns submenu is added even outside the cells, and the menu opens
       * only if something was added.
       */
      public void show(Component invoker, int x, int y) {
         boolean showMenu = false;
         Vector menuList;
         Vector sepList;

         // Clears the previous contents, so items registered or removed since the last popup show
         // up correctly; the same JMenuItem objects are added again each time.
         this.removeAll();
       if (((TWGTable)invoker).rowAtPoint(new Point(x,y)) != -1 && ((TWGTable)invoker).columnAtPoint(new Point(x,y)) != -1) {

            if (owner.tableMenuItems.size() > 0) {
               showMenu = true;
               for (int j=0; j<owner.tableMenuItems.size();j++) {
                  add((JMenuItem)(owner.tableMenuItems.elementAt(j)));
                  // Table items A, B and C with the separator position 0 give A, separator, B, C,
                  // and then the closing separator.
                  if (owner.tableSepItems.contains(new Integer(j)))
                     this.addSeparator();
               }
               this.addSeparator();
            }

            Object columnId = null;
            Object rowId = null;
            // A view position, so the identifier comes from the column model, where hidden columns
            // are absent.
            int ind = ((TWGTable)invoker).columnAtPoint(new Point(x,y));
            if (ind >= 0) {
               columnId = owner.myColumnModel.getColumn(ind).getIdentifier();
               if (columnId != null) {
                  menuList  = owner.columnMenuItems.getMenuVector(columnId);
                  sepList = owner.colSepItems.getSeparatorVector(columnId);
                  if (menuList != null){
                     if (menuList.size() > 0) {
                        showMenu = true;
                        for (int j=0; j<menuList.size();j++) {
                           add((JMenuItem)(menuList.elementAt(j)));
                           if (sepList.contains(new Integer(j)))
                              this.addSeparator();
                        }
                        this.addSeparator();
                     }
                  }
               }
            }
            // The view row under the click is turned into a model row id, which keys the row and
            // cell item maps.
            rowId  = owner.getRowIdAtIndex(((TWGTable)invoker).rowAtPoint(new Point(x,y)));
            if (rowId != null) {
               menuList  = owner.rowMenuItems.getMenuVector(rowId);
               sepList = owner.rowSepItems.getSeparatorVector(rowId);
               if (menuList != null){
                  if (menuList.size() > 0) {
                     showMenu = true;
                     for (int j=0; j<menuList.size(); j++) {
                        add((JMenuItem)(menuList.elementAt(j)));
                        if (sepList.contains(new Integer(j)))
                           this.addSeparator();
                     }
                     this.addSeparator();
                  }
               }
            }

            // Cell items need both ids and are added without separators between them.
            if (rowId != null && columnId != null) {
               menuList  = owner.cellMenuItems.getMenuVector(rowId, columnId);
               if (menuList != null) {
                  if (menuList.size() > 0) {
                     showMenu = true;
                     for (int j=0; j<menuList.size(); j++) {
                        add((JMenuItem)(menuList.elementAt(j)));     
                     }
                     this.addSeparator();
                  }
               }
            }

            if (owner.columnsUserSortable) {
               if (owner.isColumnUserSortable(columnId)) {
                  showMenu = true;
                  this.add(owner.sortMenu);
               }
            }
            if (owner.userCanHideColumns) {
               // Offered only while more than one column is visible, so the last visible column
               // cannot be hidden.
               if (((TWGTable)invoker).getColumnCount() > 1) {
                  if (columnId != null) {
                     showMenu = true;
                     this.add(owner.hideColumnMenuItem);
                  }
               }
            }
         }
         // Runs even when the click is outside the cells, so hidden columns can be brought back
         // from the empty area of the table.
         if (owner.hiddenColumnMenuChoices.size() != 0) {
            owner.showColumnsMenu.removeAll();
            showMenu = true;
            for(int k=0; k<owner.hiddenColumnMenuChoices.size(); k++) {
               owner.showColumnsMenu.add((ShowColumnMenuItem)owner.hiddenColumnMenuChoices.elementAt(k));
            }
            this.add(owner.showColumnsMenu);
         }
         // With no group added, nothing opens, and the menu stays empty until the next call.
         if (showMenu) {
            super.show(invoker, x, y);
         }
      }
   }


   /**
    * Hashtable from a key to a Vector of JMenuItems; Hashtable rejects null keys, so ids must not
    * be null.
    */
   static class MenuHash extends Hashtable {
      public MenuHash() {
         super();
      }

      /**
       * The first item for a key creates its vector; repeated items are kept, not merged.
       */
      public void add (Object obj, JMenuItem jr) {
         Object object = this.get(obj);
         if ( object != null) {
            ((Vector)object).addElement(jr);
         } else {
            Vector vector = new Vector();
            vector.addElement(jr);
            this.put (obj, vector);
         }
      }

      /**
       * A key with no vector makes getMenuVector return a new empty one, so removing then has no
       * effect.
       */
      public void removeItem(Object obj, JMenuItem item) {
         Vector vect = getMenuVector(obj);
         vect.removeElement(item);
      }

      /**
       * Returns the stored vector itself, so changing it changes the map; for an unknown key it
       * returns a new empty vector that is not stored.
       */
      public Vector getMenuVector (Object obj) {
         Vector vector = (Vector) this.get(obj);
         if (vector == null)
            vector = new Vector();
         return vector;
      }
   }

   /**
    * Hashtable from a key to a Vector of Integer separator positions.
    */
   static class SepHash extends Hashtable {
      public SepHash() {
         super();
      }

      /** Simply adds the integer given to a vector of integers
        */
      public void add(Object obj, int i) {
         Object object = this.get(obj);
         Integer inty = new Integer(i);
         if ( object != null) {
            ((Vector)object).addElement(inty);
         } else {
            Vector vector = new Vector();
            vector.addElement(inty);
            this.put(obj, vector);
         }
      }

      /**
       * Removes the first Integer equal to i; an unknown key or position changes nothing.
       */
      public void removeSeparator(Object obj, int i) {
         Vector vector = getSeparatorVector(obj);
         vector.removeElement(new Integer(i));
      }

      /**
       * As in MenuHash, the stored vector is returned live, and an unknown key gets a new unstored
       * empty vector.
       */
      public Vector getSeparatorVector (Object obj) {
         Vector vector = (Vector) this.get(obj);
         if (vector == null) {
            vector = new Vector();
         }
         return vector;
      }
   }


   /**
    * Two-level map of row id, then column id, then the item Vector, so all cell entries of a row
    * can be reached through that row's MenuHash.
    */
   static class CellMenuHash extends Hashtable {
      public CellMenuHash() {
         super();
      }

      public void add (Object rowId, Object columnId, JMenuItem jr) {
         Object object = this.get(rowId);
         if ( object != null ) {
            ((MenuHash)object).add(columnId, jr);
         } else {
            MenuHash menuHash = new MenuHash();
            menuHash.add(columnId, jr);
            this.put(rowId, menuHash);
         }
         return;
      }

      /**
       * Unknown row or column ids lead to a new empty vector, so nothing is removed.
       */
      public void removeItem(Object rowId, Object columnId, JMenuItem item) {
         Vector vect = getMenuVector(rowId, columnId);
         vect.removeElement(item);
      }

      public void removeCellItems(Object rowId, Object columnId ) {
         MenuHash mh = (MenuHash) this.get(rowId);
         if (mh != null)
            mh.remove(columnId);
      }

      /**
       * Returns a new empty vector when the row has no entries, so callers need no null check.
       */
      public Vector getMenuVector (Object rowId, Object columnId) {
         MenuHash menuHash = (MenuHash) this.get(rowId);
         if (menuHash == null) {
            return new Vector();
         } else {
            return menuHash.getMenuVector(columnId);
         }
      }
   }

   /**
    * Menu entry that carries the id of the hidden column it brings back; actionPerformed reads it
    * with getColumnFor.
    */
   static class ShowColumnMenuItem extends JMenuItem {
      private Object columnId;

      public ShowColumnMenuItem(String text, Object id) {
         super(text);
         columnId = id;
      }

      public Object getColumnFor() {
         return columnId;
      }
   }

   /**
     *  Cell renderer that displays cell values as JLabels.
     */
   static class TWGLabelCellRenderer implements TableCellRenderer {

      public TWGLabelCellRenderer()
      {
         return;
      }

      public Component getTableCellRendererComponent (JTable table,
                                                                                                      Object value,
                                                                                                      boolean isSelected,
                                                                                                      boolean hasFocus,
                                                                                                      int rowIndex,
                                                                                                      int vColIndex)
      {
         // A String gets a new label on each call. Any other non-null value must already be a
         // JLabel and is returned after recoloring, so other types throw ClassCastException. Null
         // gives an empty label.
         JLabel j;
         if (value instanceof String)
            j = new JLabel(value.toString());
         else if (value != null)
            j = (JLabel) value;
         else
            j = new JLabel();

         if (isSelected)
         {              
           j.setForeground(table.getSelectionForeground());
           // Set in both branches because a JLabel is transparent by default and the background
           // colour would not paint.
           j.setOpaque(true);
           j.setBackground(table.getSelectionBackground());             
         }
         else  
         {
            j.setForeground(table.getForeground());       
            j.setOpaque(true);     
             j.setBackground(table.getBackground());        
         }

         return j;  
      } 
   }


   /**
     * Renders row ids as gray raised labels.
     */
   static class RowIdRenderer extends JLabel implements TableCellRenderer
   {
      /**
       * One label is reused for every row id, and each call only replaces its text.
       */
      public RowIdRenderer() {
         setBackground(Color.gray);
         setBorder(new BevelBorder(BevelBorder.RAISED));
         return;
      }

      public Component getTableCellRendererComponent(JTable table,
                                                                                                       Object value,
                                                                                                       boolean isSelected,
                                                                                                       boolean hasFocus,
                                                                                                       int row,
                                                                                                       int column)
      {
         // value must not be null, since toString is called on it directly.
         this.setText(value.toString());
         return this;
      }
   }

   /**
     * Renders cells and headers as beveled labels, lowered when selected.
     */
   static class BeveledCellRenderer extends JLabel implements TableCellRenderer
   {
      /**
       * When true, a selected cell in a selected column gets the lowered border; when false, it
       * keeps the raised one.
       */
      private boolean indentOnColumnSelection = false;
      private int alignment = SwingConstants.LEFT;
      private Border raisedBorder;
      private Border loweredBorder;
      /**
       * Set for Japanese, Korean and Chinese default locales, and adds 6 pixels to the preferred
       * height.
       */
      private boolean bumpSize = false;

         public BeveledCellRenderer (boolean indent, int justify) {
            // Runs the no-argument constructor first so both borders and bumpSize are set before
            // the arguments change the fields.
            this();
            indentOnColumnSelection = indent;
            alignment = justify;
         }

         public BeveledCellRenderer(int justify) {
            this();
            alignment = justify;
         }

         public BeveledCellRenderer(boolean indent) {
            this();
            indentOnColumnSelection = indent;
         }

         public BeveledCellRenderer() {
            super();
            raisedBorder = new BevelBorder(BevelBorder.RAISED);
            loweredBorder = new BevelBorder(BevelBorder.LOWERED);
            // taller cells for Japanese, Korean and Chinese locales
            String lang = Locale.getDefault().getLanguage();
            // Reads the JVM default locale, the same check setupTableVars uses for its row height.
            if (lang.equals("ja") || lang.equals("ko") || lang.equals("zh"))
               bumpSize = true;
         }

         public Component getTableCellRendererComponent(JTable table,
                                                                                                      Object value,
                                                                                                      boolean isSelected,
                                                                                                      boolean hasFocus,
                                                                                                      int row,
                                                                                                      int column)
         {
            boolean columnSelected = false;
            // Background, opacity and alignment are set on every call because this one label is
            // reused for every cell it renders.
            this.setOpaque(true);
            this.setBackground(Color.lightGray);
            this.setHorizontalAlignment(alignment);

            if (isSelected)
               columnSelected = table.isColumnSelected(column);

            // Unselected cells are raised. Selected cells are lowered unless their column is
            // selected too, and then they are lowered only with indentOnColumnSelection. Example:
            // with row 2 selected and column 0 not selected, cell (2, 0) is lowered.
            if (isSelected)
               if (columnSelected)
                  if (indentOnColumnSelection)
                     this.setBorder(loweredBorder);
                  else
                     this.setBorder(raisedBorder);

               else
                  this.setBorder(loweredBorder);
            else
               this.setBorder(raisedBorder);

            // A JLabel value lends its text, icon, icon gap and text position; any other value is
            // shown through toString, and null as empty text.
            if (value instanceof JLabel) {
               this.setText(((JLabel)value).getText());
               this.setIcon(((JLabel)value).getIcon());
               this.setIconTextGap(((JLabel)value).getIconTextGap());
               this.setHorizontalTextPosition(((JLabel)value).getHorizontalTextPosition());
            } else
               this.setText(value == null ? "" : value.toString());

            return this;
         }

         public Dimension getPreferredSize() {
            Dimension dim = super.getPreferredSize();
            // 6 pixels taller for the CJK locales: a preferred height of 18 becomes 24.
            if (bumpSize)
               dim.height = dim.height + 6;
            return dim;
         }
   }

   /**
    * Table header whose tooltip shows a column's header text only when that text looks clipped.
    */
   static class ColumnHeader extends JTableHeader {
      public ColumnHeader(TableColumnModel tcm) {
         super(tcm);
         // Setting any non-null tooltip registers the header with the ToolTipManager, so the
         // getToolTipText(MouseEvent) override below is called.
         setToolTipText(" ");
      }

      public String getToolTipText(MouseEvent e) {
         int column = this.columnAtPoint(e.getPoint());
         String tip = null;

         if (column != -1) { // point is over a column
            TableColumn tableColumn = columnModel.getColumn(column);
            tip = tableColumn.getHeaderValue().toString();
            // The tip stays when the column width is at most the text width plus 4: a 100-pixel
            // column with 98-pixel text shows it, since 100 is not greater than 102.
            if (!(tableColumn.getWidth() <= this.getFontMetrics(getFont()).stringWidth(tip)+4)) {// if all of string is visible
               tip = null;
            }
         }
         return tip;
      }
   } 

   /**
    * Side panel with one button per model row, in a one-column GridLayout. It follows the model
    * through tableChanged, selects a row when its button is pressed, and can be widened or
    * narrowed by dragging its right edge.
    */
   static class RowHeader extends JPanel implements TableModelListener, ActionListener, MouseMotionListener, MouseListener {
      private TWGTable owner;
      /**
       * Button at position i stands for model row i; tableChanged keeps the count equal to the
       * model's row count after inserts and deletes.
       */
      Vector rowButtons;
      private boolean isResizing;
      /**
       * x position of the last press or drag event, used to work out how far the edge has moved
       * since then.
       */
      private int resizeStart;

      public RowHeader(TWGTable theTable) {
         super();
         owner = theTable;
         owner = theTable;
         rowButtons = new Vector(theTable.myDataModel.getRowCount());
         int count = theTable.myDataModel.getRowCount();
         // One grid row per model row to start with.
         this.setLayout(new GridLayout(count,1));

         // Pads the grid: starting at i = count, the row count is raised to count + i for as long
         // as i row heights stay below the panel's maximum height.
         for (int i = count; i * (theTable.getRowHeight() + theTable.getIntercellSpacing().height) <
             this.getMaximumSize().height; i++) {
            ((GridLayout)this.getLayout()).setRows(count+i);
         }
         JB jb;
         for (int j=0; j<theTable.myDataModel.getRowCount(); j++) {
            jb = new JB(theTable.myDataModel.getRowName(j));
            // Preferred width 50 and height equal to row height plus the vertical intercell
            // spacing: 16 and 1 give 17.
            jb.setPreferredSize(new Dimension(50,(theTable.getRowHeight() + theTable.getIntercellSpacing().height)));
            jb.addActionListener(this);
            jb.addMouseMotionListener(this);
            // The buttons and the panel both report to this header, so pressing near the edge
            // starts a resize whether the pointer is over a button or the bare panel.
            jb.addMouseListener(this);
            rowButtons.addElement(jb);
            this.add(jb);
         }
         this.addMouseMotionListener(this);
         this.addMouseListener(this);

         return;
      }

      public void setWidth(int width) {
         // The height is worked out again from the table, so only the width changes.
         for (int i=0; i<rowButtons.size();i++) {
            ((JB)rowButtons.elementAt(i)).setPreferredSize(new Dimension(width,(owner.getRowHeight() + owner.getIntercellSpacing().height)));
         }
      }

      public void setRowHeight(int rowHeight) {
         // The height comes from owner.getRowHeight(), not from the parameter, so the table must
         // be updated first; the width goes back to 50, replacing any setWidth value.
         for (int i=0; i<rowButtons.size();i++) {
            ((JB)rowButtons.elementAt(i)).setPreferredSize(new Dimension(50,(owner.getRowHeight() + owner.getIntercellSpacing().height)));
         }
      }

      public void tableChanged(TableModelEvent e) {
         int numRows = 0;
         // Only inserts and deletes change the number of buttons; every event, updates included,
         // relabels all buttons afterwards.
         if ((e.getType() == TableModelEvent.INSERT) || (e.getType() == TableModelEvent.DELETE)) {
            numRows = owner.myDataModel.getRowCount();
            // Shrinking: with 5 buttons and 3 model rows, buttons 3 and 4 leave the panel and the
            // vector is cut down to 3.
            if (numRows < rowButtons.size()) {
               for (int i=numRows; i< rowButtons.size(); i++)
                  this.remove((JB)rowButtons.elementAt(i));
               rowButtons.setSize(numRows);
            }
            // Growing: the grid gets at least numRows rows and more padding based on the current
            // panel height, and then blank buttons are appended until the counts match.
            if (numRows > rowButtons.size()) {
               // first, resize Grid because you may be increasing the number of rows
               if (((GridLayout)this.getLayout()).getRows() < numRows)
                  ((GridLayout)this.getLayout()).setRows(numRows);
               for (int i = ((GridLayout)this.getLayout()).getRows(); i * (owner.getRowHeight() + owner.getIntercellSpacing().height) <
                  this.getSize().height; i++) {
                  ((GridLayout)this.getLayout()).setRows(numRows+i);
               }
               JB jb;
               while (numRows > rowButtons.size()) {
                  jb = new JB(" ");
                  jb.setPreferredSize(new Dimension(50,(owner.getRowHeight() + owner.getIntercellSpacing().height)));
                  jb.addActionListener(this);
                  jb.addMouseMotionListener(this);
                  jb.addMouseListener(this);
                  rowButtons.addElement(jb);
                  this.add(jb);
               }
            }
         }
         // Labels come from the model's row names by position, which also renames blank buttons
         // added above.
         for (int i=0; i< rowButtons.size(); i++) {
            ((JButton)(rowButtons.elementAt(i))).setText(owner.myDataModel.getRowName(i));
         }
      }

      public void actionPerformed(ActionEvent e) {
         // The button's position in rowButtons is its row, and that row becomes the only
         // selection.
         int index = rowButtons.indexOf(e.getSource());
         owner.clearSelection();
         owner.setRowSelectionInterval(index, index);
      }

      public void mouseMoved(MouseEvent e) {
         // Compares the event x, which is in the source component's coordinates, with the panel's
         // right edge less 5 pixels; the cursor is set only when it differs, to avoid repeated
         // setCursor calls.
         if ((e.getPoint().x > this.getX() + this.getWidth() - 5)) {
            if (((Component)e.getSource()).getCursor() != TWGTable.resizeCursor)
               ((Component)e.getSource()).setCursor(TWGTable.resizeCursor);
         } else {
            if (((Component)e.getSource()).getCursor() != TWGTable.defaultCursor)
               ((Component)e.getSource()).setCursor(TWGTable.defaultCursor);
         }
      }

      public void mouseDragged(MouseEvent e) {
         // only the Row Headers container is used for dragging information
         if (this.isResizing) {
            // Widens or narrows the panel by the movement since the last event, then stores the
            // new x so the next step is incremental. Example: width 50, press at x 47, drag to x
            // 60 gives width 63 and resizeStart 60.
            this.setPreferredSize(new Dimension(this.getSize().width+(e.getPoint().x - resizeStart), this.getSize().height));
            this.setSize(new Dimension(this.getSize().width+(e.getPoint().x - resizeStart), this.getSize().height));
            owner.theScrollPane.invalidate();
            owner.theScrollPane.validate();
            resizeStart = e.getPoint().x;
         }
      }

      public void mouseEntered(MouseEvent e) {
      }

      public void mouseExited(MouseEvent e) {
      }

      public void mouseClicked(MouseEvent e) {
      }

      public void mousePressed(MouseEvent e) {
         // A press within the last 5 pixels of the width starts a resize and stores the starting
         // x.
         if ((e.getPoint().x > this.getX() + this.getWidth() - 5)) {
            isResizing = true;
            resizeStart = e.getPoint().x;
         }
      }

      public void mouseReleased(MouseEvent e) {
         // only the Row Headers container is used for dragging information
         if (isResizing) {
            // Applies the last movement, lays out the scroll pane again and ends the resize.
            this.setPreferredSize(new Dimension(this.getSize().width+(e.getPoint().x - resizeStart), this.getSize().height));
            this.setSize(new Dimension(this.getSize().width+(e.getPoint().x - resizeStart), this.getSize().height));
            owner.theScrollPane.invalidate();
            owner.theScrollPane.validate();
            isResizing = false;
         }
      }
   }

   /**
    * Row header button whose tooltip shows its label only when the label looks clipped.
    */
   static class JB extends JButton {
      public JB(String text) {
         super(text);
         // Registers the button with the ToolTipManager so the override below decides each
         // tooltip.
         setToolTipText(text);
      }

      public String getToolTipText(MouseEvent e) {
         String tip = this.getText();
         // The tip is dropped only when the width exceeds text width plus left and right margins
         // plus 2: width 50, text 40 and margins of 14 each give 50 against 70, so the tip is
         // shown.
         if (this.getWidth() > (this.getFontMetrics(getFont()).stringWidth(tip) +
                (this.getMargin().left + this.getMargin().right) + 2)) { // if all of string is visible
            tip = null;
         }
         return tip;
      }
   }

   /**
    * Column model that gives every column it receives a centered beveled header renderer.
    */
   static class TWGColumnModel extends DefaultTableColumnModel
   {
      public TWGColumnModel() {
         super();
         return;
      }

      public void addColumn(TableColumn col) {
         // This also covers columns put back by showColumn, so any header renderer set on them
         // before hiding is replaced; a null column reaches super.addColumn, which throws
         // IllegalArgumentException.
         if (col != null)
            col.setHeaderRenderer(new BeveledCellRenderer(SwingConstants.CENTER));
         super.addColumn(col);
      }

   }
}
