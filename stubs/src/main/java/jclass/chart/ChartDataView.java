// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// one set of data drawn by a chart: its Chartable source, chart type (0 plot, 8 area, 9 bar,
// 10 stacking bar, 11 pie), axes, series and hole value. It observes a source that is an
// Observable and redraws the chart on each update.
package jclass.chart;

import java.awt.Color;
import java.awt.Point;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class ChartDataView implements Observer
{
    private static final Color[] PALETTE = {Color.red, Color.blue, Color.green.darker(), Color.orange,
        Color.magenta, Color.cyan.darker(), Color.pink, Color.gray};

    private JCChart chart;
    int chartType;
    private Chartable source;
    JCAxis xAxis;
    JCAxis yAxis;
    double holeValue = Double.MAX_VALUE;
    boolean autoLabel;
    private Vector series = new Vector();

    ChartDataView(JCChart chart)
    {
        this.chart = chart;
        xAxis = new JCAxis(chart, false);
        yAxis = new JCAxis(chart, true);
    }

    public void setChartType(int type)
    {
        chartType = type;
        chart.changed();
    }

    public void setDataSource(Chartable source)
    {
        if (this.source instanceof Observable)
            ((Observable) this.source).deleteObserver(this);
        this.source = source;
        if (source instanceof Observable)
            ((Observable) source).addObserver(this);
        syncSeries();
        chart.changed();
    }

    public Chartable getDataSource()
    {
        return source;
    }

    public void update(Observable o, Object arg)
    {
        syncSeries();
        chart.changed();
    }

    /** Keeps one series (with its style) per data row after row 0. */
    private synchronized void syncSeries()
    {
        int n = (source == null) ? 0 : Math.max(source.getNumRows() - 1, 0);
        while (series.size() < n)
        {
            int i = series.size();
            series.addElement(new ChartDataViewSeries(this, i, new JCChartStyle(chart, PALETTE[i % PALETTE.length], 1 + i % 10)));
        }
        series.setSize(n);
    }

    public JCAxis getXAxis()
    {
        return xAxis;
    }

    public JCAxis getYAxis()
    {
        return yAxis;
    }

    public void setHoleValue(double value)
    {
        holeValue = value;
        chart.changed();
    }

    public void setAutoLabel(boolean autoLabel)
    {
        this.autoLabel = autoLabel;
        chart.setToolTipText(autoLabel ? "" : null);
    }

    public boolean getAutoLabel()
    {
        return autoLabel;
    }

    public synchronized int getNumSeries()
    {
        return series.size();
    }

    public synchronized ChartDataViewSeries[] getSeries()
    {
        ChartDataViewSeries[] s = new ChartDataViewSeries[series.size()];
        series.copyInto(s);
        return s;
    }

    public synchronized ChartDataViewSeries getSeries(int i)
    {
        return (i >= 0 && i < series.size()) ? (ChartDataViewSeries) series.elementAt(i) : null;
    }

    /** Inversion is ignored; the X axis is always drawn horizontally. */
    public void setIsInverted(boolean inverted)
    {
    }

    /** Data coordinates of a pixel of the chart. */
    public JCDataCoord map(int x, int y)
    {
        chart.layoutChart();
        java.awt.Rectangle p = chart.plot;
        double dx = xAxis.min + (x - p.x) * (xAxis.max - xAxis.min) / Math.max(p.width, 1);
        double dy = yAxis.min + (p.y + p.height - y) * (yAxis.max - yAxis.min) / Math.max(p.height, 1);
        return new JCDataCoord(dx, dy);
    }

    /** Pixel of the chart that shows the data coordinates. */
    public Point unmap(double x, double y)
    {
        chart.layoutChart();
        return new Point(chart.px(this, x), chart.py(this, y));
    }

    /** Number of points, that is of X values in row 0. */
    int getNumPoints()
    {
        if (source == null || source.getNumRows() == 0 || source.getRow(0) == null)
            return 0;
        return source.getRow(0).size();
    }

    double xValue(int point)
    {
        Object o = source.getDataItem(0, point);
        return (o instanceof Number) ? ((Number) o).doubleValue() : point;
    }

    /** The value of a series at a point, or NaN for a hole (null, the hole value or not a number). */
    double value(int s, int point)
    {
        Vector row = source.getRow(s + 1);
        if (row == null || point >= row.size())
            return Double.NaN;
        Object o = row.elementAt(point);
        if (!(o instanceof Number))
            return Double.NaN;
        double v = ((Number) o).doubleValue();
        return (v == holeValue || v == Double.MAX_VALUE) ? Double.NaN : v;
    }
}
