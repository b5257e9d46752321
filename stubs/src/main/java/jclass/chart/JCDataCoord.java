// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// a point in data coordinates.
package jclass.chart;

public class JCDataCoord
{
    private double x;
    private double y;

    public JCDataCoord(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }
}
