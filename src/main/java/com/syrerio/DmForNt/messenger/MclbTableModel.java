package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFMclbTableModel;

import javax.swing.event.TableModelEvent;

public class MclbTableModel extends UFMclbTableModel
{
	private final static String COPYRIGHT = CpR.getCpR();

	/** insert a row in a standard model and notify all listeners */
	public void insertRow(Object[] values, int index, Object key) {
		// index may equal the row count, which appends at the end; anything larger is rejected
		// before any state changes.
		if (index > getRowCount())
			throw new IndexOutOfBoundsException("nrows=" + getRowCount() +
					", index=" + index);
		// increment keytable for all rows beyond index
		for (int i = index; i < keys_.size(); i++)
			keyTable_.put(keys_.elementAt(i), new Integer(i + 1));
		// add new row to keytable if not null
		if (key != null)
			keyTable_.put(key, new Integer(index));
		// insert row into data_ and keys_ vectors
		data_.insertElementAt(values, index);
		// data_ and keys_ must get the same insertion so row i of each describes the same row.
		keys_.insertElementAt(key, index);
		// notify all listeners
		notifyAll(new TableModelEvent(this, index, index,
					TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));
	}

	/**
	 * insert a row in a standard model and notify all listeners; similar to
	 * insertRow (above) but with a nil key; for use with non-keyed models only.
	 */
	public void insertRow(Object[] values, int index) {
		// Keyed models should use the three-argument form, since a null key cannot be looked up.
		insertRow(values, index, null);
	}

	/** replace a row in a standard model and notify all listeners */
	public void replaceRow(Object[] values, int index) {
		// Only existing rows can be replaced; the row count and keys are left as they are.
		if (index > getRowCount() - 1)
			throw new IndexOutOfBoundsException("nrows=" + getRowCount() +
					", index=" + index);
		// replace row in data_
		data_.setElementAt(values, index);
		// notify all listeners
		notifyAll(new TableModelEvent(this, index, index,
					TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
	}
}
