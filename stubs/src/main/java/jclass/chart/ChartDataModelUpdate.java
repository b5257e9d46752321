// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// the notification a Chartable that is an Observable passes to its observers.
package jclass.chart;

public class ChartDataModelUpdate
{
    public int command;
    public int row;
    public int column;

    public ChartDataModelUpdate(int command, int row, int column)
    {
        this.command = command;
        this.row = row;
        this.column = column;
    }
}
