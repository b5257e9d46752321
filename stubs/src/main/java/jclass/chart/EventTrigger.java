// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// binds a mouse modifier to a chart action; ignored, the chart acts on plain mouse events.
package jclass.chart;

public class EventTrigger
{
    public EventTrigger(int modifiers, int action)
    {
    }
}
