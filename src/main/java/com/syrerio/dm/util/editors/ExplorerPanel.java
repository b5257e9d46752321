/*
 * Lays out a horizontal split pane with a UFTreeView on the left and an empty UFPanel on the
 * right, each inside a bevelled wrapper panel. The getters expose the tree, the right-hand panel
 * and the splitter so callers can fill and adjust them.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFPanel;
import com.syrerio.uif.controls.UFTreeView;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

class ExplorerPanel extends UFPanel
{
	private static final String COPYRIGHT = CpR.getCpR();

        private UFPanel ivCPanel;
	private UFTreeView ivTreeView;
	private JSplitPane ivSplitter;

	public ExplorerPanel()
	{
		super();
		setBorder( new EtchedBorder() );
		setLayout( new BorderLayout( 10, 10 ) );

		// false turns off continuous layout, so the two sides are relaid out only when the divider
		// is released.
		ivSplitter = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT, false );

		JPanel tempPanel = new JPanel();
		tempPanel.setLayout( new BorderLayout( 10, 10 ) );
		tempPanel.setBorder( new BevelBorder( 1 ) );
		ivTreeView = new UFTreeView( true, false );
		tempPanel.add( ivTreeView, BorderLayout.CENTER );
		ivSplitter.setLeftComponent( tempPanel );

		tempPanel = new JPanel();
		tempPanel.setLayout( new BorderLayout() );
		tempPanel.setBorder( new BevelBorder( 1 ) );
		ivCPanel = new UFPanel();
		ivCPanel.setLayout( new BorderLayout() );
		tempPanel.add( BorderLayout.CENTER, ivCPanel );
		ivSplitter.setRightComponent( tempPanel );

		add( ivSplitter, BorderLayout.CENTER );

		// These preferred widths, 150 and 200, set the starting position of the divider. By this
		// point tempPanel refers to the right-hand wrapper, so the 200 width applies to that
		// wrapper.
		ivTreeView.setPreferredSize( new Dimension( 150, 300 ) );
		tempPanel.setPreferredSize( new Dimension( 200, 300 ) );
	}

	public UFPanel getCustomPanel()
	{
		return ivCPanel;
	}

	public UFTreeView getTreeView()
	{
		return ivTreeView;
	}

	public JSplitPane getSplitter()
	{
		return ivSplitter;
	}
}
