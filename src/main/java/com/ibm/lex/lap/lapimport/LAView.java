/*
 * Builds the license-agreement panel from AWT components, each created lazily by its getter so
 * repeated calls return the same instance. The constructor lays out three regions: title and
 * header on top, the read-only license text in the center, and the Accept and Decline checkboxes
 * with a language button at the bottom. Accept and Decline share one CheckboxGroup, so at most one
 * is checked, and both start unchecked. reloadLicensePanel swaps in a fresh text area, so callers
 * must call getLicenseText again afterwards.
 */
package com.ibm.lex.lap.lapimport;

/**
 * Title: LA Viewer
 */

public class LAView extends java.awt.Panel {

	/**
	 * KeyHandler class for using the 'TAB' key.
	 */
	public static class KeyHandler extends java.awt.event.KeyAdapter {

		private final LAView view;

		public KeyHandler(LAView view) {
			this.view = view;
		}

		/**
		 * Keeps Tab from staying inside the license text: Shift+Tab jumps back to the Decline
		 * checkbox, and plain Tab moves focus to the component after the whole view. Every other
		 * key goes to the adapter's empty default.
		 */
		public void keyPressed(java.awt.event.KeyEvent ke) {
			if (ke.getKeyCode() == java.awt.event.KeyEvent.VK_TAB) {
				if ((ke.getModifiers() & java.awt.event.KeyEvent.SHIFT_MASK) != 0) {
					view.getDeclineCb().requestFocus();
				} else {
					view.transferFocus();
				}
			} else {
				super.keyPressed(ke);
			}
		}
	};

	private transient java.awt.Checkbox acceptCb;

	private transient java.awt.Checkbox declineCb;

	private transient java.awt.CheckboxGroup checkboxGroup;

	private transient java.awt.Label header;

	private transient java.awt.Label laTitle;

	private transient java.awt.TextArea licenseText;

	private transient java.awt.Panel controlPanel;

	private transient java.awt.Panel licensePanel;

	private transient com.ibm.lex.lap.awt.LayoutPanel topPanel;

	private transient java.awt.Button languageBtn;

	public LAView() {
		super();
		initialize();
	}

	/**
	 * Invalidates all components of this view.
	 */
	public void doInvalidateComponents() {
		getAcceptCb().invalidate();
		getDeclineCb().invalidate();
		getLanguageBtn().invalidate();
		getLicenseText().invalidate();
		getLaTitle().invalidate();
		getHeader().invalidate();
		getTopPanel().invalidate();
		getLicensePanel().invalidate();
		getControlPanel().invalidate();
	}

	/**
	 * Return the AcceptCb property value.
	 * 
	 * @return java.awt.Checkbox
	 */
	public java.awt.Checkbox getAcceptCb() {
		if (acceptCb == null) {
			// Joining the shared group means checking it unchecks Decline.
			acceptCb = new java.awt.Checkbox("Accept", getCheckboxGroup(), false);
		}
		return acceptCb;
	}

	/**
	 * Return the CheckboxGroup property value.
	 * 
	 * @return java.awt.CheckboxGroup
	 */
	public java.awt.CheckboxGroup getCheckboxGroup() {
		if (checkboxGroup == null) {
			checkboxGroup = new java.awt.CheckboxGroup();
		}
		return checkboxGroup;
	}

	/**
	 * Return the ControlPanel property value.
	 * 
	 * @return java.awt.Panel
	 */
	private java.awt.Panel getControlPanel() {
		if (controlPanel == null) {
			controlPanel = new java.awt.Panel(new java.awt.GridBagLayout());

			controlPanel.setName("Control Panel");
			java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
			c.gridx = 0;
			c.gridy = 0;
			// All three cells reuse this one constraints object, so weightx of 1.0 carries over to
			// every later cell.
			c.weightx = 1.0;
			c.insets = new java.awt.Insets(1, 1, 1, 1);
			c.anchor = java.awt.GridBagConstraints.NORTHWEST;

			controlPanel.add(getAcceptCb(), c);

			c.gridy = 1;
			controlPanel.add(getDeclineCb(), c);

			// gridy is still 1, so the language button sits to the right of Decline, pushed to the
			// top-right of its cell with 5 pixels of space below.
			c.gridx = 1;
			c.anchor = java.awt.GridBagConstraints.NORTHEAST;
			c.insets = new java.awt.Insets(1, 1, 5, 1);
			controlPanel.add(getLanguageBtn(), c);
		}
		return controlPanel;
	}

	/**
	 * Return the DeclineCb property value.
	 * 
	 * @return java.awt.Checkbox
	 */
	public java.awt.Checkbox getDeclineCb() {
		if (declineCb == null) {
			declineCb = new java.awt.Checkbox("Decline", getCheckboxGroup(), false);
		}
		return declineCb;
	}

	/**
	 * Return the Header property value.
	 * 
	 * @return java.awt.Label
	 */
	public java.awt.Label getHeader() {
		if (header == null) {
			header = new java.awt.Label();

		}
		return header;
	}

	/**
	 * Return the LanguageBtn property value.
	 * 
	 * @return java.awt.Button
	 */
	public java.awt.Button getLanguageBtn() {
		if (languageBtn == null) {
			languageBtn = new java.awt.Button();

			// Visibility is decided once, at first creation: the button stays hidden when the
			// current and view-in locales are both the default language, and later locale changes
			// do not show it.
			if (!LocaleManager.isMultiLocale()) {
				languageBtn.setVisible(false);
			}

		}
		return languageBtn;
	}

	/**
	 * Return the LaTitle property value.
	 * 
	 * @return java.awt.Label
	 */
	public java.awt.Label getLaTitle() {
		if (laTitle == null) {
			laTitle = new java.awt.Label();

		}
		return laTitle;
	}

	/**
	 * Return the LicensePanel property value.
	 * 
	 * @return java.awt.Panel
	 */
	private java.awt.Panel getLicensePanel() {
		if (licensePanel == null) {
			licensePanel = new java.awt.Panel(new java.awt.BorderLayout());

			// 5 rows by 5 columns is only the preferred size; the BorderLayout center stretches
			// the area to fill the panel. This also sets the field that getLicenseText returns.
			licenseText = new java.awt.TextArea("", 5, 5, java.awt.TextArea.SCROLLBARS_VERTICAL_ONLY);
			licenseText.setEditable(false);
			licenseText.setBackground(LAPConstants.LAP_COLOR);
			licensePanel.add(licenseText);
		}
		return licensePanel;
	}

	/**
	 * Return the LicenseText property value.
	 * 
	 * @return java.awt.TextArea
	 */
	public java.awt.TextArea getLicenseText() {
		// Not created lazily: returns the text area made by getLicensePanel or by the latest
		// reloadLicensePanel. The constructor always runs getLicensePanel, so the field is set
		// once construction is done.
		return licenseText;
	}

	/**
	 * Return the TopPanel property value.
	 * 
	 * @return java.awt.Panel
	 */
	public java.awt.Panel getTopPanel() {
		if (topPanel == null) {
			topPanel = new com.ibm.lex.lap.awt.LayoutPanel();
			topPanel.setLayout(new java.awt.GridLayout(2, 1));
			topPanel.add(getLaTitle());
			topPanel.add(getHeader());
			topPanel.setLocale(LocaleManager.getCurrentLocale());
		}
		return topPanel;
	}

	/**
	 * Handle initialization of the view.
	 */
	private void initialize() {
		setBackground(LAPConstants.LAP_COLOR);
		setLayout(new java.awt.BorderLayout(0, 1));
		// Calling getLicensePanel here also creates licenseText, which doInvalidateComponents
		// relies on.
		add(getTopPanel(), "North");
		add(getControlPanel(), "South");
		add(getLicensePanel(), "Center");
		setSize(400, 400);
	}

	/**
	 * This method reloads the license textArea
	 */
	public void reloadLicensePanel() {
		// Without this removal the old panel would remain a child of this view alongside the new
		// one.
		if (licensePanel != null) {
			remove(licensePanel);
		}

		licensePanel = new java.awt.Panel(new java.awt.BorderLayout());

		licenseText = new java.awt.TextArea("", 5, 5, java.awt.TextArea.SCROLLBARS_VERTICAL_ONLY);
		licenseText.setEditable(false);
		// Unlike the first text area, this one gets the Tab KeyHandler.
		licenseText.addKeyListener(new KeyHandler(this));
		licensePanel.add(licenseText);
		add(licensePanel, "Center");
	}
}
