// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// an axis of a chart data view. Min and max are either set or, by default, taken from the data
// when the chart is laid out; getMin/getMax give the values last drawn. Annotation method 3 labels
// the points with the data source's point labels, any other method with numbers. Annotation
// rotation: 0 none, 1 90, 2 180, 3 270 degrees. Time unit and placement are ignored.
package jclass.chart;

import java.awt.Color;

public class JCAxis
{
    private JCChart chart;
    double min;
    double max = 1;
    boolean minSet;
    boolean maxSet;
    boolean gridShowing;
    JCChartStyle gridStyle;
    int annotationMethod;
    int annotationRotation;
    ChartText title;

    JCAxis(JCChart chart, boolean vertical)
    {
        this.chart = chart;
        gridStyle = new JCChartStyle(chart, Color.gray, 0);
        title = new ChartText(chart);
        title.rotation = vertical ? 1 : 0;
        title.showing = false;
    }

    public void setMin(double min)
    {
        this.min = min;
        minSet = true;
        chart.changed();
    }

    public void setMax(double max)
    {
        this.max = max;
        maxSet = true;
        chart.changed();
    }

    public double getMin()
    {
        chart.layoutChart();
        return min;
    }

    public double getMax()
    {
        chart.layoutChart();
        return max;
    }

    public void setMaxIsDefault(boolean isDefault)
    {
        maxSet = !isDefault;
        chart.changed();
    }

    public void setGridIsShowing(boolean showing)
    {
        gridShowing = showing;
        chart.changed();
    }

    public JCChartStyle getGridStyle()
    {
        return gridStyle;
    }

    public void setAnnotationMethod(int method)
    {
        annotationMethod = method;
        chart.changed();
    }

    public void setTimeUnit(long unit)
    {
    }

    public void setPlacement(int placement)
    {
    }

    public void setAnnotationRotation(int rotation)
    {
        annotationRotation = rotation;
        chart.changed();
    }

    public ChartText getTitle()
    {
        return title;
    }
}
