// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// the header or footer text of a chart.
package jclass.chart;

public class JCTitle extends ChartText
{
    JCTitle(JCChart chart)
    {
        super(chart);
    }

    /** The text part of the title, which is the title itself here. */
    public ChartText getLabel()
    {
        return this;
    }
}
