// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// one series of a chart data view (row index+1 of its Chartable) with its persistent style.
package jclass.chart;

public class ChartDataViewSeries
{
    private ChartDataView view;
    int index;
    private JCChartStyle style;

    ChartDataViewSeries(ChartDataView view, int index, JCChartStyle style)
    {
        this.view = view;
        this.index = index;
        this.style = style;
    }

    public JCChartStyle getStyle()
    {
        return style;
    }

    /** Index of the last point of the series, -1 when it has none. */
    public int getLastPoint()
    {
        return view.getNumPoints() - 1;
    }
}
