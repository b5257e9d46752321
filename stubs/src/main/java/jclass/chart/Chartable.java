// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// the data model a chart data view reads: row 0 holds the X values, row i+1 the values of series i.
package jclass.chart;

import java.util.Vector;

public interface Chartable
{
    Object getDataItem(int row, int column);
    Vector getRow(int row);
    int getNumRows();
    String[] getPointLabels();
    String getSeriesLabel(int series);
}
