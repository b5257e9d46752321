// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// the notification a Chartable that is an Observable passes to its observers.
package jclass.chart;

public class ChartDataModelUpdate
{
    /** The project updates the column; the command and the row are not kept. */
    public int column;

    public ChartDataModelUpdate(int command, int row, int column)
    {
        this.column = column;
    }
}
