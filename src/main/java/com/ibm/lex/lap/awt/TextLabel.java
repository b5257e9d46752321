/*
 * Wraps one or more paragraphs to the component's current width and paints them line by line.
 * setBounds and setText both go through reformat, which rebuilds textLines through getTextLines
 * when the size has changed or no wrapped lines exist. reformat also sets panelHeight from the
 * line count, so getPreferredSize reports a height that follows the wrapped text. paint only draws
 * what reformat last produced.
 */
package com.ibm.lex.lap.awt;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.text.BreakIterator;
import java.util.Locale;
import java.util.Vector;

/** This component measures and wraps text. This
 *      is a good label and message holder.
 */
public
        class
        TextLabel
        extends
        InsetsPanel
{
    /**
     * inputLines holds the caller's paragraphs; textLines holds the wrapped result, and null means
     * it must be rebuilt.
     */
    private String[] 	inputLines;
    private String[] 	textLines;

    private int   	panelWidth 		= 200;
    private int   	panelHeight 		= 20;
    private boolean 	formatted 		= false;
    private static final String copyright_notice = "Licensed Materials - Property of Example Vendor "
                                                   + "(c) Copyright Example Vendor Inc. YEAR "
                                                   + "    All Rights Reserved. US Government Users Restricted Rights"
                                                   + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract"
                                                   + " with Example Vendor Inc.";
    public TextLabel()
    {
    }

    public TextLabel( String[] input )
    {
        inputLines = input;
    }

    public TextLabel( String text )
    {
        inputLines = new String[1];
        inputLines[0] = text;
    }

    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(panelWidth, panelHeight );
    }

    /** This routine splits the text's lines so
     *      that it fits in the current frame.
     */
    private String[] getTextLines()
    {
        // With no text the result is one empty line, so the height still covers one text line plus
        // insets.
        if (inputLines == null )
            return new String[] {""};

        FontMetrics 	fontMetrics = getFontMetrics(getFont() );
        Locale 	locale 	= getLocale();
        // Text may use only the space inside the left and right insets, for example 200 - 0 - 0 =
        // 200 pixels with the default zero insets.
        int 	effectiveWidth 	= panelWidth
                                          - getInsets().left - getInsets().right;
        Vector 	wrapped 	= new Vector();
        int 	paragraphCount 	= inputLines.length;
        String 	paragraph ;
        BreakIterator 	boundary ;
        int 	start;
        int 	end;
        int 	lineLength;
        int 	subLength;
        StringBuffer 	sb ;
        String 	ts;

        for (int paragraphIndex = 0 ; paragraphIndex
                                      < paragraphCount; paragraphIndex++) {
            paragraph 	= inputLines[paragraphIndex];
            // Each paragraph starts on a new line; BreakIterator yields the segments between legal
            // line-break positions for the component's locale.
            boundary 	= BreakIterator.getLineInstance(locale);
            boundary.setText( paragraph );
            start 	= boundary.first();
            end 	= boundary.next();
            int 	i = start;
            lineLength 	= 0;
            sb 	= new StringBuffer("");
            subLength = 0;

            for ( ;end != BreakIterator.DONE ;end =
                    boundary.next()) {
                ts 	= paragraph.substring(start, end );
                subLength 	= fontMetrics.stringWidth( ts );

                // Example with width 200: segments of 120 and 90 pixels give 120, then 120 + 90 =
                // 210 > 200, so the first line is stored and the 90-pixel segment starts the next.
                // A segment wider than the line is kept whole.
                if (lineLength + subLength
                    > effectiveWidth ) {
                    wrapped.addElement(sb.toString() );
                    sb 	= new StringBuffer(ts );
                    lineLength 	= subLength;
                }
                else {
                    sb.append(ts );
                    lineLength += subLength;
                }
                start 	= end;
            }
            wrapped.addElement(sb.toString() );
        }
        wrapped.trimToSize();
        String[] textLines = new String[wrapped.size()];
        wrapped.copyInto(textLines );

        return textLines;
    }

    public void paint( Graphics g )
    {
        if (textLines != null ) {
            int lines 	= textLines.length;
            int x 	= getInsets().left;
            int y 	= getInsets().top;
            int lineAdvance = getFontMetrics(getFont() ).getHeight();
            for (int i = 0 ; i < lines; i++ ) {
                // y advances before drawing because drawString takes the baseline, so the first
                // baseline sits one line height below the top inset.
                y += lineAdvance;
                g.drawString( textLines[i], x, y );
            }
        }
    }

    /** Reformats the lines after either the parent
     * or the internals have been changed.
     */
    private void reformat()
    {
        if (textLines == null
            || panelWidth != getSize().width || panelHeight
                                                    != getSize().height ) {
            FontMetrics fm 	= Toolkit.getDefaultToolkit().getFontMetrics(
                    getFont() );

            if (fm != null ) {
                // panelWidth must be updated before getTextLines, which wraps to panelWidth.
                panelWidth = getSize().width;
                textLines 	= getTextLines();
                // Example: 3 lines at a font height of 15 with top and bottom insets of 5 give 3 *
                // 15 + 5 + 5 = 55.
                panelHeight 	= textLines.length
                                          * fm.getHeight()
                                          + getInsets().top
                                          + getInsets().bottom;
            }
            else {
                textLines = null;
            }
            // invalidate makes the parent layout query getPreferredSize again, which now returns
            // the new height.
            invalidate();
            repaint();
        }
    }

    /** Changes the bounds to reformat. This is
     *      important because this class makes the layouts
     *      variable.
     */
    public void setBounds( int x, int y, int width, int height )
    {
        super.setBounds(x, y, width, height );
        reformat();
    }

    public void setText( String[] orig )
    {
        inputLines	= orig;
        // Clearing textLines forces reformat to rebuild even when the size has not changed.
        textLines 	= null;
        reformat();
    }

    public void setText( String orig )
    {
        String[] temp = new String[1];
        temp[0] 	= orig;
        setText( temp );
    }
}
