/*
 * Renders one cell of the icon view: for each cell, the view calls
 * getIconViewCellRendererComponent, which loads the node's caption, icon, text placement, colors,
 * font and flags into this one reused label. paint then fills a highlight behind the laid-out
 * caption before the label draws its icon and text. One instance serves every cell, so each
 * configure call overwrites the previous cell's state, and paint uses whatever the most recent
 * call stored.
 */
package com.syrerio.guilibs;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class IconViewCellRenderer extends JLabel
{
  private static final String COPYRIGHT = CpR.getCpR();

  /**
   * Copied from the last configured cell; paint reads them to choose the highlight colors and
   * whether the fill is a raised 3D rectangle.
   */
  protected boolean       selected;
  protected boolean       targeted;

  protected final static  Color unSelectedBgndColor = Color.white;
  protected final static  Color selectedBgndColor = SystemColor.textHighlight;
  protected final static  Color unSelectedFgndColor = SystemColor.textText;
  protected final static  Color selectedFgndColor = SystemColor.textHighlightText;

  /**
   * Reset on every configure call from the node or view. The selected pair is never reassigned in
   * this class, so every selected cell uses the system highlight colors.
   */
  protected Color   textColor = unSelectedFgndColor;
  protected Color   textBkgnd = unSelectedBgndColor;
  protected Color   selTextColor = selectedFgndColor;
  protected Color   selTextBkgnd = selectedBgndColor;


  protected Font    textFont;

  public Component getIconViewCellRendererComponent(TWGIconView ivObj, Object objCell, boolean sel, int index)
  {
    // A cell that is not a UFTreeListViewObject leaves the label unchanged, so it still carries
    // the previous cell's text, icon and flags.
    if ( objCell instanceof UFTreeListViewObject )
      {
        setText( ((UFTreeListViewObject)objCell).getCaption() );

        if ( ivObj.areLargeIconsSet() )
            setIcon( ((UFTreeListViewObject)objCell).getLargeImage() );
        else
            setIcon( ((UFTreeListViewObject)objCell).getImage() );

        if ( ivObj.isListViewSet() )
          {
            setVerticalTextPosition(     JLabel.CENTER );
            setHorizontalTextPosition(   JLabel.RIGHT );
            setHorizontalAlignment( JLabel.LEFT );
          }
        else
          {
            setVerticalTextPosition(     JLabel.BOTTOM );
            setHorizontalTextPosition(   JLabel.CENTER );
            setHorizontalAlignment( JLabel.CENTER );
          }

        // Fallback chain: the node's caption color, then the view's foreground, then the static
        // default. The assignment inside each condition stores every candidate as it is tested.
        if ( ( textColor = ((UFTreeListViewObject)objCell).getCaptionForegroundColor() ) == null )
        {
            if ( ( textColor = ivObj.getForeground() ) == null )
              textColor = unSelectedFgndColor;
        }

        if ( ( textBkgnd = ((UFTreeListViewObject)objCell).getCaptionBackgroundColor() ) == null )
        {
            if ( ( textBkgnd = ivObj.getBackground() ) == null )
              textBkgnd = unSelectedBgndColor;
        }
        
        // There is no default past the view's font, so textFont can end up null; the label then
        // takes the font of its parent.
        if ( ( textFont = ((UFTreeListViewObject)objCell).getCaptionFont() ) == null )
        {
            textFont = ivObj.getFont();
        }
        setFont( textFont );

        selected = sel;
        targeted = ((UFTreeListViewObject)objCell).isATarget();
      }

    return this;
  }


  public void paint(Graphics g)
  {
     Icon icon = getIcon();

     // Selection overrides the per-node caption colors.
     if ( selected )
     {
        setForeground(selTextColor);
        g.setColor(selTextBkgnd);
     }
     else
     {
        setForeground(textColor);
        g.setColor(textBkgnd);
     }

     // if no icon or no text is set, use the whole background for clicking.
     if ( ( icon == null ) || ( getText() == null ) )
     {
        g.fillRect(0, 0, getWidth()-1, getHeight()-1 );
     }
     else
     {
       // given the icon and text, compute the bounds.
       FontMetrics fm = g.getFontMetrics( getFont() );
       Rectangle iconRect = new Rectangle();
       Rectangle textRect = new Rectangle();
       Rectangle viewRect = new Rectangle( getSize() );
       // layoutCompoundLabel fills textRect with the spot where the label will draw its text, so
       // the highlight covers only the caption and not the icon or the empty cell area.
       SwingUtilities.layoutCompoundLabel(
            fm,
            getText(),
            getIcon(),
            getVerticalAlignment(),
            getHorizontalAlignment(),
            getVerticalTextPosition(),
            getHorizontalTextPosition(),
            viewRect,
            iconRect,
            textRect,
            getIconTextGap()
            );

        // if targeted, draw it 3d. if not, draw it normal.
        // fill a rect according to the size of the text.
        if (targeted == true)
          {
            g.setColor(g.getColor().darker());
            g.fill3DRect(textRect.x, textRect.y, textRect.width, textRect.height, true);
          }
        else
            g.fillRect(textRect.x, textRect.y, textRect.width, textRect.height);
    }
    // Called last so the icon and text land on top of the filled background.
    super.paint(g);
  }
}
