/*
 * A Panel that re-runs its own layout inside every setBounds call while deepLayout is set, so its
 * children are placed at the new size immediately.
 */
package com.ibm.lex.lap.awt;

import java.awt.LayoutManager;
import java.awt.Panel;

/** A panel that can lay out its contents again
 *      whenever its bounds change.
 */
public
        class
        LayoutPanel
        extends
        Panel
{
    /**
     * Defaults to true; setDeepLayout(false) leaves placement to normal AWT validation.
     */
    boolean deepLayout = true;
    private static final String copyright_notice = "Licensed Materials - Property of Example Vendor "
                                                   + "(c) Copyright Example Vendor Inc. YEAR "
                                                   + "    All Rights Reserved. US Government Users Restricted Rights"
                                                   + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract"
                                                   + " with Example Vendor Inc.";
    public LayoutPanel()
    {
    }

    public LayoutPanel( LayoutManager layout )
    {
        super( layout );
    }

    public void setBounds(int x, int y, int w, int h)
    {
        super.setBounds(x, y, w, h );
        // Runs after super.setBounds so doLayout sees the new width and height.
        if (deepLayout )
            doLayout();
    }

    public void setDeepLayout( boolean value )
    {
        deepLayout = value;
    }
}
