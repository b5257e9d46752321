// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// a rectangular part of a chart (header, footer, legend, chart area, axis title) with its font,
// colours, visibility and border. The chart sets its bounds each time it lays itself out.
// Border types: 0 none, 1 etched in, 2 etched out, 3 in, 4 out, 5 plain, 6 frame in, 7 frame out.
package jclass.chart;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class ChartRegion
{
    JCChart chart;
    Font font = new Font("SansSerif", Font.PLAIN, 12);
    Color background;
    Color foreground = Color.black;
    boolean showing = true;
    int borderType = 0;
    int borderWidth = 1;
    /** Where the region was last laid out; empty when it is not drawn. */
    Rectangle bounds = new Rectangle();

    ChartRegion(JCChart chart)
    {
        this.chart = chart;
    }

    public void setFont(Font font)
    {
        if (font != null)
            this.font = font;
        changed();
    }

    public void setBackground(Color color)
    {
        background = color;
        changed();
    }

    public void setForeground(Color color)
    {
        if (color != null)
            foreground = color;
        changed();
    }

    public void setIsShowing(boolean showing)
    {
        this.showing = showing;
        changed();
    }

    public boolean getIsShowing()
    {
        return showing;
    }

    public void setBorderType(int type)
    {
        borderType = type;
        changed();
    }

    public void setBorderWidth(int width)
    {
        borderWidth = width;
        changed();
    }

    void changed()
    {
        if (chart != null)
            chart.changed();
    }

    /** Room the border takes on each side. */
    int borderInset()
    {
        if (borderType == 0)
            return 0;
        if (borderType == 5)
            return Math.max(borderWidth, 1);
        return (borderType >= 6) ? 4 : 2;
    }

    /** Fills the background and draws the border within the bounds. */
    void paintFrame(Component c, Graphics g)
    {
        Rectangle r = bounds;
        if (background != null)
        {
            g.setColor(background);
            g.fillRect(r.x, r.y, r.width, r.height);
        }
        Border b = null;
        switch (borderType)
        {
            case 1: b = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED); break;
            case 2: b = BorderFactory.createEtchedBorder(EtchedBorder.RAISED); break;
            case 3: b = BorderFactory.createBevelBorder(BevelBorder.LOWERED); break;
            case 4: b = BorderFactory.createBevelBorder(BevelBorder.RAISED); break;
            case 5: b = BorderFactory.createLineBorder(foreground, Math.max(borderWidth, 1)); break;
            case 6: b = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED),
                            BorderFactory.createBevelBorder(BevelBorder.RAISED)); break;
            case 7: b = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),
                            BorderFactory.createBevelBorder(BevelBorder.LOWERED)); break;
        }
        if (b != null)
            b.paintBorder(c, g, r.x, r.y, r.width, r.height);
    }
}
