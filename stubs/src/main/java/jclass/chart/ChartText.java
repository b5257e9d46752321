// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// a region that shows one text (its lines split at "\n"), turned by rotation 0 none, 1 90, 2 180, 3 270 degrees.
package jclass.chart;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class ChartText extends ChartRegion
{
    String text;
    int rotation;

    ChartText(JCChart chart)
    {
        super(chart);
    }

    public void setText(String text)
    {
        this.text = text;
        changed();
    }

    public void setText(String text, boolean isString)
    {
        setText(text);
    }

    public String getText()
    {
        return text;
    }

    public void setRotation(int rotation)
    {
        this.rotation = rotation;
        changed();
    }

    /** True when the region has something to draw. */
    boolean drawn()
    {
        return showing && text != null && text.length() > 0;
    }

    /** Size of the region with its text, padding and border. */
    Dimension size(FontMetrics fm)
    {
        int pad = 3 + borderInset();
        String[] lines = text.split("\n");
        int w = 0;
        for (String line : lines)
            w = Math.max(w, fm.stringWidth(line));
        w += 2 * pad;
        int h = fm.getHeight() * lines.length + 2 * pad;
        return (rotation % 2 == 1) ? new Dimension(h, w) : new Dimension(w, h);
    }

    void paint(Component c, Graphics g)
    {
        paintFrame(c, g);
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setFont(font);
        g2.setColor(foreground);
        FontMetrics fm = g2.getFontMetrics();
        int cx = bounds.x + bounds.width / 2;
        int cy = bounds.y + bounds.height / 2;
        g2.translate(cx, cy);
        g2.rotate(-Math.PI / 2 * rotation);
        String[] lines = text.split("\n");
        int y = fm.getAscent() - fm.getHeight() * lines.length / 2;
        for (String line : lines)
        {
            g2.drawString(line, -fm.stringWidth(line) / 2, y);
            y += fm.getHeight();
        }
        g2.dispose();
    }
}
