// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// a text box attached to a data point (attach method 3). Anchor (where the box sits from the
// point): NE 1, N 2, NW 3, E 4, W 5, SE 6, S 7, SW 8, centre 9. A dwell label is drawn only while
// the mouse is over its point.
package jclass.chart;

import java.awt.Insets;

public class JCChartLabel extends ChartText
{
    ChartDataView dataView;
    JCDataIndex dataIndex;
    boolean dwell;
    int anchor = 9;
    Insets insets = new Insets(0, 0, 0, 0);

    public JCChartLabel(String text, boolean isString)
    {
        super(null);
        this.text = text;
    }

    public void setDataView(ChartDataView view)
    {
        dataView = view;
    }

    public void setDataIndex(JCDataIndex index)
    {
        dataIndex = index;
    }

    /** Labels are always attached to their data point (method 3). */
    public void setAttachMethod(int method)
    {
    }

    public void setIsDwellLabel(boolean dwell)
    {
        this.dwell = dwell;
        changed();
    }

    public void setAnchor(int anchor)
    {
        this.anchor = anchor;
        changed();
    }

    public void setInsets(Insets insets)
    {
        this.insets = insets;
    }
}
