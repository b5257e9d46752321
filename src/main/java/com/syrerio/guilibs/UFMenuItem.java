/*
 * A Swing menu item with the system menu background colour that can be given a help file name and
 * an optional offset. Setting a help file adds a hidden button to the item and binds F1, while the
 * item has focus, to this item's actionPerformed. It also registers the item as its own key
 * listener and stores the given strings in fields.
 */
package com.syrerio.guilibs;

import com.syrerio.DmForNt.util.CpR;

import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class UFMenuItem extends JMenuItem implements KeyListener, ActionListener
{
   private static final String COPYRIGHT = CpR.getCpR();

   private String helpFile;
   private String htmlOffset;

	public UFMenuItem(String name)
	{
		super(name);
		// Both constructors give every instance the same component name and background.
		setName("UFMenuItem");
		setBackground(SystemColor.menu);
	}

	public UFMenuItem(String name, ImageIcon icon)
	{
		super(name, icon);
		setName("UFMenuItem");
		setBackground(SystemColor.menu);
	}

	/**
	 * Each call adds another hidden button and another key listener registration, so calling it
	 * twice registers twice.
	 */
	public void setHelpFile( String helpfile )
	{
		JButton defButton = new JButton();
		defButton.setVisible( false );
		add( defButton );

		// F1 with no modifiers fires only when this item holds focus.
		registerKeyboardAction( this, KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0 ), JComponent.WHEN_FOCUSED);
		addKeyListener(this);
		helpFile = helpfile;
	}

	/**
	 * Same set-up as the one-argument form; it also stores the offset string.
	 */
	public void setHelpFile( String helpfile, String locationOffset )
	{
		JButton defButton = new JButton();
		defButton.setVisible( false );
		add( defButton );

		registerKeyboardAction( this, KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0 ), JComponent.WHEN_FOCUSED);
		addKeyListener(this);
		helpFile = helpfile;
		htmlOffset = locationOffset;
	}

	public void keyPressed(KeyEvent ke)
	{
		ke.getKeyCode();
	}

	public void keyTyped(KeyEvent ke)
	{
	}

	public void keyReleased( KeyEvent ke )
	{
	}

	public void actionPerformed( ActionEvent e )
	{
		int keyCode = 1;
	}

}
