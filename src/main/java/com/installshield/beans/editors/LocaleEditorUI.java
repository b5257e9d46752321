/*
 * Swing panel that edits a locale property stored as a string, using two tabs: a list of
 * predefined locales and three text fields for language, country and variant. readFromEditor loads
 * the parsed locale into both views and shows the predefined tab if the list contains it.
 * writeToEditor stores the chosen locale's toString. Switching tabs copies the locale from one
 * view to the other. List selections and text edits are passed on as ChangeEvents to the
 * registered listeners.
 */
package com.installshield.beans.editors;

import com.installshield.isje.ISJE;
import com.installshield.swing.ColumnConstraints;
import com.installshield.swing.ColumnLayout;
import com.installshield.util.LocaleItem;
import com.installshield.util.sort.LocaleCompare;
import com.installshield.util.sort.SortUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyEditor;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class LocaleEditorUI extends JPanel implements EditorUI, ListSelectionListener, ChangeListener, DocumentListener {
	private JTabbedPane tab;
	private PredefinedView predefined;
	private CustomView custom;
	/**
	 * Each listener gets a ChangeEvent whose source is this panel on every list selection and text
	 * edit, including the setText calls made by CustomView.setLocale.
	 */
	private Vector changeListeners = new Vector();


public LocaleEditorUI() {
	setLayout(new BorderLayout());  

	// add tabs...
	tab = new JTabbedPane();
	add(tab, BorderLayout.WEST);
	tab.addChangeListener(this);
	predefined = new PredefinedView(this, this);
	custom = new CustomView(this, this);
	tab.addTab("Predefined", predefined);
	tab.addTab("Custom", custom);
}


public void addChangeListener(ChangeListener listener) {
	changeListeners.addElement(listener);
}


/**
 * All three DocumentListener callbacks notify, so one setText in CustomView.setLocale can produce
 * more than one change event.
 */
public void changedUpdate(DocumentEvent event) {
	notifyChangeListeners();
}


/**
 * Returns a grid bag constraints with the given grid x and grid y values.
 */
private GridBagConstraints constrain(int row, int col) {
	// The row sets gridy and the column sets gridx, with a north-west anchor and 4-pixel insets;
	// CustomView uses this for its label and field pairs.
	GridBagConstraints gcons = new GridBagConstraints();
	gcons.gridx = col;
	gcons.gridy = row;
	gcons.anchor = GridBagConstraints.NORTHWEST;
	gcons.insets = new Insets(4, 4, 4, 4);
	return gcons;
}


/**
 * Returns this UI component.
 */
public Component getComponent() {
	return this;
}


/**
 * Returns null when the "locales" property is unset and an empty array when it is "". Otherwise
 * each comma-separated token is trimmed and passed to LocaleEditor.createLocale, so "en_US, fr"
 * gives two entries.
 */
public static Locale[] getISMPLocales() {
	Locale[] locales = null;
	String localeString = ISJE.getISJE().getProperty("locales");

	if (localeString != null) {
		Vector localeVector = new Vector();
	
		if (localeString.length() > 0) {
			StringTokenizer st = new StringTokenizer(localeString, ",");
		
			while (st.hasMoreTokens()) {
				localeVector.addElement(LocaleEditor.createLocale(st.nextToken().trim()));
			}
		}
	
		locales = new Locale[localeVector.size()];
		localeVector.copyInto(locales);
	}
	
	return locales;
}


/**
 * Returns the title for this UI.
 */
public String getTitle() {
	return "Locale Selection";
}


public void insertUpdate(DocumentEvent event) {
	notifyChangeListeners();
}


private void notifyChangeListeners() {
	ChangeEvent event = new ChangeEvent(this);
	
	for (int i = 0; i < changeListeners.size(); i++) {
		((ChangeListener) changeListeners.elementAt(i)).stateChanged(event);
	}
}


/**
 * Reads from the property editor.
 */
public void readFromEditor(PropertyEditor editor) {
	// Both views get the same locale. The predefined view selects a matching row or clears its
	// selection, and that outcome decides which tab is shown.
	Locale locale = LocaleEditor.createLocale((String) editor.getValue());
	predefined.setLocale(locale);
	custom.setLocale(locale);

	// tab to the proper locale view
	if (predefined.getLocale() != null) {
		tab.setSelectedComponent(predefined);
	} else {
		tab.setSelectedComponent(custom);
	}
}


public void removeChangeListener(ChangeListener listener) {
	changeListeners.removeElement(listener);
}


public void removeUpdate(DocumentEvent event) {
	notifyChangeListeners();
}


/**
 * @see javax.swing.event.ChangeListener#stateChanged(ChangeEvent)
 */
public void stateChanged(ChangeEvent event) {
	// Moving to the predefined tab selects the typed locale in the list, or clears the selection
	// if it is not listed. Moving to the custom tab copies from the list only when a row is
	// selected, so typed text survives an empty selection.
	if (event.getSource() == tab) {
		if (tab.getSelectedComponent() == predefined) {
			predefined.setLocale(custom.getLocale());
		} else if (tab.getSelectedComponent() == custom) {
			if (predefined.getLocale() != null) {
				custom.setLocale(predefined.getLocale());
			}
		}
	}
}


/**
 * Returns whether this ui supports cancel operations.
 */
public boolean supportsCancel() {
	return true;
}


public void valueChanged(ListSelectionEvent event) {
	notifyChangeListeners();
}


/**
 * Writes to the property editor.
 */
public void writeToEditor(PropertyEditor editor) {
	// With the predefined tab showing but no row selected, the custom fields supply the value.
	if (tab.getSelectedComponent() == predefined) {
		// chose a predefined. if it exists, use it, otherwise use custom
		Locale locale = predefined.getLocale();

		if (locale != null) {
			editor.setValue(locale.toString());
		} else {
			editor.setValue(custom.getLocale().toString());
		}
	} else if (tab.getSelectedComponent() == custom) {
		// chose custom
		editor.setValue(custom.getLocale().toString());
	} else {
		// Reached only when the selected tab is neither view, for example when no tab is selected.
		throw new IllegalStateException();
	}
}


/**
 * List view whose row 0 is an empty locale, followed by the predefined locales sorted with
 * LocaleCompare.
 */
static class PredefinedView extends JPanel {
	private final LocaleEditorUI ui;
	private JList locales;
	private Vector localeList;
	private JPanel pane0;


    PredefinedView(LocaleEditorUI ui, ListSelectionListener listener) {
		this.ui = ui;
		localeList = new Vector();
		setLayout(new BorderLayout());
		setBorder(new EmptyBorder(10, 20, 10, 20));

		// build gui
		pane0 = new JPanel(new ColumnLayout());
		add(pane0, BorderLayout.CENTER);
		JComponent locLabel = new JLabel("Locales:");
		locLabel.setBorder(new EmptyBorder(0, 0, 4, 0));
		pane0.add(locLabel, new ColumnConstraints(1, 2));
		locales = new JList();
		JComponent scroller = new JScrollPane(locales);
		pane0.add(scroller, new ColumnConstraints(2, 2));
		scroller.setBorder(BorderFactory.createLineBorder( Color.black, 1 ));
		locales.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		locales.addListSelectionListener(listener);

		// build locale list
		Locale[] localesArray = getPredefinedLocales();
		SortUtils.qsort(localesArray, new LocaleCompare());
		// setLocale(null) selects this row, and getLocale then returns the empty locale rather
		// than null.
		localeList.addElement(new LocaleItem(new Locale("", "", "")));

		for (int i = 0; i < localesArray.length; i++) {
			localeList.addElement(new LocaleItem(localesArray[i]));
		}
	
		locales.setListData(localeList);
    }

    /**
     * Returns null only when no row is selected.
     */
    public Locale getLocale() {
    	LocaleItem item = (LocaleItem) locales.getSelectedValue();
    	return (item != null) ? item.getLocale() : null;
    }

	/**
	 * Uses the configured locales, or a fixed list of 15 when that is null or empty, and then
	 * appends the JVM default locale if no entry matches it. An entry with an empty country
	 * matches on language alone, while an entry with a country needs both parts equal. A default
	 * of de_AT matches ("de", "") and adds nothing, but en_GB misses ("en", "US") and becomes the
	 * 16th entry.
	 */
	public Locale[] getPredefinedLocales() {
		Locale[] vPredefined = getISMPLocales();

		if ((vPredefined == null) || (vPredefined.length == 0)) {
			vPredefined = new Locale[15];

			// default list
			vPredefined[0] = new Locale("zh", "");
	        vPredefined[1] = new Locale("zh", "TW");
	        vPredefined[2] = new Locale("da", "");
	        vPredefined[3] = new Locale("nl", "");
	        vPredefined[4] = new Locale("en", "US");
	        vPredefined[5] = new Locale("fr", "");
	        vPredefined[6] = new Locale("de", "");
	        vPredefined[7] = new Locale("el", "");
	        vPredefined[8] = new Locale("it", "");
	        vPredefined[9] = new Locale("ja", "");
	        vPredefined[10] = new Locale("ko", "");
	        vPredefined[11] = new Locale("pt", "");
	        vPredefined[12] = new Locale("es", "");
	        vPredefined[13] = new Locale("sv", "");
			vPredefined[14] = new Locale("tr", "");
		}

		// check current default locale...
		Locale l = Locale.getDefault();
		boolean found = false;
		for (int i = 0; i < vPredefined.length; i++) {
			if (l.getLanguage().equals(vPredefined[i].getLanguage())) {
				if (vPredefined[i].getCountry().length() > 0) {
					if (l.getCountry().equals(vPredefined[i].getCountry())) {
						found = true;
						break;
					}
				} else {
					found = true;
					break;
				}
			}
		}

		if (!found) {
			Locale[] moreLocales = new Locale[vPredefined.length + 1];
			System.arraycopy(vPredefined, 0, moreLocales, 0, vPredefined.length);
			moreLocales[moreLocales.length - 1] = l;
			return moreLocales;
		}
		
		return vPredefined;
	}

    /**
     * The null test in the loop condition skips the scan for null. Null selects the empty row,
     * while an unlisted locale clears the selection so getLocale returns null.
     */
    public void setLocale(Locale locale) {
    	for (int i = 0; locale != null && i < localeList.size(); i++) {
    		if (((LocaleItem) localeList.elementAt(i)).equals(new LocaleItem(locale))) {
		        locales.setSelectedIndex(i);
		        return;
    		}
    	}

    	if (locale == null) {
	        locales.setSelectedIndex(0);
    	} else {
        	locales.clearSelection();
		}
    }
}

    
/**
 * Three text fields whose documents all report to the given listener.
 */
static class CustomView extends JPanel {
	private final LocaleEditorUI ui;
	private JTextField language;
	private JTextField country;
	private JTextField variant;
	private JPanel pane0;


    CustomView(LocaleEditorUI ui, DocumentListener listener) {
    	this.ui = ui;
		setLayout(new BorderLayout());
		setBorder(new EmptyBorder(10, 20, 10, 20));

		// build gui
		pane0 = new JPanel(new GridBagLayout());
	    add(pane0, BorderLayout.NORTH);
	    pane0.add(new JLabel("Language:"), ui.constrain(1, 1));
	    pane0.add(language = new JTextField(7), ui.constrain(1, 2));
	    language.getDocument().addDocumentListener(listener);
	    pane0.add(new JLabel("Country:"), ui.constrain(2, 1));
	    pane0.add(country = new JTextField(7), ui.constrain(2, 2));
	    country.getDocument().addDocumentListener(listener);
	    pane0.add(new JLabel("Variant:"), ui.constrain(3, 1));
	    pane0.add(variant = new JTextField(7), ui.constrain(3, 2));
	    variant.getDocument().addDocumentListener(listener);
    }

    /**
     * Always builds a Locale from the raw field text, so empty fields give an empty locale and
     * never null.
     */
    public Locale getLocale() {
		return new Locale(language.getText(), country.getText(), variant.getText());
    }
    
    /**
     * A null locale clears all three fields, and each setText fires document events.
     */
    public void setLocale(Locale locale) {
		language.setText((locale != null) ? locale.getLanguage() : "");
		country.setText((locale != null) ? locale.getCountry() : "");
		variant.setText((locale != null) ? locale.getVariant() : "");
    }
}
}
