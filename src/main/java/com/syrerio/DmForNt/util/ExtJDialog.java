/*
 * A JDialog that places itself relative to a parent window, keeps itself on screen when shown and
 * disables that parent while visible. Every constructor ends in the three-argument one: with no
 * parent the dialog sits at DefaultX/DefaultY, otherwise it sits offset from the parent's corner.
 * setVisible(true) clamps the position to the screen before showing, and both hiding and dispose
 * re-enable the parent.
 */
package com.syrerio.DmForNt.util;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JDialog;

public class ExtJDialog extends JDialog
{
  private static final String COPYRIGHT = CpR.getCpR() ;

  /**
   * The window that is disabled while this dialog is shown; it is null when the dialog is built
   * without a parent.
   */
  private Window previousWindow ;

  // The Delta Parameter will be added to parent location if parent is defined
  public static int DefaultX      = 60 ;
  public static int DefaultY      = 50 ;
  public static int DefaultDeltaX = 20 ;
  public static int DefaultDeltaY = 20 ;

  public ExtJDialog()
  {
    this(null, null, null) ;
  }

  public ExtJDialog(Frame owner)
  {
    // The owner also serves as the parent, so the owner frame is disabled while the dialog is
    // visible.
    this(owner, null, owner) ;
  }

  public ExtJDialog(Frame owner, String title)
  {
    this(owner, title, owner) ;
  }

  public ExtJDialog(Frame owner, String title, boolean modal)
  {
    this(owner, title) ;
    setModal(modal) ;
  }

  public ExtJDialog(Frame owner, Window parentWindow)
  {
    this(owner, null, parentWindow) ;
  }

  public ExtJDialog(Frame owner, String title, Window parentWindow)
  {
    super(owner, title) ;

    if (parentWindow == null)
      setLocation(DefaultX, DefaultY) ;
    else
    {
      previousWindow = parentWindow ;

      Point parentLocation = previousWindow.getLocation() ;
      // Example: a parent at (100, 80) with the default deltas puts the dialog at (120, 100).
      setLocation(parentLocation.x + DefaultDeltaX,
      parentLocation.y + DefaultDeltaY ) ;

    }
  }

  public void setLocationToCenter(Point location)
  {
    setLocationToCenter(location.x, location.y) ;
  }

  public void setLocationToCenter(int x, int y)
  {
    Dimension mySize = getSize() ;
    // Treats the given point as the dialog's center, e.g. a 200x100 dialog centered on (400, 300)
    // lands at (300, 250); the size must be set first.
    setLocation(x - mySize.width/2,
    y - mySize.height/2) ;
  }

  private void adjustLocationOnScreen()
  {
    Point desiredLocation = getLocation() ;
    Dimension size = getSize() ;
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize() ;

    int desiredX = desiredLocation.x ;
    // Example: on a 1024-wide screen, a 300-wide dialog at x 900 moves to 724, and a dialog wider
    // than the screen is pinned to 0 by the next check.
    if (desiredX + size.width > screenSize.width )
      desiredX = screenSize.width - size.width ;

    if (desiredX < 0)
      desiredX = 0 ;

    int desiredY = desiredLocation.y ;
    if (desiredY + size.height > screenSize.height)
      desiredY = screenSize.height - size.height ;

    if (desiredY < 0)
      desiredY = 0 ;

    if (desiredY != desiredLocation.y || desiredX != desiredLocation.x)
      setLocation(desiredX, desiredY) ;
  }

  public void setVisible(boolean shouldBeVisible)
  {
    if(shouldBeVisible)
    {
      adjustLocationOnScreen() ;
      if(previousWindow != null)
        previousWindow.setEnabled(false) ;
    }
    else if (previousWindow != null)
      previousWindow.setEnabled(true) ;

    super.setVisible(shouldBeVisible) ;
  }

  public void dispose()
  {
    if (previousWindow != null)
      previousWindow.setEnabled(true) ;

    super.dispose() ;
  }

  // Requests the focus and repaints the dialog.
  public void requestFocus()
  {
    super.requestFocus() ;
    repaint() ;
  }
}
