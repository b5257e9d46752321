// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// the drawing style of a series (fill, line, symbol) or of the grid (line only).
package jclass.chart;

import java.awt.Color;

public class JCChartStyle
{
    private JCChart chart;
    Color fillColor;
    JCLineStyle lineStyle;
    JCSymbolStyle symbolStyle;

    JCChartStyle(JCChart chart, Color color, int shape)
    {
        this.chart = chart;
        fillColor = color;
        lineStyle = new JCLineStyle(chart, color);
        symbolStyle = new JCSymbolStyle(shape, color, 6);
    }

    public JCLineStyle getLineStyle()
    {
        return lineStyle;
    }

    public void setFillColor(Color color)
    {
        fillColor = color;
        chart.changed();
    }

    public Color getFillColor()
    {
        return fillColor;
    }

    public void setLineColor(Color color)
    {
        lineStyle.setColor(color);
    }

    public void setSymbolStyle(JCSymbolStyle style)
    {
        symbolStyle = style;
        chart.changed();
    }
}
