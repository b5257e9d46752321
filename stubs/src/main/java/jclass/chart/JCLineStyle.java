// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// the colour of a line (grid lines, series lines).
package jclass.chart;

import java.awt.Color;

public class JCLineStyle
{
    Color color;
    private JCChart chart;

    JCLineStyle(JCChart chart, Color color)
    {
        this.chart = chart;
        this.color = color;
    }

    public void setColor(Color color)
    {
        this.color = color;
        if (chart != null)
            chart.changed();
    }
}
