/*
 * Shows one RepMessage read-only in a dialog: its ID, status label and detailed description, each
 * beside a caption from the resource bundle. The constructor creates every component, then setup
 * fills them from the message and places them on a three-column grid of caption, spacer and value.
 * buildMVView then puts that grid into the dialog's message panel and packs it. The order matters,
 * because setup needs the components to exist and pack needs the filled grid to compute sizes.
 */
package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFPanel;
import com.syrerio.uif.util.GridBagHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class MessageView extends ConfirmDialog {

	private final static String COPYRIGHT = CpR.getCpR();

	public MessageView(JFrame parent, RepMessage message) {
		super(parent);

		this.message = message;
		// For example, the title becomes the showdetails_title text, a space, then the message ID
		// in single quotes.
		setTitle(res.getString("showdetails_title") + " " + "'" + this.message.getMsgID() + "'");

		msgViewPanel = new UFPanel();
		msgViewPanel.setLayout(new GridBagLayout());
		
		msgIDField = new JLabel("");
		msgIDLabel = new JLabel("");
		statusBox = new JLabel("");
		statusLabel = new JLabel("");
		descrLabel = new JLabel("");
		// The vertical scrollbar is always shown. The horizontal one appears only when needed, and
		// the line wrapping set in setup usually keeps text within the width.
		scroller = new JScrollPane(
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, 
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
		msgDescrArea = new JTextArea("");

		// Must run before buildMVView, which adds msgViewPanel and packs to its preferred size.
		setup();
		
		buildMVView();

		getRootPane().setDefaultButton(okButton);
		okButton.requestFocus();
		centerBeneath(parent);
	}


	private void setup() {
		/* Values for each of the fields */
		msgDescrArea.setEditable(false);
		// Five rows by thirty columns set the text area's preferred size, which the scroll pane
		// and pack rely on.
		int nRows = 5;
		int nColumns = 30;
		msgDescrArea.setRows(nRows);
		msgDescrArea.setColumns(nColumns);
		// setWrapStyleWord is not called, so lines wrap at character boundaries rather than
		// between words.
		msgDescrArea.setLineWrap(true);

		msgIDLabel.setText(res.getString("msgID") + ":" + " ");
		msgIDField.setText(message.getMsgID());

		statusLabel.setText(res.getString("msgType") + ":" + " ");
		statusBox.setText(message.getStatusLabel());

		descrLabel.setText(res.getString("msgDescription") + ":" + " ");
		msgDescrArea.setText(message.getMsgDetailedDescription());

		// The text area becomes the scroller's view.
		scroller.getViewport().add(msgDescrArea);

		/* Borders for the fields */
		EmptyBorder compBorder = new EmptyBorder(10, 10, 10, 10);
		Component compStrut5 = Box.createHorizontalStrut(5);
		Component compStrut10 = Box.createVerticalStrut(10);
		Insets insets = new Insets(2, 2, 2, 2);
		
		// Only the value cells in column 2 get weight 1.0, so they take any extra space when the
		// dialog grows while the captions keep their width.
		GridBagHelper.addComponent(msgViewPanel, msgIDLabel,  0, 0, 1, 1, 0.0, 0.0, insets, GridBagConstraints.NONE, GridBagConstraints.WEST);
		GridBagHelper.addComponent(msgViewPanel, compStrut5,  1, 0, 1, 1, 0.0, 0.0, insets, GridBagConstraints.NONE, GridBagConstraints.CENTER);
		GridBagHelper.addComponent(msgViewPanel, msgIDField,  2, 0, 1, 1, 1.0, 1.0, insets, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
		GridBagHelper.addComponent(msgViewPanel, statusLabel, 0, 1, 1, 1, 0.0, 0.0, insets, GridBagConstraints.NONE, GridBagConstraints.WEST);
		GridBagHelper.addComponent(msgViewPanel, compStrut5,  1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.EAST);
		GridBagHelper.addComponent(msgViewPanel, statusBox,   2, 1, 1, 1, 1.0, 1.0, insets, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
		// Row 2 is a 10-pixel vertical gap that separates the ID and type rows from the
		// description.
		GridBagHelper.addComponent(msgViewPanel, compStrut10, 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.VERTICAL, GridBagConstraints.CENTER);
		// NORTHWEST keeps the caption at the top of its row, level with the first text line, while
		// the scroller beside it stretches.
		GridBagHelper.addComponent(msgViewPanel, descrLabel,  0, 3, 1, 1, 0.0, 0.0, insets, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST);
		GridBagHelper.addComponent(msgViewPanel, compStrut5,  1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.CENTER);
		GridBagHelper.addComponent(msgViewPanel, scroller,    2, 3, 1, 1, 1.0, 1.0, insets, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
		msgViewPanel.validate();
}




	/**
	 * Centers the grid in the message panel with a 15-pixel margin and packs the window; the
	 * invalidate and validate that follow lay out again at the packed size.
	 */
	private void buildMVView() {
		getMsgPanel().setLayout(new BorderLayout());
		getMsgPanel().setBorder(new EmptyBorder(15, 15, 15, 15));
		getMsgPanel().add(msgViewPanel,BorderLayout.CENTER);           
		pack();                      
		getMsgPanel().invalidate();
		validate();
	}

	
	/**
	 * Returns the message given to the constructor.
	 */
	public RepMessage getMessage() {
		return message;
	}
	
	/**
	 * Copies the three message fields into the existing components; the captions and layout are
	 * left as they are.
	 */
	private void messageToView() {
		msgIDField.setText(message.getMsgID());
		statusBox.setText(message.getStatusLabel());
		msgDescrArea.setText(message.getMsgDetailedDescription());
	}

	private RepMessage message;

	private UFPanel msgViewPanel;
	private JLabel msgIDField, msgIDLabel, statusBox, statusLabel, descrLabel;
	private JTextArea msgDescrArea;
	private JScrollPane scroller;
}
