/*
 * Builds a scrollable two-column sheet of label and editor rows for the readable, non-hidden,
 * non-expert properties that a bean's own class declares, and writes edits back to the bean.
 * setTarget introspects the bean, reads each property, picks a view through findEditor and
 * registers one shared EditedAdaptor on each editor. Editor changes reach wasModified, which calls
 * the matching setter, then reads every getter again and pushes changed values into the other
 * editors. The parallel arrays editors, values, views and labels are indexed by descriptor
 * position and hold null for skipped properties.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.beans.Beans;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.beans.PropertyVetoException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class DMPropertySheet extends ScrollPane {
	private static final String COPYRIGHT = CpR.getCpR();

	private DmForNtTrace trace = DmForNtTrace.getTraceInstance();

	private static int INSET_TOP = 3;
	private static int INSET_BOTTOM = 3;
	private static int INSET_RIGHT = 5;
	private static int INSET_LEFT = 5;

	private ListResourceBundle res = (ListResourceBundle) ResourceBundle.getBundle(
			"com.syrerio.dm.util.editors.DMResources", Locale.getDefault());

	private Object target;
	private PropertyDescriptor[] properties;
	private PropertyEditor[] editors;
	private Object[] values;
	private Component[] views;
	private Label[] labels;
	/**
	 * Stays false until setTarget completes, so wasModified ignores any event that arrives
	 * earlier.
	 */
	private boolean processEvents;

	private static int hpad = 2;

	private int labelWidth = 100;
	private int viewWidth = 110;

	/**
	 * Running totals of row minimum sizes plus insets, added to in setTarget and reported by
	 * getPreferredSize.
	 */
	private int preferred_height;
	private int preferred_width;

	private int maxHeight = 500;
	private int maxWidth = 600;

	private UFPanel panel = new UFPanel();
	private GridBagLayout gbl;
	private GridBagConstraints gbcView;
	private GridBagConstraints gbcLabel;

	static Class componentClass;

	public DMPropertySheet() {
		super(SCROLLBARS_AS_NEEDED);
		add(panel);
		gbl = new GridBagLayout();

		gbcLabel = new GridBagConstraints();
		gbcLabel.weightx = 0.5;
		gbcLabel.gridx = 1;
		gbcLabel.fill = GridBagConstraints.HORIZONTAL;
		gbcLabel.insets = new Insets(INSET_TOP, INSET_LEFT, INSET_BOTTOM, INSET_RIGHT);
		gbcLabel.anchor = GridBagConstraints.WEST;

		gbcView = new GridBagConstraints();
		gbcView.weightx = 1.0;
		gbcView.gridx = 2;
		gbcView.gridwidth = GridBagConstraints.REMAINDER;
		gbcView.fill = GridBagConstraints.NONE;
		gbcView.insets = new Insets(INSET_TOP, INSET_LEFT, INSET_BOTTOM, INSET_RIGHT);
		gbcView.anchor = GridBagConstraints.WEST;
		panel.setLayout(gbl);
	}

	/**
	 * Synchronized together with wasModified, so a rebuild and the handling of an edit cannot run
	 * at the same time on this sheet.
	 */
	synchronized
	public void setTarget(Object bean) {
		target = bean;
		panel.removeAll();

		try {
			// If introspection fails, the panel stays empty and the earlier arrays are kept.
			properties = loadPropertiesFor(target);
		} catch (Exception ie) {
			String msg = "PropertySheet: " + res.getString("IntrospectionException");
			trace.save(this.getClass().getName(), ie);
			trace.log(this.getClass().getName(), msg);
			error(msg, ie);
			return;
		}

		editors = new PropertyEditor[properties.length];
		values = new Object[properties.length];
		views = new Component[properties.length];
		labels = new Label[properties.length];

		// One adaptor serves every editor; wasModified tells the editors apart by comparing the
		// event source with the editors array.
		EditedAdaptor edited = new EditedAdaptor(this);

		for (int i = 0; i < properties.length; i++) {
			if (properties[i].isHidden() || properties[i].isExpert())
				continue;
			String propertyName = properties[i].getDisplayName();
			Class propertyType = properties[i].getPropertyType();
			Method getter = properties[i].getReadMethod();
			Method setter = properties[i].getWriteMethod();

			if (getter == null) {
				// Write only; no viewer possible
				continue;
			}

			Object args[] = {};
			Object value = null;

			Component view = null;

			try {
				value = getter.invoke(target, args);

				// A read-only property is shown as a plain label of its current value instead of
				// an editor.
				if (setter != null) {
					view = findEditor(target, i, value, propertyType, edited);
				} else {
					view = new Label(value.toString());
				}
			} catch (Exception ee) {
				trace.save(this.getClass().getName(), ee);
				trace.log(this.getClass().getName(),
						"Skipping property " + propertyName + " : " + ee);
				continue;
			}

			if (view != null) {
				// add label
				labels[i] = new Label(propertyName);
				gbl.setConstraints(labels[i], gbcLabel);
				panel.add(labels[i]);
				// Each row adds its label and view minimum sizes plus the top and bottom insets,
				// e.g. a label 20 high and a view 22 high add 20+6+22+6 = 54 to the height; widths
				// are summed the same way.
				preferred_height += labels[i].getMinimumSize().height + INSET_TOP + INSET_BOTTOM;
				preferred_width += labels[i].getMinimumSize().width + INSET_RIGHT + INSET_LEFT;

				// add view
				views[i] = view;
				Dimension size = new Dimension(view.getSize());
				gbl.setConstraints(views[i], gbcView);
				panel.add(views[i]);
				preferred_height += views[i].getMinimumSize().height + INSET_TOP + INSET_BOTTOM;
				preferred_width += views[i].getMinimumSize().width + INSET_RIGHT + INSET_LEFT;
			}
		}

		panel.doLayout();

		processEvents = true;
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(preferred_width + (2 * 12), preferred_height + (2 * 5));
	}

	synchronized
	public void wasModified(PropertyChangeEvent e) {
		// Figure out which property editor of ours changed.
		if (!processEvents) {
			return;
		}

		if (e.getSource() instanceof PropertyEditor) {
			PropertyEditor pe = (PropertyEditor) e.getSource();
			// Search by identity: only the editor that raised the event has its setter called, and
			// the loop stops at the first match.
			for (int i = 0; i < editors.length; i++) {
				if (editors[i] == pe) {
					PropertyDescriptor prop = properties[i];
					Object value = pe.getValue();
					values[i] = value;
					Method setter = prop.getWriteMethod();
					try {
						Object args[] = { value };
						args[0] = value;
						setter.invoke(target, args);
					} catch (InvocationTargetException ite) {
						// A veto from the setter shows a dialog; other invocation failures go to
						// error.
						if (ite.getTargetException() instanceof PropertyVetoException) {
							String msg = "PropertySheet - Vetoed: "
									+ res.getString("PropertyVetoException") + " "
									+ ite.getTargetException().getMessage();
							warning(msg);
							trace.save(this.getClass().getName(), ite);
							trace.log(this.getClass().getName(), msg);
						} else
							error(
									"PropertySheet: "
											+ res.getString("IntrospectionException") + " "
											+ prop.getName(), ite);
					} catch (Exception ee) {
						String msg = "PropertySheet: "
								+ res.getString("UnexpectedException") + " " + prop.getName();
						error(msg, ee);
						trace.save(this.getClass().getName(), ee);
						trace.log(this.getClass().getName(), msg);
					}
					// Only canvas views are repainted here; other views are refreshed in the loop
					// below if the bean's getter returns a changed value.
					if (views[i] != null) {
						if (views[i] instanceof DMPropertyCanvas) {
							views[i].repaint();
						}
					}
					break;
				}
			}
		}

		// Check whether any property values changed
		for (int i = 0; i < properties.length; i++) {
			// Every property is read again because a setter may change others; a read that throws,
			// including one for a descriptor with no reader, counts as null.
			Method getter;
			Object value;
			try {
				getter = properties[i].getReadMethod();
				Object args[] = {};
				value = getter.invoke(target, args);
			} catch (Exception ee) {
				trace.save(this.getClass().getName(), ee);
				value = null;
			}

			// Now see if the value changed.
			if (value != values[i]) {
				// A value counts as changed when it is a different reference and either null or
				// not equal to the cached one, e.g. an equal but distinct String is left alone.
				if (value == null
						|| ((!value.equals(values[i])) && (value.equals(values[i]) == false))) {
					// The value has changed.
					values[i] = value;
					if (editors[i] != null) {
						editors[i].setValue(value);
						if (views[i] != null)
							views[i].repaint();
					}
				}
			}
		}
		// Repaints the bean itself when it is an AWT Component, so that a visual bean shows its
		// new state.
		if (Beans.isInstanceOf(target, componentClass != null ? componentClass
				: (componentClass = classForName("java.awt.Component")))) {
			((Component) Beans.getInstanceOf(target, componentClass != null ? componentClass
					: (componentClass = classForName("java.awt.Component")))).repaint();
		}
	}

	private void warning(String msg) {
		JOptionPane.showMessageDialog((Frame) UFFrame.getTopLevelParent(this), msg, "Warning",
				JOptionPane.ERROR_MESSAGE);
	}

	private void error(String msg, Exception e) {
	}

	/**
	 * Using the superclass as the stop class limits the result to properties introduced by the
	 * bean's own class and leaves out inherited ones.
	 */
	private PropertyDescriptor[] loadPropertiesFor(Object bean) throws Exception {
		return Introspector.getBeanInfo(bean.getClass(), bean.getClass().getSuperclass())
				.getPropertyDescriptors();
	}

	private Component findEditor(Object target, int index, Object value, Class type,
			PropertyChangeListener list) throws Exception {
		Component result = null;
		PropertyEditor pe = null;

		// First, see if there is a custom editor handle this type.
		Class editorClass = properties[index].getPropertyEditorClass();
		// An editor class named in the descriptor comes first; if it cannot be instantiated, the
		// failure is only saved to the trace and the lookup falls back to PropertyEditorManager.
		if (editorClass != null) {
			try {
				pe = (PropertyEditor) editorClass.newInstance();
			} catch (Exception ee) {
				trace.save(this.getClass().getName(), ee);
			}
		}

		if (pe == null) {
			pe = PropertyEditorManager.findEditor(type);
		}
		// The editor is recorded even when no view is returned below, so a null value still leaves
		// an editor at this index.
		editors[index] = pe;

		if (pe == null) {
			return null;
		}

		if (value == null) {
			return null;
		}

		pe.setValue(value);
		pe.addPropertyChangeListener(list);

		// Choice of view: a DMSimpleCustomEditor supplies its own component, but a paintable
		// editor is always given a DMPropertyCanvas instead; an editor with tags gets a drop-down;
		// any other editor gets a text field when getAsText is non-null. An editor that supports a
		// custom editor but is neither simple nor paintable yields no view.
		if (pe.supportsCustomEditor()) {
			// First try for a "simple editor"
			if (pe instanceof DMSimpleCustomEditor) {
				result = pe.getCustomEditor();
			}
			// Next try a "canvas" editor
			if (pe.isPaintable())
				result = new DMPropertyCanvas(this, pe, properties[index].getName());
		} else if (pe.getTags() != null) {
			result = new DMPropertySelector(pe);
		} else {
			if (pe.getAsText() == null) {
				System.err.println("Skipping non-displayable property "
						+ properties[index].getDisplayName());
				return null;
			}
			pe.getAsText();
			result = new DMPropertyText(pe);
		}
		return result;
	}

	static Class classForName(String clz) {

		try {
			return Class.forName(clz);
		} catch (ClassNotFoundException ex) {
			// Turns the checked exception into an unchecked Error, so the conditional expressions
			// that call this need no try block.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	// Internal panel containing the labels, and the value-editors.
	static class InternalPanel extends Panel {
		private DMPropertySheet owner;

		InternalPanel(DMPropertySheet w) {
			owner = w;
			owner = w;
			setLayout(null);
		}

		/**
		 * Stacks rows from y = 10 using the owner's arrays: labels sit at x 5 and views at
		 * labelWidth + 5, each row at least 25 high with hpad between rows, e.g. a view 18 high
		 * gets a row 25 high and the next row starts at 10 + 25 + 2 = 37.
		 */
		public void doLayout() {
			Dimension dd = getSize();

			int y = 10;
			int height, width;
			if ((owner.views != null) && (owner.labels != null)) {
				for (int i = 0; i < owner.properties.length; i++) {
					if (owner.labels[i] == null || owner.views[i] == null)
						continue;
					owner.labels[i].setBounds(5, y + 5, owner.labelWidth - 5, 25);

					height = owner.views[i].getPreferredSize().height;
					if (height < 25)
						height = 25;

					width = owner.views[i].getPreferredSize().width;
					if (width < 100)
						width = 100;
					if (width > owner.viewWidth)
						width = owner.viewWidth;

					owner.views[i].setBounds(owner.labelWidth + 5, y, owner.viewWidth - 5, height);
					y = y + height + hpad;
				}

				y += 5;
			}
		}

		public Dimension getPreferredSize() {
			return (new Dimension(owner.preferred_width, owner.preferred_height));
		}
	}

	public class EditedAdaptor implements PropertyChangeListener {
		private DMPropertySheet sink;

		public EditedAdaptor(DMPropertySheet sink) {
			this.sink = sink;
		}

		public void propertyChange(PropertyChangeEvent evt) {
			sink.wasModified(evt);
		}
	}

}
