// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// a point symbol. Shapes: 0 none, 1 dot, 2 box, 3 triangle, 4 diamond, 5 star, 6 vertical line,
// 7 horizontal line, 8 cross, 9 circle, 10 square.
package jclass.chart;

import java.awt.Color;
import java.awt.Graphics;

public class JCSymbolStyle
{
    private int shape;
    private Color color;
    private int size;

    public JCSymbolStyle(int shape, Color color, int size)
    {
        this.shape = shape;
        this.color = color;
        this.size = size;
    }

    public int getShape()
    {
        return shape;
    }

    public Color getColor()
    {
        return color;
    }

    public int getSize()
    {
        return size;
    }

    /** Draws the symbol centred on (x, y). */
    public void draw(Graphics g, int x, int y)
    {
        int h = Math.max(size / 2, 1);
        if (color != null)
            g.setColor(color);
        switch (shape)
        {
            case 1:
                g.fillOval(x - 2, y - 2, 4, 4);
                break;
            case 2:
                g.fillRect(x - h, y - h, 2 * h, 2 * h);
                break;
            case 3:
                g.fillPolygon(new int[] {x - h, x + h, x}, new int[] {y + h, y + h, y - h}, 3);
                break;
            case 4:
                g.fillPolygon(new int[] {x - h, x, x + h, x}, new int[] {y, y - h, y, y + h}, 4);
                break;
            case 5:
                g.drawLine(x - h, y, x + h, y);
                g.drawLine(x, y - h, x, y + h);
                g.drawLine(x - h, y - h, x + h, y + h);
                g.drawLine(x - h, y + h, x + h, y - h);
                break;
            case 6:
                g.drawLine(x, y - h, x, y + h);
                break;
            case 7:
                g.drawLine(x - h, y, x + h, y);
                break;
            case 8:
                g.drawLine(x - h, y - h, x + h, y + h);
                g.drawLine(x - h, y + h, x + h, y - h);
                break;
            case 9:
                g.drawOval(x - h, y - h, 2 * h, 2 * h);
                break;
            case 10:
                g.drawRect(x - h, y - h, 2 * h, 2 * h);
                break;
        }
    }
}
