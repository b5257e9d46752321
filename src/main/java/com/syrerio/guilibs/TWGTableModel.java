package com.syrerio.guilibs;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.libs.HashTbl;
import com.syrerio.libs.Vect;

import java.text.CollationKey;
import java.text.Collator;
import java.util.BitSet;
import java.util.EventObject;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * An implementation of the TableModel interface that includes objects for row
 * and column headings and fires off AddRemoveEvents when rows or columns are
 * added or removed from the table.
 */
public class TWGTableModel implements TableModel
{
    // copyright string
    private static final String COPYRIGHT = CpR.getCpR();
    private DmForNtTrace trace = DmForNtTrace.getTraceInstance();

    public static final int REMOVED_ROWS = 0;
    public static final int ADDED_ROWS = 1;
    public static final int REMOVED_COLUMNS = 2;
    public static final int ADDED_COLUMNS = 3;

    // partitions of at most this size are handed to the insertion sort by quickSortRows
    private static final int SMALL_SET_CUTTOFF = 0;

    private Vect tableModelListeners;			// Array of TableModelListeners;
    private Vect addRemoveListeners; 			// Array of AddRemoveListeners

    private Vect rows;        				// Array of Arrays
    private Vect columnNames;					// Array of Strings
    private Vect rowNames;					// Array of Strings
    private int numColumns;

    private TwoWayIdHash rowIdHash;
    private TwoWayIdHash columnIdHash;

    private BitSet rowsLocked;
    private BitSet columnsLocked;
    private boolean tableLocked; // lock mechanism to lock the entire table

    /**
     * after sortRows is called, this indicates what column the table is well
     * ordered by. if the table is in no particular order, this is set to -1.
     */
    private int wellOrderedBy = -1;

    /**
     * the object on which locking is synchronized. All sychronized sections of
     * code in the TWGTableModel should be doing sync on this object.
     */
    final Object LOCK = new Object();

    private static StringRelationshipIndicator sri = new StringRelationshipIndicator();
    private static NumberRelationshipIndicator iri = new NumberRelationshipIndicator();
    private static RevStringRelationshipIndicator rsri = new RevStringRelationshipIndicator();
    private static RevNumberRelationshipIndicator riri = new RevNumberRelationshipIndicator();

    // A class of integer or long representing the relative order of
    // the objects being passed in.  If value returned is less than 0
    // then first is 'less than' second, a value of 0 means the two
    // are equal, and a value greater than 0 means first is 'greater
    // than' second.
    public interface RelationshipIndicator{
        /**
        * @param first the first object to be compared.
        * @param second the second object to be compared.
        * @return a int which is < 0, == 0, or > 0 depending on if  first is 'less
        * than' 'equal to' or 'greater than' second.
        */
        public int getRelationship(Object first, Object second);
    }

    /**
     * compares the string forms of objects using a collator for the default
     * locale. Collation keys can be generated and compared for cached sorts.
     */
    private static class StringRelationshipIndicator implements RelationshipIndicator {
        StringRelationshipIndicator(){
            // coll is static, so the first indicator built creates the shared collator for the
            // default locale at that moment, and later instances reuse it.
            if (coll == null) {
                // set up the collator
                coll = Collator.getInstance(Locale.getDefault());
                // IDENTICAL strength makes strings that differ only in case or accents compare
                // unequal, so they never count as ties.
                coll.setStrength(Collator.IDENTICAL);
            }
        }
        private static Collator coll = null;

        public int getRelationship (Object first, Object second) {
            String firstStr = first.toString();
            String secondStr = second.toString();
            // Identity check only, used as a shortcut; equal strings that are different objects
            // still go through the collator.
            if (firstStr == secondStr) return 0;
            return coll.compare(firstStr,secondStr);
        }

        // these methods are used when we want to use quicksort, but cache
        // generation of compare keys.

        public CollationKey getKey (String key) {
            return(coll.getCollationKey(key));
        }

        public int compareCollation(CollationKey first, CollationKey second) {
            // Compares the source strings by reference only; strings that are equal but not the
            // same object go on to the full key comparison.
            if (first.getSourceString() == second.getSourceString()) return 0; // quick bail out for == strings
            return(first.compareTo(second));
        }
    }

    private static class NumberRelationshipIndicator implements RelationshipIndicator {
        NumberRelationshipIndicator() {
        }
        public int getRelationship (Object first, Object second) {
            // Values are reduced to long first, so fractional parts of Float or Double cells are
            // dropped (2.9 and 2.1 compare equal). The subtraction can overflow for operands that
            // are far apart, such as Long.MAX_VALUE and -1.
            long diff =  (( (Number) first).longValue() - ((Number) second).longValue() );
            int result;
            if (diff < 0) result = -1;
            else if (diff > 0) result = 1;
            else result = 0;
            return (result);
        }
    }

    static private class RevStringRelationshipIndicator extends StringRelationshipIndicator{
        /**
         * This collator is never assigned; the inherited static one from
         * StringRelationshipIndicator does the comparing.
         */
        private static Collator coll = null;
        RevStringRelationshipIndicator() {
            super();
        }
        public int getRelationship (Object first, Object second) {
            String firstStr = first.toString();
            String secondStr = second.toString();

            if (firstStr == secondStr) return 0;

            // Swapping the arguments reverses the order without a second collator.
            return super.getRelationship(secondStr,firstStr);
        }
        /**
         * @param first a collation key to be compared.
         * @param second a collation key to be compared.
         * @return a int which is < 0, == 0, or > 0 depending on if  first is 'greater
         * than' 'equal to' or 'less than' second.
         */
        public int compareCollation(CollationKey first, CollationKey second) {
            if (first.getSourceString() == second.getSourceString()) return 0; // quick bail out for == strings
            // Keys are reversed here so that the collation-key sort in sortRows also comes out
            // descending.
            return(second.compareTo(first));
        }
    }


    static private class RevNumberRelationshipIndicator implements RelationshipIndicator
    {
        RevNumberRelationshipIndicator() {
        }

        public int getRelationship (Object first, Object second) {
            // The operands are swapped compared with NumberRelationshipIndicator, which gives
            // descending order; the same long truncation and overflow apply.
            long diff =  (( (Number) second).longValue() - ((Number) first).longValue() );
            int result;
            if (diff < 0) result = -1;
            else if (diff > 0) result = 1;
            else result = 0;

            return (result);
        }
    }

    /**
     * a private reverse relationship indicator that is used to implement
     * reverse well ordered sorts. It saves us from having to mirror every
     * RelationshipIndicator type by passing a
     * instance of this class a param to sortRows
     */

    private static class RevRI implements RelationshipIndicator {
        private RelationshipIndicator ri;
        public RevRI(RelationshipIndicator ri){
            this.ri = ri;
        }
        public int getRelationship(Object one, Object two){
            return ri.getRelationship(two,one);
        }
    }

    /**
     * Keeps an ordered list of ids (index to id) and a hash (id to Integer index) that must always
     * agree; every mutator below updates both sides.
     */
    static class TwoWayIdHash {
        /**
         * A two way hash to map indexes to Ids(Object) and vice versa. Indexes
         * must be integers, and are valid between 0 and (size-1) and represent
         * the first, second, ..., and last elements in a conceptual array.
         * The objects must be unique, however no other requirements are placed
         * on them.
         */
        public TwoWayIdHash() {
            indToId = new Vect();
            idToInd = new HashTbl();
        }

        private Vect indToId;
        private HashTbl idToInd;

        /**
         * returns a new id that is garunteed to be unique. The simplest way
         * of doing so is just to create a new Integer every time this method
         * is called, that way we can guarunetee an object instance hasn't been
         * used yet (very useful sometimes). This requires that noncolliding
         * integers are never assigned or data loss will result. Its up to the
         * caller of this method to make sure that 2 ids from the same class
         * created through this method don't collide.
         */
        private int nextIdTicker = 0;
        /**
         * Counts upward from the ticker and skips any Integer already used as an id, so a caller's
         * Integer id is never handed out again while it is present. Values once removed are not
         * reused, because the ticker only grows.
         */
        public Object getNextId() {
            Integer candidate = new Integer(nextIdTicker);
            nextIdTicker++;
            // HashTbl lookup by equals, so a caller-assigned Integer(5) blocks generated id 5.
            while (idToInd.get(candidate) != null) {
                candidate = new Integer(nextIdTicker);
                nextIdTicker++;
            }
            return (candidate);
        }

        /**
         * Adds the id to the end of the list.
         * @param id the id to be added.
         */
        public void addId(Object id){
            int index = indToId.size();
            indToId.addElement(id);
            // A duplicate id overwrites the hash entry with the new index while the old list slot
            // remains, which puts the two maps out of step; ids must be unique.
            idToInd.put(id,new Integer(index));
        }
        /**
         * Removes the id from the list, post existing id's are shifted up
         * @param id the id to be removed
         */
        public void removeId(Object id) {
            Object index = idToInd.get(id);
            if (index != null) {
                idToInd.remove(id);

                int ind = ((Integer)index).intValue();
                indToId.removeElementAt(ind);
                // Every id after the removed one moves down one slot, so its stored index is
                // rewritten; the cost is linear in the ids that follow.
                for (int i = ind;i<indToId.size();i++) {
                    idToInd.put(indToId.elementAt(i),new Integer(i));
                }
            }
        }
        /**
         * Inserts a new id in into id List below a certain index. existing id's
         * below the insertion point are shifted back to an index higher by +1
         * if the index point is equal to the numIds size then this method is
         * simply as addId(id). If the index point is beyond the end of the
         * list, the id is added to the END of the index list
         * @param id the id to be inserted.
         * @param ind the index location to put the id
         */
        public void insertIdAt(Object id, int ind) {
            // Any index past the end appends, and does not throw.
            if (ind <= indToId.size()){

                indToId.insertElementAt(id,ind);

                idToInd.put(id,new Integer(ind));
                // Ids after the insertion point shift up by one and get their hash index
                // refreshed.
                for (int i = (ind+1) ; i < indToId.size(); i++) {
                    idToInd.put(indToId.elementAt(i), new Integer(i));
                }
            }
            else {
                addId(id);
            }
        }
        /**
         * Changes the old id to the new id. Old id and new id must be unique
         * @param oldId the id to change
         * @param newId the id to replace with
         * @return a boolean to indicate success of this operation,
         *              false means that the oldId is not in the list
         *              and hence can't be changed.
         */
        public boolean changeId(Object oldId, Object newId){
            boolean changed = false;
            Object index = idToInd.get(oldId);
            if (index != null) {
                idToInd.remove(oldId);
                int ind = ((Integer)index).intValue();
                // Reuses the old Integer index; the list slot is overwritten in place, so no other
                // ids move.
                idToInd.put(newId,(Integer)index);
                indToId.setElementAt(newId,ind);
                changed = true;
            }
            return(changed);
        }
        /**
         * Gets the id at position ind.
         * @param ind index of element being retrieved
         * @return if the element exists exists, else returns null
         */
        public Object getId(int ind) {
            Object ret = null;
            if (ind >= 0 && ind < indToId.size()){
                ret = indToId.elementAt(ind);
            }
            return(ret);
        }
        /**
         * Gets the index of the id
         * @param id the id whose index is searched for
         * @return the index if the element exists, -1 otherwise
         */
        public int getInd(Object id) {
            int ind = -1;
            if (id != null){
                Object index = idToInd.get(id);
                if (index != null) {
                    ind = ((Integer)index).intValue();
                }
            }
            return(ind);
        }

        /**
         * Swaps the ids at index position ind1 and ind2
         * @param ind1 the index of the first element
         * @param ind2 the index of the second element
         */
        public boolean swapIds(int ind1, int ind2) {
            // by default, we're successful
            boolean success = true;

            // Out-of-range indexes leave both maps untouched and return false.
            if (ind1 >= 0 && ind2 >= 0 && ind1 < indToId.size() && ind2 < indToId.size()) {
                Object id1 = indToId.elementAt(ind1);
                Object id2 = indToId.elementAt(ind2);

                // update the primary ind to id map
                indToId.setElementAt(id1,ind2);
                indToId.setElementAt(id2,ind1);

                // update the id to index reverese map
                Object temp = idToInd.get(id1);
                Object temp2 = idToInd.get(id2);
                idToInd.put(id1,temp2);
                idToInd.put(id2,temp);
            }
            else {
                success = false;
            }
            return(success);
        }
    }

    //=================================================================
    //                       Constructors
    //=================================================================
    public TWGTableModel()
    {
        tableModelListeners = new Vect();
        addRemoveListeners = new Vect();
        rows = new Vect();
        columnNames = new Vect();
        rowNames = new Vect();
        rowIdHash = new TwoWayIdHash();
        columnIdHash = new TwoWayIdHash();
        rowsLocked = new BitSet();
        columnsLocked = new BitSet();
        tableLocked = false;

        // setup the default number of rows and columns
        numColumns=0;

    }

    /**
     * @param rowCount the number of rows in the table
     * @param columnCount the number of columns in the table
     *
     */
    public TWGTableModel(int rowCount, int columnCount)
    {
        // first invoke the default constructor
        this();

        // now go ahead and preallocate the data as requested
        for(int i=0;i<rowCount;i++)
        {
            Vect row = new Vect();
            row.setSize(columnCount);
            // addRow(Vect) pads each row to numColumns, and numColumns is still 0 here, so these
            // rows keep columnCount null cells while getColumnCount reports 0.
            addRow(row);
        }
    }

    /**
     * @param data the initial data of the table
     * @param colIds a set of columns Ids. The size of this array must equal
     * the length of the second dimension of the data set
     * @throws IllegalArgumentException if the column ids size or the data
     * dimensions were invalid.
     */
    public TWGTableModel(Object[][] data, Object[] colIds)
    throws IllegalArgumentException
    {
        // invoke the default constructor first
        this();

        // first test the length of the columnIds, and the dimensions of the
        // passed in array.
        if ( colIds.length == data[0].length )
        {
            // all the dimensions and lengths seem in order
            // so create a vect for each column, and add the vect
            // to our data structure with addColumn
            for (int i=0;i<colIds.length;i++)
            {
                // Each column is collected across all rows and added through addColumn, which adds
                // the rows as needed the first time.
                Vect column = new Vect(data.length);
                for (int j=0;j<data.length; j++)
                {
                    try
                    {
                        column.addElement(data[j][i]);
                    }
                    catch (ArrayIndexOutOfBoundsException aioobe)
                    {
                        // the data array wasn't square!
                        trace.save(getClass().getName(), aioobe);
                        throw new IllegalArgumentException("Non-square data array. "+aioobe);
                    }
                }
                // add the column to our table
                addColumn(colIds[i],column);
            }
        }
        else
        {
            // the data/ids arrays weren't all the same length!
            throw new IllegalArgumentException("Invalid ColumnIds Size");
        }
    }

    /**
     * @param data the data of this table
     * @param columnIds the column Ids used to identify the columns of a table
     * @throws IllegalArgumentException if either argument is null or the
     * length of a row didn't match the length of the columnIds
     */
    public TWGTableModel(Vect data, Vect columnIds)
    {
        // do the default constructor
        this();

        // check to make sure the passed in data isn't empty
        if (data == null || columnIds == null)
        {
            throw new IllegalArgumentException("Null data passed in");
        }

        // We are given a vect where each element is it's own row represented by a vect
        // build the appropriate data structures, and pass on all the work to the rowIdHash
        numColumns=columnIds.size();

        // initialize all the columns tags
        for(int j = 0; j < columnIds.size(); j++) {
            columnIdHash.addId (columnIds.elementAt(j));
            // Column names come from a JLabel's text when the id is a label, matching
            // addColumn(Object, Vect).
            if (columnIds.elementAt(j) instanceof JLabel) {
                this.columnNames.addElement(((JLabel)columnIds.elementAt(j)).getText());
            }
            else {
                columnNames.addElement(columnIds.elementAt(j).toString());
            }
        }

        Vect theRow = null;

        // now go through all our rows
        for(int i = 0; i < data.size(); i++) {

            // A plain Vector is copied into a new Vect; a Vect element is stored as is, so the
            // caller's object becomes the live row.
            if (data.elementAt(i) instanceof Vector) {
                // Vector -- create a Vect from the Vector
                theRow = new Vect((Vector) data.elementAt(i));
            }
            else {
                // otherwise the element is used directly as a Vect
                theRow = (Vect) data.elementAt(i);
            }

            // Every row must exactly match the column count; other addRow paths pad or widen
            // instead of rejecting.
            if (theRow.size() != numColumns)
                throw new IllegalArgumentException("Inconsitently sized vectors");

            rows.addElement(theRow);

            // create a rowname and id
            Object id = rowIdHash.getNextId();
            rowIdHash.addId(id);
            rowNames.addElement(id.toString());
        }
    }

    // util method to shutdown a TWGTableModel...
    public void modelCleanup(){

        tableModelListeners.removeAllElements();
        addRemoveListeners.removeAllElements();
        rows.removeAllElements();
        columnNames.removeAllElements();
        rowNames.removeAllElements();

        // After cleanup every accessor and mutator that touches these fields, except
        // getRowCount, throws NullPointerException; the model cannot be reused.
        tableModelListeners = null;
        addRemoveListeners = null;
        rows = null;
        columnNames = null;
        rowNames = null;
        rowIdHash = null;
        columnIdHash = null;
    }

    //=================================================================
    //                       TableModel Accessors
    //=================================================================

    /**
     * @return the number of columns
     */
    public int getColumnCount()
    {
        return numColumns;
    }

    /**
     * @return the number of rows; 0 after modelCleanup, as a table that still shows this model
     * may repaint or lose the focus after its browser has cleaned it up
     */
    public int getRowCount()
    {
        return rows == null ? 0 : rows.size();
    }

    /**
     * Adds a row to the model
     * @param data an array consisting of the data
     * @return the assigned row ID for manipulation of the newly created row
     */
    public Object addRow(Object [] data)
    {
        synchronized(LOCK) {
            Object id = rowIdHash.getNextId();
            // The id is generated inside the lock so two concurrent adds cannot both receive the
            // same next id.
            addRow(id, data);
            return(id);
        }
    }

    /**
     * Adds a row to the model, without generating an ID for the newly created
     * row.  It is the user's responsibility to ensure unique row IDs when
     * using this method.<br>
     * <b>Constraints</b>  Make sure the new row ID is a unique between all of the other IDs
     * @param id the row ID of the new row
     * @param data the array containing the data that is to be entered into the row
     *
     */
    public void addRow(Object id, Object [] data){
        synchronized(LOCK) {
            String name = id.toString();
            addRow(id, data, name);
        }
    }
    /**
     * Adds a row to the model, without generating an ID for the newly created
     * row. It is the user's responsibility to ensure unique row IDs when
     * using this method. Unspecified column values will be set to null.
     * Removing of columns is not supported by this method.
     * @param id the row ID of the new row
     * @param data the array containing the data that is to be entered into the row
     * @param name the name of the row
     */
    public void addRow(Object id, Object [] data, String name){
        synchronized (LOCK) {
            // Copies the array, so later changes to the caller's array do not affect the row.
            Vect vect = new Vect(data.length);
            for (int i = 0 ; i < data.length ; i++){
                vect.addElement(data[i]);
            }
            addRow(id,vect,name);
        }
    }
    /**
     * Adds a row to the model
     * @param data a vector consisting of the data (elements could be based on
     * any Object, incl. int, float)
     * @return the assigned row ID for manipulation of the newly created row
     */
    public Object addRow(Vect data){
        synchronized(LOCK) {
            Object id = rowIdHash.getNextId();
            addRow(id,data);
            return(id);
        }
    }
    /**
     * Adds a row to the model, without generating an ID for the newly created
     * row.  It is the user's responsibility to ensure unique row IDs when
     * using this method.<br>
     * <b>Constraints</b>  Make sure the new row ID is a unique between all of the other IDs
     * @param id the row ID of the new row
     * @param data a vector consisting of the data (elements could be based
     * on any Object, incl. int, float)
     * that is to be entered into the row
     *
     */
    public void addRow(Object id, Vect data){
        synchronized(LOCK){
            String name = id.toString();
            addRow(id, data, name);
        }
    }
    /**
     * Adds a row to the model, without generating an ID for the newly created
     * row. It is the user's responsibility to ensure unique row IDs when
     * using this method. Unspecified column values will be set to null.
     * Removing of columns is not supported by this method.
     * @param id the row ID of the new row
     * @param data the vector containing the data that is to be entered into the row
     * @param name the name of the row
     */
    public void addRow(Object id, Vect data, String name){

        synchronized (LOCK) {
            // go ahead and insert the data.
            if (data == null) {
                // no data passed in at all
                // just construct a vector of the numColumns size
                data = new Vect(numColumns);
                data.setSize(numColumns);
            }

            else {

                // insert new elements for columns as yet unspecified
                if (data.size() < numColumns) {
                    // A short row is padded with nulls in place; the caller's Vect itself is
                    // stored as the row.
                    data.setSize(numColumns);
                }

                // insert new columns for which specified data exists
                else if (data.size() > numColumns) {
                    // A wide row adds unnamed null columns first; addColumn pads every existing
                    // row, and this row is not yet in rows, so it keeps its own values.
                    for (int i = numColumns; i < data.size(); i++) {
                        addColumn(null);
                    }
                }
            }

            // add the row name
            rowNames.addElement(name);

            // add the data
            rows.addElement(data);

            // set the rows ID
            rowIdHash.addId(id);
        }

        // notify listeners of the added row
        Vect cur = new Vect();
        cur.addElement(id);
        fireAddRemoveEvent(new AddRemoveEvent(this,cur,ADDED_ROWS));

        // fire off the TableModelEvent
        fireTableModelEvent(new TableModelEvent(this, rows.size()-1, rows.size()-1, -1, TableModelEvent.INSERT));
    }
    /**
     * Adds multiple rows to the model
     * @param newData a vector of vects, each element a vector of row data
     */
    public void addRows(Vect newData)
    {
        synchronized(LOCK) {
            // use this vector to keep track of the ids of the newly inserted
            // elements
            Vect rowIds = new Vect();

            Vect data;
            Object id;
            // Rows are appended in order, so the inserted range is [startRow, startRow +
            // newData.size() - 1]; for an empty newData this yields an event with lastRow below
            // firstRow.
            int startRow = rows.size();

            for(int i=0;i<newData.size();i++){
                id = rowIdHash.getNextId();
                data = (Vect)newData.elementAt(i);
                // go ahead and insert the data.
                if (data == null) {
                  // no data passed in at all
                  // just construct a vector of the numColumns size
                  data = new Vect(numColumns);
                  data.setSize(numColumns);
                }

                else {

                  // insert new elements for columns as yet unspecified
                  if (data.size() < numColumns) {
                    data.setSize(numColumns);
                  }

                  // insert new columns for which specified data exists
                  else if (data.size() > numColumns) {
                    for (int j = numColumns; j < data.size(); j++) {
                      addColumn(null);
                    }
                  }
                }

                // add the row name
                rowNames.addElement(id.toString());

                // add the data
                rows.addElement(data);

                // set the rows ID
                rowIdHash.addId(id);

                rowIds.addElement(id);
            }
            // Unlike the single-row adds, these batch events are fired while LOCK is still held.
            fireAddRemoveEvent(new AddRemoveEvent(this,rowIds,ADDED_ROWS));
            fireTableModelEvent(new TableModelEvent(this, startRow, startRow+newData.size()-1, -1, TableModelEvent.INSERT));
        }
    }
    /**
     * Adds multiple rows to the model
     * @param ids a vector of ids, each element an id associated with the new rows
     * @param newData a vector of vects, each element a vector of row data
     */
    public void addRows(Vect ids, Vect newData)
    {
        synchronized(LOCK) {
            // use this vector ot keep track of the ids of the newly inserted
            // elements
            Vect rowIds = new Vect();
            Vect data;
            Object id;
            int startRow = rows.size();

            for(int i=0;i<newData.size();i++){
                // ids must have at least as many elements as newData and be unique; they are not
                // checked against existing ids.
                id = ids.elementAt(i);
                data = (Vect)newData.elementAt(i);
                // go ahead and insert the data.
                if (data == null) {
                    // no data passed in at all
                    // just construct a vector of the numColumns size
                    data = new Vect(numColumns);
                    data.setSize(numColumns);
                }

                else {

                    // insert new elements for columns as yet unspecified
                    if (data.size() < numColumns) {
                        data.setSize(numColumns);
                    }

                    // insert new columns for which specified data exists
                    else if (data.size() > numColumns) {
                        for (int j = numColumns; j < data.size(); j++) {
                            addColumn(null);
                        }
                    }
                }

                // add the row name
                rowNames.addElement(id.toString());

                // add the data
                rows.addElement(data);

                // set the rows ID
                rowIdHash.addId(id);

                rowIds.addElement(id);
            }
            fireAddRemoveEvent(new AddRemoveEvent(this,rowIds,ADDED_ROWS));
            fireTableModelEvent( new TableModelEvent(this, startRow, startRow+newData.size()-1, -1, TableModelEvent.INSERT));
        }
    }
    /**
     * Removes a row from the model.<br>
     * <b>Side effects</b> Rows will be renumbered above the removed row
     *
     * @param id the row ID of the row to delete
     */
    public void removeRow(Object id){
        // Looks up the index before taking the lock; an unknown id gives -1, nsRemoveRow ignores
        // it, and the event still reports row -1.
        int ind = rowIdHash.getInd(id);
        Vect cur = new Vect();
        synchronized (LOCK) {
            cur.addElement(id);
            nsRemoveRow(ind);
        }
        fireAddRemoveEvent(new AddRemoveEvent(this,cur,REMOVED_ROWS));
        // The delete event covers only the removed index.
        fireTableModelEvent( new TableModelEvent( this, ind, ind, -1, TableModelEvent.DELETE ) );
    }
    /**
     * Removes a row from the model.<br>
     * <b>Side effects</b> Rows will be renumbered above the removed row
     * @param rowNum the logical row index to delete
     */
    public void removeRow(int rowNum) {
        Vect cur = new Vect();
        synchronized (LOCK) {
            cur.addElement(rowIdHash.getId(rowNum));
            nsRemoveRow(rowNum);
        }
        fireAddRemoveEvent(new AddRemoveEvent(this,cur,REMOVED_ROWS));
        fireTableModelEvent( new TableModelEvent( this, rowNum, rowNum, -1, TableModelEvent.DELETE ) );
    }
    /**
     * Set the number of rows to numRows.  Rows are removed from or appended
     * to the end of the table.  Gives out one AddRemoveEvent.
     * @param numRows the new number of rows
     */
    public void setNumRows(int numRows)
    {

        int startRow;
        Vect cur = new Vect();
        synchronized (LOCK) {
            // return if the size is invalid or unchanged
            if (numRows < 0) return;
            if (numRows == rows.size()) return;

            startRow=rows.size();

            // Rows are trimmed from the end one at a time, and each removed id is recorded before
            // its row goes.
            while(numRows < rows.size()){
                cur.addElement(rowIdHash.getId(rows.size()-1));
                nsRemoveRow((rows.size()-1));
            }

            while (numRows > rows.size()){
                // New rows are added without events of their own; the batch event below reports
                // them all.
                Object id = rowIdHash.getNextId();
                nsInsertRow(null, id.toString(), id, rows.size());
                cur.addElement(id);

            }

        }

        // After the early returns the size has strictly changed, so exactly one of these two
        // branches applies.
        if (startRow > rows.size()) {
            fireAddRemoveEvent(new AddRemoveEvent(this,cur,REMOVED_ROWS));
            fireTableModelEvent(new TableModelEvent(this,numRows,startRow-1,-1,TableModelEvent.DELETE));
        }
        else {
            fireAddRemoveEvent(new AddRemoveEvent(this,cur,ADDED_ROWS));
            fireTableModelEvent(new TableModelEvent(this,startRow,numRows-1,-1,TableModelEvent.INSERT));
        }

    }

    /**
     * Removes a row from the model
     * @param ind (in the range 0..rows.size()-1), index of the row to remove.
     */
    public void nsRemoveRow(int ind){
        int maxRow = rows.size();
        // Out-of-range indexes are ignored silently.
        if (ind < maxRow && ind >= 0){
            rows.removeElementAt(ind);
            rowNames.removeElementAt(ind);
            // Lock bits after the removed row shift down one. The bit at the old last index is
            // cleared afterwards.
            for (int i = ind ; (i + 1) < maxRow ; i++){
                if (rowsLocked.get(i+1)){
                    rowsLocked.set(i);
                }
                else {
                    rowsLocked.clear(i);
                }

            }
            rowsLocked.clear(maxRow - 1);
            // The id is read by index before removeId shifts the indexes; removeId then renumbers
            // every later id.
            rowIdHash.removeId(rowIdHash.getId(ind));
        }
    }

    /**
     * Removes all rows from the model, note that this fires a single
     * tableModelEvent, but no addRemoveEvent is fired.
     */
    public void removeAllRows(){
        int maxRow;
        synchronized(LOCK) {
            // An empty table returns without firing any event.
            if (rows.size()==0) return;
            maxRow=rows.size();
            // remove each row on the back end, destroying the hashes
            // in the process
            while(rows.size() > 0){
                // Removing from the end avoids shifting the ids and lock bits of the rows that
                // remain.
                nsRemoveRow(rows.size()-1);
            }
        }
        fireTableModelEvent(new TableModelEvent(this,0,maxRow-1,-1, TableModelEvent.DELETE));
    }

    /**
     * Adds a column, generating a new id for it.
     * @param data a vector consisting of the data to be put in the new column<br>
     * <b>Constraints</b> If data.size < getRow()Count(), data will be filled
     * with null values<br>
     * If data.size > getRowCount() then new rows will be created with null values
     * @return the assigned column ID for manipulation of the newly created column
     */
    public Object addColumn(Vect data){
        synchronized (LOCK){
            Object id = columnIdHash.getNextId();
            addColumn(id, data);
            return(id);
        }
    }
    /**
     * Adds a column, using the Object id as id.
     * @param id the column ID of the new column
     * @param data a vector consisting of the data to be put in the new column<br>
     * <b>Constraints</b> If data.size < getRow()Count(), data will be filled with null values<br>
     * If data.size > getRowCount() then new rows will be created with null values
     *
     */
    public void addColumn(Object id, Vect data){
        synchronized(LOCK) {
            if (id instanceof JLabel) {
                String name = ((JLabel)id).getText();
                addColumn(id,data,name);
            }
            else {
                String name = id.toString();
                addColumn(id,data,name);
            }
        }
    }
    /**
     * Adds a column, using the Object id as id.
     *
     * @param id the column ID of the new column
     * @param data a vector consisting of the data to be put in the new column<br>
     * @param name the name of the column
     * <b>Constraints</b> If data.size < getRow()Count(), data will be filled with null values<br>
     * If data.size > getRowCount() then new rows will be created with null values
     */

    public void addColumn(Object id, Vect data, String name){

        synchronized(LOCK) {
            // insert elements for rows that exist for which unspecified
            // column data exists.
            if (data == null) {
                // no data passed in at all
                // just construct a vector of the number of rows
                data = new Vect(rows.size());
                data.setSize(rows.size());
            }

            else {

                // insert new elements for rows that exist for which unspecified
                if (data.size() < getRowCount()) {
                    // A short column is padded with nulls to one cell per row.
                    data.setSize(getRowCount());
                }

                // insert new rows for which specified column data exists
                else if (data.size() > getRowCount()) {
                    for (int i = getRowCount(); i < data.size(); i++) {
                        // Each new row is padded to numColumns before this column exists, and the
                        // loop below then appends this column's cell to it.
                        addRow((Vect)null);
                    }
                }
            }

            // add the column name
            columnNames.addElement(name);

            // add the vectors data to each row

            for (int i = 0; i < getRowCount(); i++)
                ( (Vect) rows.elementAt(i)).addElement(data.elementAt(i));

            // add the id and increment numColumn
            columnIdHash.addId(id);
            // numColumns is only incremented after every row has received its cell, so
            // getColumnCount never reports a column that some row lacks.
            numColumns++;
        }
        Vect temp = new Vect();
        temp.addElement(id);
        fireAddRemoveEvent(new AddRemoveEvent(this,temp,ADDED_COLUMNS));
        // A plain TableModelEvent(source) tells listeners the structure changed, since the column
        // set grew.
        fireTableModelEvent(new TableModelEvent(this));

    }
    /**
     * @return the name of the indicated column
     * @param columnIndex the logical index of the column
     */
    public String getColumnName(int columnIndex) {
        String ret = null;
        if (columnIndex >=0 && columnIndex < numColumns) {
            ret =  (String)columnNames.elementAt(columnIndex);
        }
        return ret;
    }

    /**
     * Set the name of the indicated column
     * @param columnIndex the index of the column
     * @param columnName name name of the column
     */
    public void setColumnName(int columnIndex, String columnName) {
        if (columnIndex >=0 && columnIndex < numColumns) {
            synchronized(LOCK){
                columnNames.setElementAt(columnName,columnIndex);
            }
            // fire off a notification telling the listeners that the column has changed.
            fireTableModelEvent(new TableModelEvent(this, 0,
                    rows.size()-1, columnIndex));
        }
    }

     /**
     * @return the name of the column with the given id
     * @param id the identier assigned to the column
     */
    public String getColumnName(Object id) {
        return(getColumnName(columnIdHash.getInd(id)));
    }
    /**
     * Set the name of the indicated column
     * @param id the id of the column
     * @param columnName name name of the column
     */
    public void setColumnName(Object id, String columnName) {
        setColumnName(columnIdHash.getInd(id),columnName);
    }

    /**
     * @return the name of the indicated row
     * @param rowIndex the index of the row
     */
    public String getRowName(int rowIndex){
        String ret = null;
        if(rowIndex >= 0 && rowIndex < getRowCount())
            ret = (String)rowNames.elementAt(rowIndex);

        return ret;
    }

    /**
     * Set the name of the indicated row
     * @param rowIndex the index of the row
     * @param name name name of the row
     */
    public void setRowName(int rowIndex, String name) {
        if (rowIndex >=0 && rowIndex < getRowCount()) {
            synchronized(LOCK){
                rowNames.setElementAt(name,rowIndex);
            }

            // fire off a notification telling the listeners that the row has been renamed
            fireTableModelEvent(new TableModelEvent(this,rowIndex,rowIndex,TableModelEvent.ALL_COLUMNS,TableModelEvent.UPDATE));
        }
    }

     /**
     * @return the name of the row with the given id
     * @param id the identier assigned to the row
     */
    public String getRowName(Object id){
        return(getRowName(rowIdHash.getInd(id)));
    }

    /**
     * Set the name of the indicated row
     * @param id the id of the row
     * @param name name name of the row
     */
    public void setRowName(Object id, String name) {
        setRowName(rowIdHash.getInd(id),name);
    }

    /**
     * Returns whether a particular cell can be edited.
     * @param rowIndex the logical index of the row
     * @param columnIndex the logical index of the column
     * @return true if this cell can be edited
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // synchronization uneeded here as long as rows and columnsLocked are never shrunk
        if (!rowsLocked.get(rowIndex) && !columnsLocked.get(columnIndex) && !tableLocked)
            return true;
        else
            return false;
    }

    /**
     * Locks the indicated column identified by columnId from editing.
     * @param columnIndex the logical index of the column
     */
    public void lockColumn(int columnIndex){
        synchronized (LOCK) {
            // Lock bits are not checked against the current bounds; locking a column that does not
            // exist yet marks the column that later takes that index.
            columnsLocked.set(columnIndex);
        }
    }

     /**
     * Locks the indicated column identified by columnId from editing.
     * @param id the id of the column
     */
    public void lockColumn(Object id){
        synchronized(LOCK) {
            int index = columnIdHash.getInd(id);

            if (index != -1) {
                lockColumn(index);
            }
        }
    }

    /**
     * Locks the indicated row from editing.
     * @param rowIndex the logical index of the row
     */
    public void lockRow(int rowIndex){
        synchronized (LOCK) {
            rowsLocked.set(rowIndex);
        }
    }

    /**
     * Locks the indicated row identified by id from editing.
     * @param id the id of the row
     */
    public void lockRow(Object id){
        synchronized(LOCK) {
            int index = rowIdHash.getInd(id);

            if (index != -1){
                lockRow(index);
            }
        }
    }

    /**
     * Unlocks the indicated column.
     * @param columnIndex the logical index of the column
     */
    public void unlockColumn(int columnIndex){
        synchronized (LOCK) {
            columnsLocked.clear(columnIndex);
        }
    }

    /**
     * Unlocks the indicated column identified by id
     *
     * @param id the id of the column
     */
    public void unlockColumn(Object id){
        synchronized(LOCK) {
            int index = columnIdHash.getInd(id);

            if (index != -1){
                unlockColumn(index);
            }
        }
    }


    /**
     * Unlocks the indicated row.
     * @param rowIndex the logical index of the row
     */
    public void unlockRow(int rowIndex){
        synchronized (LOCK) {
            rowsLocked.clear(rowIndex);
        }
    }

    /**
     * Unlocks the the indicated row identified by rowId
     * @param id the id of the row
     */
    public void unlockRow(Object id){
        synchronized(LOCK) {
            int index = rowIdHash.getInd(id);

            if (index != -1){
                unlockRow(index);
            }
        }
    }

    /**
     * Lock the entire table so no cells may be edited.
     */
    public void lockTable(){
        synchronized(LOCK) {
            tableLocked = true;
        }
    }

    /**
     * Unlock the entire table so cells may be edited again.
     */
    public void unlockTable(){
        synchronized(LOCK) {
            tableLocked = false;
        }
    }

    /**
     * @return an integer giving the position of the row specified by rowId
     * @param id the id of the row
     */
    public int getRowIndex(Object id){
        return rowIdHash.getInd(id);
    }

    /**
     * @return an integer giving the position of the column specified by columnId
     * @param id the id of the column
     */
    public int getColIndex(Object id) {
        return columnIdHash.getInd(id);
    }

    /**
     * @return the id of the column whose position is indicated by columnIndex
     * @param columnIndex the logical index of the column
     */
    public Object getColId(int columnIndex) {
        return columnIdHash.getId(columnIndex);
    }

    /**
     * allows the user to associated a new user assigned id with a column at
     * position columnIndex.
     * @param columnIndex the index of the column
     * @param newId the new id of the column
     */
    public void setColId(int columnIndex, Object newId) {
        synchronized(LOCK) {
            // An out-of-range index gives a null old id, and changeId then changes nothing, but
            // the event below still fires.
            columnIdHash.changeId(columnIdHash.getId(columnIndex),newId);
        }
        // fire off a notification telling the listeners that the column has changed.
        fireTableModelEvent(new TableModelEvent(this, 0,
                rows.size()-1, columnIndex));
    }
    /**
     * @return the id of the row whose position is indicated by rowIndex
     * @param rowIndex the index of the row
     */
    public Object getRowId(int rowIndex) {
        return rowIdHash.getId(rowIndex);
    }
    /**
     * allows the user to associated a new user assigned id with a row at
     * position rowIndex.
     * @param rowIndex the index of the row
     * @param newId the new id of the row
     */
    public void setRowId(int rowIndex, Object newId) {
        synchronized(LOCK){
            // newId must not already be in use by another row, or the hash will point two indexes
            // at one entry.
            rowIdHash.changeId(rowIdHash.getId(rowIndex),newId);
        }
        fireTableModelEvent(new TableModelEvent(this,rowIndex,rowIndex,TableModelEvent.ALL_COLUMNS,TableModelEvent.UPDATE));
    }
        /**
     * @return the value of the cell at rowIndex, columnIndex, or null if out of range
     * @param rowIndex the index of the row
     * @param columnIndex the index of the column
     */

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        Object value = null;
        if ((rowIndex >= 0) && (columnIndex >= 0)) {
            if ((columnIndex < numColumns) && (rowIndex < rows.size())) {
                value = ( (Vect) rows.elementAt(rowIndex)).elementAt(columnIndex);
            }
        }
        return value;
    }

    public Object getValueAt(Object rowId, Object colId){
        return(getValueAt(rowIdHash.getInd(rowId), columnIdHash.getInd(colId)));
    }

    private static Class objectClass;
   /**
     * Returns the most specific superclass for all the cell
	 * values in the column.	This is used by the JTable to set up a default
	 * renderer and editor for the column.
     *
	 * @param columnIndex		the index of the column
     * @return                  the common ancestor class of the
     *							object values in the model.
     */
    public Class getColumnClass(int columnIndex){
		// Row 0 decides the starting class; an empty table, or a null in row 0, reports Object.
		Object o = getValueAt(0,columnIndex);

		if (o == null) {
			// Cached in a static field, so the Object class is looked up once for all models.
			if (objectClass != null) {
				return objectClass;
			}
			objectClass = classForName("java.lang.Object");
			return objectClass;
		}

		Class c = o.getClass();
		// Widens to the nearest superclass that fits every cell, and stops once it reaches Object.
		// A null cell is not an instance of anything, so one null widens the whole column to
		// Object.
		for (int i= 1; i<getRowCount() && c.getSuperclass()!=null; i++) {
		    o = getValueAt(i,columnIndex);
			while (c.getSuperclass()!=null && !c.isInstance(o)) {
				c = c.getSuperclass();
			}
		}
		return c;
    }

    /** Returns the most specific superclass for all the cell
     * values in the column identified by id.	This is used by the JTable to set up a default
     * renderer and editor for the column.
     *
     * @param id            the id of the column
     * @return              the common ancestor class of the
     *                      object values in the model.
     */

    public Class getColumnClass(Object id) {
        return getColumnClass(columnIdHash.getInd(id));
    }

    public Class getRowClass(int rowIndex){
        // Throws NullPointerException when the first cell of the row is null or the index is out
        // of range.
        Class c = (getValueAt(rowIndex,0)).getClass();
        for (int i= 1; i<getColumnCount() && c.getSuperclass()!=null; i++) {
            Object o = getValueAt(rowIndex,i);
            while (c.getSuperclass()!=null && !c.isInstance(o)) {
                c = c.getSuperclass();
            }
        }
        return c;
    }
    public Class getRowClass(Object id){
        return getRowClass(rowIdHash.getInd(id));
    }


    /**
     * Sets the value in the cell at the indicated position to value
	 * @param rowIndex	the index of the row
	 * @param columnIndex	the index of the column
     */
    public void setValueAt(Object value, int rowIndex, int columnIndex)
    {

    	synchronized(LOCK) {
			((Vect) rows.elementAt(rowIndex)).setElementAt(value,columnIndex);
		}
		fireTableModelEvent(new TableModelEvent(this,rowIndex,rowIndex,columnIndex));
    }
    public void setValueAt(Object value, Object rowId, Object colId){
        synchronized(LOCK) {
            // An unknown row or column id resolves to -1 and throws here.
            setValueAt(value,rowIdHash.getInd(rowId), columnIdHash.getInd(colId));
        }
    }

    //=================================================================
    //                        Event Listener Stuff
    //=================================================================

    /**
     * Add an AddRemoveListener to the set of listeners that receive
     * notification when rows or columns are added or removed from the
     * model
     * @param l the listener to add
     */
    public void addAddRemoveListener(AddRemoveListener l)
    {
        synchronized (LOCK) {
            addRemoveListeners.addElement(l);
        }
    }

    /**
     * Remove an AddRemoveListener from the set of listeners that receive
     * notification when rows or columns are added or removed from the
     * model
     * @param l the listener to remove
     */
    public void removeAddRemoveListener(AddRemoveListener l)
    {
        synchronized (LOCK) {
            addRemoveListeners.removeElement(l);
        }
    }

    /**
     * @param l the TableModelListener to add to the set of listeners who wish to receive events from this TableModel
     */
    public void addTableModelListener(TableModelListener l)
    {
    	synchronized(LOCK) {
			tableModelListeners.addElement(l);
		}
    }

    /**
     * @param l the TableModelListener to remove from the set of listeners who wish to receive events from this TableModel
     */
    public void removeTableModelListener(TableModelListener l)
    {
		synchronized(LOCK) {
			tableModelListeners.removeElement(l);
		}
    }

    //=================================================================
    //                        Sorting stuff
    //=================================================================

    /**
     * uses the copare method of regular Java String objects to well order
     * the rows of the table, based on the column that these Objects are
     * in.  Fires off a TableModelEvent.
     * @param columnIndex the index of the column to base the entire sort of
     */
    public void sortRowsByString(int columnIndex)
    {
        sortRows(columnIndex,sri);
    }

    /**
     * uses the copare method of regular Java Integer objects to well order
     * the rows of the table, based on the column that these Objects are
     * in. Fires off a TableModelEvent
     * @param columnIndex the index of the column to base the entire sort of
     */
    public void sortRowsByInteger(int columnIndex)
    {
        sortRows(columnIndex,iri);
    }

    /**
     * uses the copare method of regular Java String objects to well
     * reverse order the rows of the table, based on the column that these
     * Objects are in.  Fires off a TableModelEvent.
     * @param columnIndex the index of the column to base the entire sort of
     */
    public void revSortRowsByString(int columnIndex)
    {
        sortRows(columnIndex, rsri);
    }

    /**
     * uses the copare method of regular Java Integer objects to well
     * reverse order the rows of the table, based on the column that these
     * Objects are in.  Fires off a TableModelEvent.
     * @param columnIndex the index of the column that we're well ordering by.
     * comparisons of elements in this column will be used to establish the
     * reverse well ordering of this table's rows.
     */
    public void revSortRowsByInteger(int columnIndex)
    {
        sortRows(columnIndex, riri);
    }

    /**
     * Well orders the rows of the table by comparing
     * the objects determined by rows.elementAt(i).elementAt(well ordered column) using
     * @param wellOrderedBy the index of the column that we're well ordering by.
     * comparisons of elements in this column will be used to establish the
     * well ordering of this table's rows.
     * @param ri the RelationshipIndicator to use in order to well order the table
     */


    public void sortRows(int wellOrderedBy, RelationshipIndicator ri)
    {
        synchronized(LOCK) {
            // Any String or reverse String indicator takes the collation-key path every time, even
            // when wellOrderedBy already matches.
            if (ri instanceof StringRelationshipIndicator) {
                // this sort is performed using CollationKeys. The overhead of generating one
                // is avoided by caching them and definininig our own sortRows.

                StringRelationshipIndicator sri = (StringRelationshipIndicator) ri;

                // One key per row, built once before sorting, so each row's string is collated
                // once instead of on every comparison.
                CollationKey [] keys = new CollationKey[rows.size()];
                for (int i=0; i < rows.size(); i++) {
                    // The sort column is read from every row, so a null cell here throws on
                    // toString.
                    keys[i] = sri.getKey( ((Vect) (rows.elementAt(i))).elementAt(wellOrderedBy).toString());
                }

                 quickSortRowsUsingCollator(wellOrderedBy,sri,0, rows.size()-1, keys);

            }
            else if (this.wellOrderedBy != wellOrderedBy) {
                quickSortRows(wellOrderedBy, ri, 0, rows.size()-1);
            }
            else {
                // the table is already well ordered by this column, so an insertion sort is cheaper
                insertionSortRows(wellOrderedBy, ri, 0, rows.size()-1);
            }
            // Records the sort column but not the indicator, so a later sort on the same column
            // with a different indicator takes the insertion-sort path.
            this.wellOrderedBy = wellOrderedBy;
        }

        // The whole table may have been reordered, so listeners get one event spanning every row.
        fireTableModelEvent(new TableModelEvent(this,0,rows.size()-1,TableModelEvent.ALL_COLUMNS,TableModelEvent.UPDATE));
    }


    public void setWellOrderedBy(int wellOrderedBy) {
        synchronized(LOCK){
            this.wellOrderedBy = wellOrderedBy;
        }
    }
    public int getWellOrderedBy() {
        // Holds the column from the last sortRows call or from setWellOrderedBy; row edits and
        // inserts do not reset it.
        return(wellOrderedBy);
    }

    /**
     * Well orders the rows of the table
     * @param wellOrderedBy the index of the column that we're well ordering by.
     * comparisons of elements in this column will be used to establish the
     * well ordering of this table's rows. This method will reverse the direction of the
     * results of the RelationshipIndicator
     */
    public void revSortRows(int wellOrderedBy, RelationshipIndicator ri) {
        RevRI revRI = new RevRI(ri);
        sortRows(wellOrderedBy,revRI);
    }

    /**
     * Walks adjacent pairs; when row i+1 is smaller than row i it is moved to the first earlier
     * position whose value is not less than it. Relies on rows startInd..i already being sorted.
     */
    private void insertionSortRows(int wellOrderedBy, RelationshipIndicator ri, int startInd, int endInd) {
        for (int i=startInd; i<endInd; i++) {
            if ( ri.getRelationship( ((Vect) rows.elementAt(i)).elementAt(wellOrderedBy), ((Vect) rows.elementAt(i+1)).elementAt(wellOrderedBy)) > 0) {
                // we need to find where to insert row i+1.
                int j = startInd;
                // This scan stops at index i at the latest, because row i compares greater than
                // row i+1.
                while(ri.getRelationship( ((Vect) rows.elementAt(j)).elementAt(wellOrderedBy), ((Vect) rows.elementAt(i+1)).elementAt(wellOrderedBy)) < 0 ) {
                    j++;
                }
                // move row i+1 (source) to row j (target)
                nsMoveRow(i+1,j);
            }

        }
    }

    private void quickSortRows(int wellOrderedBy, RelationshipIndicator ri, int leftInd, int rightInd) {

        // With SMALL_SET_CUTTOFF at 0 this branch is taken only for ranges of one row (or empty
        // ones where rightInd < leftInd), so the insertion sort here sees at most one row.
        if ( (rightInd - leftInd) <= SMALL_SET_CUTTOFF ) {
            insertionSortRows(wellOrderedBy,ri, leftInd, rightInd);
            return;
        }


        // Lomuto-style partition with the last row of the range as pivot; rows comparing equal to
        // the pivot may end up on either side, so the order among equal keys is not kept.
        Object pivot = ((Vect) rows.elementAt(rightInd)).elementAt(wellOrderedBy);
        int i = leftInd;
        int j = rightInd-1;
        while (i <= j) {
            // Moves i past rows that are no greater than the pivot.
            while((i <= j) && ((ri.getRelationship(pivot,((Vect) rows.elementAt(i)).elementAt(wellOrderedBy)) ) >= 0)) {
                i++;
            }
            // Moves j back past rows that are no less than the pivot.
            while((i <= j) && ((ri.getRelationship(pivot,((Vect) rows.elementAt(j)).elementAt(wellOrderedBy)) ) <= 0)) {
                j--;
            }
            if (i < j) {
            exchangeRows(i,j);
            }
        }
        // Moves the pivot row into slot i, its final position; rows left of i compare no greater
        // and rows right of it no less.
        exchangeRows(rightInd,i);
        // j ends at i-1 after the scan, so the two recursive ranges are [leftInd, i-1] and [i+1,
        // rightInd], and the pivot is left out of both.
        quickSortRows(wellOrderedBy, ri, leftInd, j);
        quickSortRows(wellOrderedBy, ri, i+1, rightInd);

    }

    /**
     * Mirrors quickSortRows, but compares cached CollationKeys and swaps keys[] in step with every
     * row exchange so keys[k] always belongs to the row now at k.
     */
    private void quickSortRowsUsingCollator(int wellOrderedBy, StringRelationshipIndicator sri, int leftInd, int rightInd, CollationKey[] keys) {

        // nothing left to sort in a segment this small
        if ( (rightInd - leftInd) <= SMALL_SET_CUTTOFF ) {
            return;
        }

        CollationKey pivot = keys[rightInd];
        int i = leftInd;
        int j = rightInd-1;
        while (i <= j) {
            while((i <= j) && ((sri.compareCollation(pivot,keys[i])) >= 0)) {
                i++;
            }
            while((i <= j) && ((sri.compareCollation(pivot,keys[j])) <= 0)) {
                j--;
            }
            if (i < j) {
            // The key swap that follows must stay paired with this row exchange, or later
            // comparisons would read the key of a different row.
            exchangeRows(i,j);
                CollationKey temp;
                temp = keys[i];
                keys[i] = keys[j];
                keys[j] = temp;
            }
        }
        // Pivot row and its key go to slot i together, keeping keys[] aligned with rows.
        exchangeRows(rightInd,i);
        CollationKey temp;
        temp = keys[rightInd];
        keys[rightInd] = keys[i];
        keys[i] = temp;

        quickSortRowsUsingCollator(wellOrderedBy, sri, leftInd, j, keys);
        quickSortRowsUsingCollator(wellOrderedBy, sri, i+1,rightInd, keys);
    }

    //=================================================================
    //                            Row insertion stuff
    //=================================================================

    /**
     * inserts a row of data at position index
     * @param data the data for the row
     * @param index the index of where to insert the row
     */
    public void insertRow(Vect data, int index) {
        synchronized(LOCK) {
            Object id = rowIdHash.getNextId();
            // The index is not checked against the row count; rows.insertElementAt throws when it
            // is past the end, before any state has changed.
            nsInsertRow(data,id.toString(),id, index);
        }

        fireTableModelEvent(new TableModelEvent(this,index,index,-1,TableModelEvent.INSERT));
    }

    /**
     * inserts a row of data at position index, giving the new row
     * the ID of id
     * @param data the data for the row
     * @param id the id of the new row
     * @param index the index of where to insert the row
     */
    public void insertRow(Object[] data, Object id, int index) {
        synchronized(LOCK) {
            Vect vector = new Vect(data.length);
            for (int i = 0; i < data.length; i++){
                vector.addElement(data[i]);
            }
            nsInsertRow(vector,id.toString(),id, index);
        }
        fireTableModelEvent(new TableModelEvent(this,index,index,-1,TableModelEvent.INSERT));
    }

    /**
     * Inserts a row of data at position index,
     * object id by calling getNextId
     * @param data the data for the row
     * @param index the index of where to insert the row
     */
    public void insertRow(Object[] data, int index) {
        synchronized(LOCK) {
            Object id = rowIdHash.getNextId();
            Vect vector = new Vect(data.length);
            for (int i = 0; i < data.length; i++){
                vector.addElement(data[i]);
            }
            nsInsertRow(vector,id.toString(),id, index);
        }
        fireTableModelEvent(new TableModelEvent(this,index,index,-1,TableModelEvent.INSERT));
    }

    /**
     * inserts a row of data at position index, giving the new row
     * the ID of id
     * @param data the data for the row
     * @param id the id of the new row
     * @param index the index of where to insert the row
     */
    public void insertRow(Vect data, Object id, int index) {
        synchronized(LOCK){
            nsInsertRow(data,id.toString(),id,index);
       }
       fireTableModelEvent(new TableModelEvent(this,index,index,-1,TableModelEvent.INSERT));
     }

    /**
     * inserts a row of data at position index, giving the new row
     * the ID of id
     * @param data the data for the row
     * @param name the name of the new row
     * @param id the id of the new row
     * @param index the index of where to insert the row
     */
    public void insertRow(Vect data, String name, Object id, int index) {
        synchronized(LOCK) {
            nsInsertRow(data,name,id, index);
        }

        fireTableModelEvent(new TableModelEvent(this,index,index,-1,TableModelEvent.INSERT));
    }

    private void nsInsertRow(Vect data, String name, Object id, int index) {
        // rows, rowNames and the id hash are all inserted at the same index to keep their
        // positions aligned.
        if (data == null) {
            data = new Vect(numColumns);
        }
        if (data.size() < numColumns) {
            data.setSize(numColumns);
        }
        rows.insertElementAt(data,index);
        rowNames.insertElementAt(name,index);
        rowIdHash.insertIdAt(id,index);

        // if they move any row up or down, we need to move the
        // lock information for the affected rows as well
        for (int i = rows.size()-1 ; i > index ; i--){
            if (rowsLocked.get(i-1)){
                rowsLocked.set(i);
            }
            else {
                rowsLocked.clear(i);
            }
        }
        // A newly inserted row always starts unlocked; nsMoveRow restores the original bit
        // afterwards.
        rowsLocked.clear(index);
    }

    /**
     * used by all methods that move rows to take care of the details
     */
    private boolean nsMoveRow(int sourceInd, int destInd)
    {
        // Removing first shifts later rows down by one, so destInd is used as an index in the
        // already shortened table.
        if (sourceInd == destInd) return(true);
        if (sourceInd == -1) return(false);
        else {
            Vect row = (Vect) rows.elementAt(sourceInd);
            Object id = rowIdHash.getId(sourceInd);
            String name = (String)rowNames.elementAt(sourceInd);

            // Saved before the remove, because nsRemoveRow shifts the lock bits and nsInsertRow
            // clears the bit at the destination.
            boolean wasLocked = rowsLocked.get(sourceInd);
            // remove the current row, preserving all the information
            nsRemoveRow(sourceInd);
            // now insert the information at the destination index
            nsInsertRow(row,name,id,destInd);
            // now set the lock information as it was.
            if (wasLocked) {
                rowsLocked.set(destInd);
            }
             return(true);
        }
    }


    public void swapRows(int indOne, int indTwo)
    {
        // perform the lock information as well
        synchronized (LOCK) {
            exchangeRows(indOne,indTwo);
        }
        // Reported as an INSERT over the range between the two rows; when indOne > indTwo the
        // first row is greater than the last.
        fireTableModelEvent(new TableModelEvent(this,indOne,indTwo,-1,TableModelEvent.INSERT));
    }

    private void exchangeRows(int indOne, int indTwo) {
        // No bounds check; out-of-range indexes throw from Vect partway through, after some fields
        // may already have changed.
        if (indOne == indTwo) return;

        Vect storeRow = (Vect) rows.elementAt(indOne);
        String storeRowName = (String) rowNames.elementAt(indOne);
        boolean isRowOneLocked = rowsLocked.get(indOne);

        // who's on first?
        Object storeRowOneId = rowIdHash.getId(indOne);

        // swap our rows and lock info
        rows.setElementAt((Vect) rows.elementAt(indTwo),indOne);
        rowNames.setElementAt((String) rowNames.elementAt(indTwo),indOne);

        if (rowsLocked.get(indTwo)){
            rowsLocked.set(indOne);
        }
        else {
            rowsLocked.clear(indOne);
        }

        // who where we expecting?
        Object storeRowTwoId = rowIdHash.getId(indTwo);

        // swap our ids
        rowIdHash.swapIds(indOne,indTwo);

        // swap in the other rows and lock info
        rows.setElementAt(storeRow,indTwo);
        rowNames.setElementAt(storeRowName,indTwo);

        if (isRowOneLocked) {
            rowsLocked.set(indTwo);
        }
        else {
            rowsLocked.clear(indTwo);
        }
    }

    //=================================================
    // internal TWGTableModel notification methods
    //=================================================

    protected void fireTableModelEvent(TableModelEvent e)
    {
        // Reads the listener Vect without LOCK, and calls each listener on the firing thread in
        // order of registration.
        for (int i = 0; i < tableModelListeners.size(); i++)
            ( (TableModelListener) tableModelListeners.elementAt(i)).
                    tableChanged(e);
    }

    protected void fireAddRemoveEvent(AddRemoveEvent e)
    {
        for (int i = 0; i < addRemoveListeners.size(); i++ )
            ( (AddRemoveListener) addRemoveListeners.elementAt(i)).
                    addRemovePerformed(e);
    }

    //=================================================
    //AddRemoveEvent Class
    //=================================================
    public static class AddRemoveEvent extends EventObject
    {
        protected Vect ids;
        protected int type;

        /**
         * @param source the event source
         * @param ids a Vector of the object ids that were inserted or deleted
         * @param type one of REMOVED_ROWS, ADDED_ROWS, REMOVED_COLUMNS, ADDED_COLUMNS
         */
        public AddRemoveEvent(Object source, Vect ids, int type)
        {
            super(source);
            this.type = type;
            this.ids = ids;
        }

        /**
         * @return a Vector of the object ids that were added or removed
         */
        public Vect getIds()
        {
            return ids;
        }

        /**
         * @return the type of this change
         */
        public int getType()
        {
            return type;
        }
    }


    //=================================================
    //AddRemoveListener Interface
    //=================================================
    public interface AddRemoveListener
    {

        /**
         * Notification that would either be triggered by a call to routines like
         * addRow(), removeRow() or addColumn().
         */
        public void addRemovePerformed(AddRemoveEvent e);

    }

 /**
     * returns the object used to lock on for operations which cause either
     * rows to be added or removed -- or columns to be added or removed.
     */
    public Object getLOCK(){
        return(LOCK);
    }

// utility to return the class of the passed in class name
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
