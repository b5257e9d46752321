// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// the legend of a chart. Anchor: E 1, W 2, N 16, NE 17, NW 18, S 32, SE 33, SW 34;
// orientation: 0 horizontal, 1 vertical.
package jclass.chart;

public class JCLegend extends ChartRegion
{
    int anchor = 1;
    int orientation = 1;

    JCLegend(JCChart chart)
    {
        super(chart);
    }

    public void setAnchor(int anchor)
    {
        this.anchor = anchor;
        changed();
    }

    public void setOrientation(int orientation)
    {
        this.orientation = orientation;
        changed();
    }
}
