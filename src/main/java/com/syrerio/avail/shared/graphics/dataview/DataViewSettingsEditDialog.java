/*
 * Edits a cloned copy of one named DataViewSettings from the DataViewSettingsSet singleton through
 * a category tree customizer, and writes the copy back on save or save as. A preview checkbox
 * shows the DataViewPreview frame and applies the edited copy to its data view. While the preview
 * is shown, the dialog also listens to that frame's window events, so closing the frame unticks
 * the box. Cancel, closing the dialog, save and a finished save as each dispose both the dialog
 * and the preview frame.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.ImageLoader;
import com.syrerio.dm.util.editors.DMCategoryTreeCustomizer;
import com.syrerio.dm.util.editors.DMGenericCategoryCustomizerModel;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFPanel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class DataViewSettingsEditDialog extends JDialog implements ActionListener, WindowListener
{

	private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
	
	/**
	 * Reference to a DataViewPreview.
	 */
	private DataViewPreview preview;
	
	/**
	 * Reference to the current imported settings.
	 */
	private DataViewSettings ivSettings;

	/**
	 * The name of the properties file.
	 */
	private String ivName;

	/**
	 * The panel that will contain the save, save as and cancel buttons.
	 */
	private UFPanel buttonPanel;

	/**
	 * The save button.
	 */
	private UFButton saveButton;

	/**
	 * The save as button.
	 */
	private UFButton saveAsButton;

	/**
	 * The cancel button.
	 */
	private UFButton cancelButton;

	/**
	 * The checkbox that controls the preview.
	 */
	private JCheckBox previewCheckBox;
	
	/**
	 * Reference to the parent frame.
	 */
	private Frame ivFrame;
		
	/**
	 * Initiates an EditDialog object.
	 */
	public DataViewSettingsEditDialog(Frame pivFrame, String name)
	{
		// Modal, so a caller's show() blocks until this dialog is disposed.
		super(pivFrame, true);
		// Registered on itself so that windowClosing can also dispose the preview frame when the
		// dialog is closed.
		addWindowListener(this);
		ivFrame = pivFrame;
		
		ivName = name;
		
		Locale locale;
		locale = Locale.getDefault();
		
		// The title is the settings name, two spaces, then the localized SettingsTitleNls text; a
		// null name shows as "null" through String.valueOf.
		setTitle(new StringBuffer(String.valueOf(name)).append("  ").append(ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", locale).getString("SettingsTitleNls")).toString());

		// Makes the dialog displayable before the preferred sizes below are measured.
		addNotify();
		getContentPane().setLayout(new GridBagLayout());

		ListResourceBundle resourcebundle1;
		resourcebundle1 = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.dm.util.editors.DMResources", Locale.getDefault());
		// All edits go to this clone, so the stored settings change only on save or save as;
		// getClonedSettings returns null for a name that is not in the set.
		ivSettings = DataViewSettingsSet.getInstance().getClonedSettings(ivName);
		DMGenericCategoryCustomizerModel model = new DMGenericCategoryCustomizerModel(ivSettings);
		DMCategoryTreeCustomizer customizer = new DMCategoryTreeCustomizer();
		customizer.setModel(model);

		JDialog dialog = null;		
		GridBagConstraints gridbagconstraints = new GridBagConstraints();
		gridbagconstraints.weightx = 1.0;
		gridbagconstraints.weighty = 1.0;
		gridbagconstraints.fill = GridBagConstraints.BOTH;
		// The customizer fills its own full-width row and takes all extra space.
		gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
		((GridBagLayout)getContentPane().getLayout()).setConstraints(customizer.getView(), gridbagconstraints);
		getContentPane().add(customizer.getView());

		// The same constraints object is reused for the buttons: natural size, anchored left,
		// 10-pixel insets, with save and save as sharing one row.
		gridbagconstraints.insets = new Insets(10, 10, 10, 10);
		gridbagconstraints.anchor = GridBagConstraints.WEST;
		gridbagconstraints.gridwidth = 1;
		gridbagconstraints.fill = GridBagConstraints.NONE;
		gridbagconstraints.weightx = 1.0;
		gridbagconstraints.weighty = 0.0;

		buttonPanel = new UFPanel();
		buttonPanel.setLayout(new GridBagLayout());
		
		saveButton = new UFButton(resourcebundle1.getString("save"));
		saveButton.addActionListener(this);
		((GridBagLayout)buttonPanel.getLayout()).setConstraints(saveButton, gridbagconstraints);
		buttonPanel.add(saveButton);
		
		saveAsButton = new UFButton(resourcebundle1.getString("saveAs"));
		saveAsButton.addActionListener(this);
		((GridBagLayout)buttonPanel.getLayout()).setConstraints(saveAsButton, gridbagconstraints);
		buttonPanel.add(saveAsButton);

		// REMAINDER makes cancel end the button row; it still holds when the checkbox and the
		// button panel are added, so each gets its own row.
		gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridbagconstraints.weightx = 1.0;
		gridbagconstraints.weighty = 0.0;
		
		cancelButton = new UFButton(resourcebundle1.getString("cancel"));
		cancelButton.addActionListener(this);
		((GridBagLayout)buttonPanel.getLayout()).setConstraints(cancelButton, gridbagconstraints);
		buttonPanel.add(cancelButton);
		
		ListResourceBundle resourcebundle;
		resourcebundle = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault());
		ImageIcon icon = new ImageIcon(ImageLoader.getImage(resourcebundle.getString("EditDialogIcon")));
		
		// Unticked at start, so the preview stays hidden until asked for.
		previewCheckBox = new JCheckBox(resourcebundle.getString("ShowPreview"), false);

		((GridBagLayout)getContentPane().getLayout()).setConstraints(previewCheckBox, gridbagconstraints);
		previewCheckBox.addActionListener(this);
		getContentPane().add(previewCheckBox);

		gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
		((GridBagLayout)getContentPane().getLayout()).setConstraints(buttonPanel, gridbagconstraints);
		getContentPane().add(buttonPanel);

		Dimension dimension = getContentPane().getPreferredSize();
		int i = dimension.width;
		// For example, a content height of 200 and a cancel height of 25 give 50 + 35 + 25 + 200 =
		// 310; a width under twice cancel's minimum width plus 20 is raised to that value.
		int j = 50 + 35 + cancelButton.getPreferredSize().height + dimension.height;
		if(i < 2 * cancelButton.getMinimumSize().width + 20)
		{
			i = 2 * cancelButton.getMinimumSize().width + 20;
		}
		setSize(i, j);
		// The computed size is overridden just below by the fixed 405 by 305. The components are
		// laid out once at that size, and keep those bounds after the layout is cleared.
		setSize(405, 305);
		validate();
		getContentPane().setLayout(null);
		setVisible(false);
	}

	/**
	 * Handles the pressed buttons events.
	 * @param  e  The action event.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Locale locale;
		ListResourceBundle resourcebundle;
		
		locale = Locale.getDefault();
		// Only the save-as replace prompt uses this message bundle.
		resourcebundle = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources", locale);
		
		if(e.getSource() == saveButton)
		{
			DataViewSettingsSet mySet = DataViewSettingsSet.getInstance();
			// Cloned again so the set does not hold the very object this dialog keeps editing;
			// replaceSettings leaves the set unchanged if the name is no longer in it.
			DataViewSettings newSets = (DataViewSettings)ivSettings.clone();
			mySet.replaceSettings(newSets);
			this.dispose();
			((DataViewPreview.getInstance()).getFrame()).dispose();
			return;
		}
		else if(e.getSource() == saveAsButton)
		{
			// With Ok, a new unused name adds a renamed copy, the current name asks to replace,
			// and a name that belongs to other settings adds nothing, yet the dialogs still close.
			String currentName = ivSettings.getName();
			ChangeNameDialog dialog = new ChangeNameDialog(currentName, ivFrame);
			dialog.show();

			if(dialog.pressedOk())
			{
				if((!dialog.getText().equals(currentName)) && (DataViewSettingsSet.getInstance().getSettings(dialog.getText()) == null))
				{
					DataViewSettingsSet SetList = DataViewSettingsSet.getInstance();
					DataViewSettings newSettings = (DataViewSettings)ivSettings.clone();
					newSettings.setName(dialog.getText());
					SetList.addSettings(newSettings);
				}
				else if(dialog.getText().equals(currentName))
				{
					// Yes replaces, No closes without saving, and Cancel returns with the edit
					// dialog still open.
					int result = JOptionPane.showConfirmDialog(null, resourcebundle.getString("settings_replace?"));
					if(result == JOptionPane.YES_OPTION)
					{
						DataViewSettingsSet SetList = DataViewSettingsSet.getInstance();
						DataViewSettings newSettings = (DataViewSettings)ivSettings.clone();
						SetList.replaceSettings(newSettings);
					}
					else if(result == JOptionPane.CANCEL_OPTION)
					{
						return;
					}
				}
				this.dispose();
				((DataViewPreview.getInstance()).getFrame()).dispose();
			}
			// If Ok was not pressed, the edit dialog stays open with its edits intact.
			return;
		}
		else if(e.getSource() == previewCheckBox)
		{
			if(previewCheckBox.isSelected())
			{
				// The wait cursor covers showing the preview frame and applying the settings to
				// it.
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				((DataViewPreview.getInstance()).getFrame()).show();
				((DataViewPreview.getInstance()).getFrame()).addWindowListener(this);
				// The settings are pointed at the preview's data view before they are applied, so
				// applySettings acts on the shown preview.
				ivSettings.setController((DataViewPreview.getInstance()).getDataView());
				ivSettings.applySettings();
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
			else
			{
				((DataViewPreview.getInstance()).getFrame()).dispose();
				((DataViewPreview.getInstance()).getFrame()).removeWindowListener(this);
			}
			return;
		}
		else if(e.getSource() == cancelButton)
		{
			// Guards against a preview that has no frame before disposing it.
			if((DataViewPreview.getInstance()).getFrame() != null)
			{
				(DataViewPreview.getInstance().getFrame()).dispose();
			}
			this.dispose();
		}
	}

	public void windowActivated(WindowEvent windowevent)
    {
    }

    public void windowClosed(WindowEvent windowevent)
    {
    }

    public void windowClosing(WindowEvent windowevent)
    {
		// The event source tells the dialog's own close from the preview frame's close, since this
		// listener is registered on both.
		if(windowevent.getSource() == this)
		{
			if((DataViewPreview.getInstance()).getFrame() != null)
			{
				((DataViewPreview.getInstance()).getFrame()).dispose();
			}
			this.dispose();
		}
		else if((DataViewPreview.getInstance()).getFrame() != null)
		{
			if(windowevent.getSource() == (DataViewPreview.getInstance().getFrame()))
			{
				 // Closing the preview frame directly unticks the box so it matches the hidden
				 // preview.
				 previewCheckBox.setSelected(false);
			}
		}
		(DataViewPreview.getInstance()).getFrame().removeWindowListener(this);
    }

    public void windowDeactivated(WindowEvent windowevent)
    {
    }

    public void windowDeiconified(WindowEvent windowevent)
    {
    }

    public void windowIconified(WindowEvent windowevent)
    {
    }

    public void windowOpened(WindowEvent windowevent)
    {
    }
  }
