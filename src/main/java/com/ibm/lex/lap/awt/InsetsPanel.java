package com.ibm.lex.lap.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/**
 *      This panel draws a border with internal insets,
 *      and is used as a top layer within many
 *      (though not all) screens in the application.
 */

public
        class
        InsetsPanel
        extends
        Panel
{
    /**
     * Returned directly by getInsets(), so the layout manager and TextLabel both read these
     * margins.
     */
    private Insets	insets;
    private boolean 	northLine;
    private boolean 	westLine;
    private boolean 	southLine;
    private boolean 	eastLine;
    private boolean 	borderLine;

    private static final String copyright_notice = "Licensed Materials - Property of Example Vendor "
                                                   + "(c) Copyright Example Vendor Inc. YEAR "
                                                   + "    All Rights Reserved. US Government Users Restricted Rights"
                                                   + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract"
                                                   + " with Example Vendor Inc.";
    public InsetsPanel()
    {
        // Zero margins, so the contents fill the whole panel.
        insets = new Insets(0,0,0,0 );
    }

    public InsetsPanel(int top, int left, int bottom,
                       int right )
    {
        insets = new Insets(top, left, bottom, right );
    }

    /** Return the insets.
     */
    public Insets getInsets()
    {
        // Returns the stored object itself, so a caller that changes its fields changes this
        // panel's margins.
        return insets;
    }

    /** Draws the enabled border lines within this
     *      panel (only the north and south lines are drawn).
     */
    public void paint( Graphics graphics ) {
        // All line flags being false skips the drawing, which is why the summary flag is computed
        // in setBorderLine.
        if (borderLine ) {
            Color c 	= graphics.getColor();
            Dimension d = getSize();
            // The caller's color is saved and restored at the end, so the white drawing does not
            // change the color that later painting uses.
            graphics.setColor( Color.white );

            // The lines sit 1 pixel in from the edge; on a 100x50 panel the north line runs from
            // (1,1) to (98,1).
            if (northLine )
                graphics.drawLine( 1, 1, d.width
                                         - 2, 1 );

            if (southLine )
                graphics.drawLine( 1, d.height
                                         - 2, d.width - 2, d.height - 2 );

            graphics.setColor( c );
        }
    }

    /** Turns off and on panel lines.
     */
    public void setBorderLine( boolean north, boolean west, boolean south,
                               boolean east )
    {
        northLine = north;
        westLine = west;
        southLine = south;
        eastLine = east;
        // The west and east flags are stored but paint() never reads them; they only count toward
        // this summary flag.
        borderLine = north || west || south || east;
    }

    /** Sets the insets. These are spaces between
     *      the border and the contents of the panel.
     */
    public void setInsets( int top, int left, int bottom, int right )
    {
        insets = new Insets(top, left, bottom, right );
    }

    /** Sets the insets. These are spaces between
     *      the border and the contents of the panel.
     */
    public void setInsets( Insets newInsets )
    {
        // The object is kept as given, not copied, so later changes by the caller move this
        // panel's margins.
        insets = newInsets;
    }
}
