// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// the result of a pick: the region hit, and the point and series nearest to it.
package jclass.chart;

public class JCDataIndex
{
    int point;
    ChartDataViewSeries series;
    Object object;

    public JCDataIndex(int point, ChartDataViewSeries series)
    {
        this.point = point;
        this.series = series;
    }

    public Object getObject()
    {
        return object;
    }
}
