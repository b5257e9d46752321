// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// the area that holds the axes and the plot area. Depth, elevation and rotation (3-D effect) are
// ignored.
package jclass.chart;

public class JCChartArea extends ChartRegion
{
    boolean axisBoundingBox;
    ChartRegion plotArea;

    JCChartArea(JCChart chart)
    {
        super(chart);
        plotArea = new ChartRegion(chart);
    }

    public void setDepth(int depth)
    {
    }

    public void setElevation(int elevation)
    {
    }

    public void setRotation(int rotation)
    {
    }

    public void setAxisBoundingBox(boolean box)
    {
        axisBoundingBox = box;
        changed();
    }

    public ChartRegion getPlotArea()
    {
        return plotArea;
    }
}
