/*
 * Edits an array of ChartSymbolStyle values as a row of StyleButtons inside a panel that is
 * returned as the custom editor, with one button for each leading non-null entry. setValue stores
 * the array and calls buildGUI. Pressing a button records it as the current button and opens a
 * popup, built by getPopup, with ten shape items and a color item. Choosing an item comes back to
 * actionPerformed, which restyles the current button, writes the change into the array entry at
 * the button's position in the panel, and hands the same array to the superclass value. A button
 * must be pressed before any popup item fires, because both edit branches read the current button.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.dm.util.editors.DMPropertyEditor;
import com.syrerio.uif.controls.UFPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

import jclass.chart.JCSymbolStyle;

public class ChartSymbolStylesListEditor extends DMPropertyEditor
									    implements ActionListener,
												   KeyListener,
												   FocusListener,
												   PropertyChangeListener
{

	private static final String COPYRIGHT = CpR.getCpR();

	/**
	 * The edited array, shared with the superclass value; entry i backs the i-th button in the
	 * panel, which is why getIndexOf's result can index it.
	 */
	private ChartSymbolStyle[] styleList;
	private UFPanel ivPanel;
	/**
	 * Button whose popup was opened last. It is set in the button branch of actionPerformed and
	 * read by the shape and color branches, which can only run after a button press has opened the
	 * popup.
	 */
	private StyleButton ivCurrentButton;


	/* (non-Javadoc)
	 * @see com.syrerio.dm.util.editors.DMPropertyEditor#getJavaInitializationString()
	 */
	public String getJavaInitializationString()
	{
		// Puts the string form of the current value between double quotes, so for an array it is
		// the array's default toString that gets quoted.
		return new StringBuffer( "\"" ).append( getValue() ).append( "\"" ).toString();
	}

	/**
	 * Handle button presses
	 * @param event
	 * @link java.awt.event.ActionEvent ActionEvent
	 */
	public void actionPerformed( ActionEvent event )
	{

		Color newColor = Color.white;
		int newShape = -1;

		// Loaded on every action, though only the color branch uses it, for the chooser's title.
		ListResourceBundle myResources =
		( ListResourceBundle )ResourceBundle.getBundle( "com.syrerio.dm.util.editors.DMResources", Locale.getDefault() );

		// Three kinds of action command reach here: the StyleButton command from a button,
		// "changeColor" from the popup's color item, and a decimal shape code from any shape item.
		if ( event.getActionCommand().equals( StyleButton.command ) )
		{

			StyleButton sb = ( StyleButton )event.getSource();
			this.ivCurrentButton = sb;
			JPopupMenu pop = getPopup( sb.getStyle().getShape() );
			Dimension popupDims = pop.getPreferredSize();
			// The popup's top edge is placed one popup height above the button's top, so the menu
			// opens upward over the panel.
			pop.show( this.ivPanel, ( ( Component )sb ).getLocation().x,
					  ( ( Component )sb ).getLocation().y - popupDims.height );

		}
		else if ( event.getActionCommand().equals( "changeColor" ) )
		{

			// Returns null when the chooser is cancelled, which leaves the style unchanged.
			newColor = JColorChooser.showDialog( this.ivPanel,
												 myResources.getString( "customize_color" ),
												 this.ivCurrentButton.getStyle().getColor() );

			if ( newColor != null )
			{
				// The button gets a new style built from its old shape and size plus the new
				// color, while the array entry is only given the new color.
				JCSymbolStyle newStyle = new JCSymbolStyle( this.ivCurrentButton.getStyle().getShape(),
															newColor,
															this.ivCurrentButton.getStyle().getSize() );
				this.ivCurrentButton.setStyle( newStyle );
				// Paints right away through the button's own Graphics instead of waiting for a
				// repaint.
				this.ivCurrentButton.paint( ( ( JComponent )this.ivCurrentButton ).getGraphics() );
				// Position in the panel equals position in the array, because buildGUI adds
				// buttons in array order and stops at the first null.
				int index = getIndexOf( this.ivCurrentButton );
				this.styleList[index].setColor( newColor );

				// Goes straight to the superclass, because this class's setValue would call
				// buildGUI, remove every button and leave ivCurrentButton pointing at one that is
				// no longer shown.
				super.setValue( this.styleList );
			}

		}
		else
		{

			// The command is the shape code set in getPopup; for example "4" from the DIAMOND item
			// becomes shape 4 with the button's current color and size.
			newShape = Integer.parseInt( event.getActionCommand() );
			JCSymbolStyle newStyle = new JCSymbolStyle( newShape,
														this.ivCurrentButton.getStyle().getColor(),
														this.ivCurrentButton.getStyle().getSize() );
			this.ivCurrentButton.setStyle( newStyle );
			this.ivCurrentButton.paint( ( ( JComponent )this.ivCurrentButton ).getGraphics() );
			int index = getIndexOf( this.ivCurrentButton );
			this.styleList[index].setShape( newShape );

			super.setValue( this.styleList );

		}

	}

	/**
	 * Get the Symbol Styles list component.
	 * @return Component
	 */
	public Component getCustomEditor()
	{
		// Only an existing panel is rebuilt from the current array here; the panel itself is first
		// created when setValue calls buildGUI.
		if ( this.ivPanel != null )
		{
			buildGUI();
		}
		return this.ivPanel;
	}

	/**
	 * Property Editor returns whether editor supports custom editing.
	 * @return boolean
	 */
	public boolean supportsCustomEditor()
	{
		return true;
	}

	/**
	 * Set the <code>ChartSymbolStyle</code> array. Values that are not
	 * a <code>ChartSymbolStyle</code> array are ignored.
	 * @param value
	 * 	        an array of <code>ChartSymbolStyle</code>
	 */
	public void setValue( Object value )
	{
		// Anything else, null included, leaves both the value and the buttons as they were.
		if ( value instanceof ChartSymbolStyle[] )
		{
			super.setValue( value );
			this.styleList = ( ChartSymbolStyle[] )value;
			buildGUI();
		}
	}

	/**
	 * Get index of button represented by the passed in component, if the 
	 * component is a button.
	 * @param o
	 *        a component
	 */
	private int getIndexOf( Component o )
	{
		// Compares by identity against the panel's children, and returns -1 when the component is
		// not one of them or no panel exists yet.
		if ( this.ivPanel != null )
		{
			Component[] comp = this.ivPanel.getComponents();

			for ( int i = 0; i < comp.length; i++ )
			{
				if ( comp[i] == o )
				{
					return i;
				}
			}
			return -1;
		}
		else
		{
			return -1;
		}

	}

	/**
	 * Construct the GUI for the symbol style list.
	 */
	private void buildGUI()
	{
		// The panel is created once and then reused, so a component already handed out by
		// getCustomEditor shows the new buttons after a later value.
		if ( this.ivPanel == null )
		{
			this.ivPanel = new UFPanel();
			this.ivPanel.setBorder( new CompoundBorder( new BevelBorder( BevelBorder.LOWERED ),
														new EmptyBorder( 2, 2, 2, 2 ) ) );
			// Centered flow with one pixel between buttons, wrapping as the panel width allows.
			this.ivPanel.setLayout( new FlowLayout( FlowLayout.CENTER, 1, 1 ) );
		}
		else
		{
			// Old buttons are removed before new ones are added, which keeps panel order equal to
			// array order.
			this.ivPanel.removeAll();
		}
		if ( this.styleList != null )
		{
			for ( int i = 0; i < this.styleList.length; i++ )
			{
				if ( this.styleList[i] != null )
				{
					StyleButton sb = new StyleButton( this.styleList[i] );
					sb.addActionListener( this );
					this.ivPanel.add( sb );
				}
				else
				{
					// Entries after the first null get no button; with {a, null, b} only a is
					// shown, so b can't be edited.
					break;
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased( KeyEvent e )
	{

	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped( KeyEvent e )
	{

	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed( KeyEvent e )
	{
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained( FocusEvent e )
	{
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost( FocusEvent e )
	{
	}

	/* (non-Javadoc)
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	public void propertyChange( PropertyChangeEvent evt )
	{
	}

	/**
	 * Build the popup menu with the symbol shapes and the color item,
	 * with the current shape checked.
	 */
	private JPopupMenu getPopup( int currentShape )
	{
		ListResourceBundle chartResources =
			( ListResourceBundle )ResourceBundle.getBundle( "com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
															Locale.getDefault() );

		// Every item gets this editor as its listener and an action command that actionPerformed
		// parses as the shape code, so each label must stay paired with its code when items are
		// added or reordered.
		JPopupMenu styleMenu = new JPopupMenu();
		JCheckBoxMenuItem cb = new JCheckBoxMenuItem( chartResources.getString( "NONE" ) );
		cb.addActionListener( this );
		styleMenu.add( cb );
		cb.setActionCommand( String.valueOf( 0 ) );
		cb = new JCheckBoxMenuItem( chartResources.getString( "BOX" ) );
		cb.addActionListener( this );
		styleMenu.add( cb );
		cb.setActionCommand( String.valueOf( 2 ) );
		cb = new JCheckBoxMenuItem( chartResources.getString( "DIAMOND" ) );
		cb.addActionListener( this );
		styleMenu.add( cb );
		cb.setActionCommand( String.valueOf( 4 ) );
		cb = new JCheckBoxMenuItem( chartResources.getString( "TRIANGLE" ) );
		cb.addActionListener( this );
		styleMenu.add( cb );
		cb.setActionCommand( String.valueOf( 3 ) );
		cb = new JCheckBoxMenuItem( chartResources.getString( "STAR" ) );
		cb.addActionListener( this );
		styleMenu.add( cb );
		cb.setActionCommand( String.valueOf( 5 ) );
		cb = new JCheckBoxMenuItem( chartResources.getString( "VERT_LINE" ) );
		cb.addActionListener( this );
		styleMenu.add( cb );
		cb.setActionCommand( String.valueOf( 6 ) );
		cb = new JCheckBoxMenuItem( chartResources.getString( "HORIZ_LINE" ) );
		cb.addActionListener( this );
		styleMenu.add( cb );
		cb.setActionCommand( String.valueOf( 7 ) );
		cb = new JCheckBoxMenuItem( chartResources.getString( "CROSS" ) );
		cb.addActionListener( this );
		styleMenu.add( cb );
		cb.setActionCommand( String.valueOf( 8 ) );
		cb = new JCheckBoxMenuItem( chartResources.getString( "CIRCLE" ) );
		cb.addActionListener( this );
		styleMenu.add( cb );
		cb.setActionCommand( String.valueOf( 9 ) );
		cb = new JCheckBoxMenuItem( chartResources.getString( "SQUARE" ) );
		cb.addActionListener( this );
		styleMenu.add( cb );
		cb.setActionCommand( String.valueOf( 10 ) );
		// The separator sits at index 10, after the ten shape items, and the color item sits at
		// index 11.
		styleMenu.addSeparator();

		JMenuItem mi = new JMenuItem( chartResources.getString( "COLORS" ) );
		mi.addActionListener( this );
		styleMenu.add( mi );
		mi.setActionCommand( "changeColor" );

		/* Set the current value as checked.
		 */
		for ( int i = 0; i < 10; i++ )
		{
			// The loop visits indices 0 to 9, exactly the ten shape items, so adding a shape item
			// also means raising that bound; the instanceof test skips any other component.
			Component co = styleMenu.getComponentAtIndex( i );
			if ( co instanceof JCheckBoxMenuItem )
			{
				// For currentShape 4 only the DIAMOND item is checked; a shape code with no
				// matching item leaves every item unchecked.
				if ( Integer.parseInt( ( ( JCheckBoxMenuItem )co ).getActionCommand() ) == currentShape )
				{
					( ( JCheckBoxMenuItem )co ).setState( true );
				}
			}
		}

		// A fresh menu is built on each button press, so no check state carries over from one
		// button to another.
		return styleMenu;
	}

}
