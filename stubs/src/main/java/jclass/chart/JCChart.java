// Stand-in for the charting library package jclass.chart (a commercial renderer that cannot be had):
// the chart component. It lays out header, footer, legend and chart area (axes, titles, plot area)
// and draws data view 0 of its Chartable as plot (line with symbols), area, bar, stacking bar or
// pie, with its chart labels. Mouse press, drag and release are passed on to the AWT 1.0 methods
// mouseDown, mouseDrag and mouseUp so that subclasses can act on them.
package jclass.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class JCChart extends JComponent
{
    private JCTitle header;
    private JCTitle footer;
    private JCLegend legend;
    private JCChartArea chartArea;
    private Vector views = new Vector();
    private Vector labels = new Vector();
    private boolean batched;
    private boolean dirty;
    /** The plot area as last laid out, and the Y ticks. */
    Rectangle plot = new Rectangle();
    private double yStep = 1;
    private int hoverPoint = -1;

    public JCChart()
    {
        header = new JCTitle(this);
        footer = new JCTitle(this);
        header.showing = false;
        footer.showing = false;
        legend = new JCLegend(this);
        legend.showing = false;
        chartArea = new JCChartArea(this);
        views.addElement(new ChartDataView(this));
        setPreferredSize(new Dimension(300, 200));
        setOpaque(true);
        MouseAdapter forward = new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                if (SwingUtilities.isLeftMouseButton(e))
                    mouseDown(awtEvent(e, Event.MOUSE_DOWN), e.getX(), e.getY());
            }

            public void mouseDragged(MouseEvent e)
            {
                if (SwingUtilities.isLeftMouseButton(e))
                    mouseDrag(awtEvent(e, Event.MOUSE_DRAG), e.getX(), e.getY());
            }

            public void mouseReleased(MouseEvent e)
            {
                if (SwingUtilities.isLeftMouseButton(e))
                    mouseUp(awtEvent(e, Event.MOUSE_UP), e.getX(), e.getY());
            }

            public void mouseMoved(MouseEvent e)
            {
                JCDataIndex di = pick(e.getPoint(), getDataView(0));
                int p = (di != null && di.object == chartArea) ? di.point : -1;
                if (p != hoverPoint)
                {
                    hoverPoint = p;
                    repaint();
                }
            }
        };
        addMouseListener(forward);
        addMouseMotionListener(forward);
    }

    private Event awtEvent(MouseEvent e, int id)
    {
        return new Event(this, e.getWhen(), id, e.getX(), e.getY(), 0, e.getModifiers());
    }

    public ChartDataView getDataView(int i)
    {
        return (i >= 0 && i < views.size()) ? (ChartDataView) views.elementAt(i) : null;
    }

    public int getNumData()
    {
        return views.size();
    }

    /**
     * This stub ignores the argument and changes nothing. In the JClass chart, this setting
     * decides whether the end user may change the chart with the mouse, for example by zooming or
     * moving it.
     */
    public void setAllowUserChanges(boolean allow)
    {
    }

    public JCTitle getHeader()
    {
        return header;
    }

    public JCTitle getFooter()
    {
        return footer;
    }

    public JCLegend getLegend()
    {
        return legend;
    }

    public JCChartArea getChartArea()
    {
        return chartArea;
    }

    /** While batched, changes are collected and drawn once batching ends. */
    public void setIsBatched(boolean batched)
    {
        this.batched = batched;
        if (!batched && dirty)
            changed();
    }

    /**
     * This stub stores no trigger, so the index is never tied to a mouse action. The JClass chart
     * maps the given event trigger to an interactive action such as zooming or rotating.
     */
    public void setTrigger(int index, EventTrigger trigger)
    {
    }

    public JCChartLabel[] getChartLabels()
    {
        synchronized (labels)
        {
            if (labels.isEmpty())
                return null;
            JCChartLabel[] l = new JCChartLabel[labels.size()];
            labels.copyInto(l);
            return l;
        }
    }

    public JCChartLabel getChartLabels(int i)
    {
        return (JCChartLabel) labels.elementAt(i);
    }

    public int getNumChartLabels()
    {
        return labels.size();
    }

    public void addChartLabel(JCChartLabel label)
    {
        label.chart = this;
        labels.addElement(label);
        changed();
    }

    public void removeChartLabel(JCChartLabel label)
    {
        labels.removeElement(label);
        changed();
    }

    /** Something drawn has changed: repaint now, or when batching ends. */
    void changed()
    {
        dirty = true;
        if (!batched)
        {
            dirty = false;
            repaint();
        }
    }

    /** The region under a pixel (titles before the chart area that holds them), or null. */
    public ChartRegion locateChartRegion(int x, int y)
    {
        layoutChart();
        ChartDataView v = getDataView(0);
        ChartRegion[] order = {header, footer, legend, v.xAxis.title, v.yAxis.title, chartArea};
        for (int i = 0; i < order.length; i++)
        {
            if (order[i].bounds.contains(x, y))
                return order[i];
        }
        return null;
    }

    /**
     * What is under a pixel: in the plot area, the chart area with the nearest point and series;
     * in the legend, the legend with the series of that entry; in a title, that title; else null.
     */
    public JCDataIndex pick(Point p, ChartDataView v)
    {
        layoutChart();
        if (v == null)
            return null;
        JCDataIndex di;
        if (plot.contains(p))
        {
            int best = -1;
            int bestS = -1;
            int ns = v.getNumSeries();
            int[] pts = visiblePoints(v);
            if (v.chartType == 11)
            {
                Rectangle[] cells = pieCells(pts.length);
                for (int i = 0; i < cells.length; i++)
                    if (cells[i].contains(p))
                        best = pts[i];
            }
            else
            {
                double bd = Double.MAX_VALUE;
                for (int i = 0; i < pts.length; i++)
                {
                    double d = Math.abs(px(v, v.xValue(pts[i])) - p.x);
                    if (d < bd)
                    {
                        bd = d;
                        best = pts[i];
                    }
                }
                double by = Double.MAX_VALUE;
                for (int s = 0; best >= 0 && s < ns; s++)
                {
                    double val = v.value(s, best);
                    if (!Double.isNaN(val) && Math.abs(py(v, val) - p.y) < by)
                    {
                        by = Math.abs(py(v, val) - p.y);
                        bestS = s;
                    }
                }
            }
            di = new JCDataIndex(best, v.getSeries(bestS));
            di.object = chartArea;
            return di;
        }
        if (legend.bounds.contains(p))
        {
            di = new JCDataIndex(-1, null);
            di.object = legend;
            return di;
        }
        if (header.bounds.contains(p) || footer.bounds.contains(p))
        {
            di = new JCDataIndex(-1, null);
            di.object = header.bounds.contains(p) ? header : footer;
            return di;
        }
        return null;
    }

    /** An image of the chart as it is drawn now. */
    public Image snapshot()
    {
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        paintComponent(g);
        g.dispose();
        return img;
    }

    public String getToolTipText(MouseEvent e)
    {
        ChartDataView v = getDataView(0);
        if (v == null || !v.autoLabel)
            return null;
        JCDataIndex di = pick(e.getPoint(), v);
        if (di == null || di.object != chartArea || di.point < 0 || di.series == null)
            return null;
        return seriesLabel(v, di.series.index) + " " + pointLabel(v, di.point) + ": " + v.value(di.series.index, di.point);
    }

    int px(ChartDataView v, double x)
    {
        return plot.x + (int) Math.round((x - v.xAxis.min) * plot.width / (v.xAxis.max - v.xAxis.min));
    }

    int py(ChartDataView v, double y)
    {
        return plot.y + plot.height - (int) Math.round((y - v.yAxis.min) * plot.height / (v.yAxis.max - v.yAxis.min));
    }

    private String seriesLabel(ChartDataView v, int s)
    {
        String l = v.getDataSource().getSeriesLabel(s);
        return (l == null) ? "" : l;
    }

    private String pointLabel(ChartDataView v, int point)
    {
        String[] pl = v.getDataSource().getPointLabels();
        return (pl != null && point < pl.length && pl[point] != null) ? pl[point] : "";
    }

    /** Indexes of the points whose X value lies in the X axis range. */
    private int[] visiblePoints(ChartDataView v)
    {
        int n = v.getNumPoints();
        int[] pts = new int[n];
        int k = 0;
        for (int i = 0; i < n; i++)
        {
            double x = v.xValue(i);
            if (x >= v.xAxis.min && x <= v.xAxis.max)
                pts[k++] = i;
        }
        int[] r = new int[k];
        System.arraycopy(pts, 0, r, 0, k);
        return r;
    }

    /** One square cell per pie, in a grid over the plot area. */
    private Rectangle[] pieCells(int n)
    {
        Rectangle[] cells = new Rectangle[n];
        if (n == 0)
            return cells;
        int cols = (int) Math.ceil(Math.sqrt(n));
        int rows = (n + cols - 1) / cols;
        int cw = plot.width / cols;
        int ch = plot.height / rows;
        for (int i = 0; i < n; i++)
            cells[i] = new Rectangle(plot.x + (i % cols) * cw, plot.y + (i / cols) * ch, cw, ch);
        return cells;
    }

    private static double niceStep(double range)
    {
        double raw = range / 5;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / mag;
        return ((f < 1.5) ? 1 : (f < 3) ? 2 : (f < 7) ? 5 : 10) * mag;
    }

    private static Dimension turned(FontMetrics fm, String s, int rotation)
    {
        int w = fm.stringWidth(s);
        return (rotation % 2 == 1) ? new Dimension(fm.getHeight(), w) : new Dimension(w, fm.getHeight());
    }

    /** Lays out the regions and the axes for the current size and data. */
    synchronized void layoutChart()
    {
        ChartDataView v = getDataView(0);
        Chartable src = v.getDataSource();
        int w = getWidth() > 0 ? getWidth() : getPreferredSize().width;
        int h = getHeight() > 0 ? getHeight() : getPreferredSize().height;
        Rectangle r = new Rectangle(4, 4, w - 8, h - 8);

        Rectangle[] none = {header.bounds, footer.bounds, legend.bounds, v.xAxis.title.bounds, v.yAxis.title.bounds};
        for (int i = 0; i < none.length; i++)
            none[i].setBounds(0, 0, 0, 0);
        if (header.drawn())
        {
            Dimension d = header.size(getFontMetrics(header.font));
            header.bounds.setBounds(r.x + (r.width - d.width) / 2, r.y, d.width, d.height);
            r.y += d.height + 4;
            r.height -= d.height + 4;
        }
        if (footer.drawn())
        {
            Dimension d = footer.size(getFontMetrics(footer.font));
            footer.bounds.setBounds(r.x + (r.width - d.width) / 2, r.y + r.height - d.height, d.width, d.height);
            r.height -= d.height + 4;
        }
        int ns = v.getNumSeries();
        if (legend.showing && ns > 0 && src != null)
        {
            FontMetrics fm = getFontMetrics(legend.font);
            int pad = 3 + legend.borderInset();
            int lw = 0;
            int lh = 0;
            for (int s = 0; s < ns; s++)
            {
                int ew = 16 + fm.stringWidth(seriesLabel(v, s));
                if (legend.orientation == 0)
                    lw += ew + ((s > 0) ? 8 : 0);
                else
                    lw = Math.max(lw, ew);
            }
            lh = (legend.orientation == 0) ? fm.getHeight() : ns * fm.getHeight();
            lw += 2 * pad;
            lh += 2 * pad;
            int a = legend.anchor;
            int x = ((a & 1) != 0) ? r.x + r.width - lw : ((a & 2) != 0) ? r.x : r.x + (r.width - lw) / 2;
            if ((a & 16) != 0)
            {
                legend.bounds.setBounds(x, r.y, lw, lh);
                r.y += lh + 4;
                r.height -= lh + 4;
            }
            else if ((a & 32) != 0)
            {
                legend.bounds.setBounds(x, r.y + r.height - lh, lw, lh);
                r.height -= lh + 4;
            }
            else
            {
                legend.bounds.setBounds(x, r.y + (r.height - lh) / 2, lw, lh);
                r.width -= lw + 4;
                if ((a & 2) != 0)
                    r.x += lw + 4;
            }
        }
        chartArea.bounds.setBounds(r);

        int in = chartArea.borderInset() + 4;
        Rectangle a = new Rectangle(r.x + in, r.y + in, r.width - 2 * in, r.height - 2 * in);
        computeRanges(v);
        if (v.chartType == 11)
        {
            plot.setBounds(a);
            return;
        }
        FontMetrics fm = getFontMetrics(chartArea.font);
        if (v.yAxis.title.drawn())
        {
            Dimension d = v.yAxis.title.size(getFontMetrics(v.yAxis.title.font));
            v.yAxis.title.bounds.setBounds(a.x, a.y + (a.height - d.height) / 2, d.width, d.height);
            a.x += d.width + 4;
            a.width -= d.width + 4;
        }
        if (v.xAxis.title.drawn())
        {
            Dimension d = v.xAxis.title.size(getFontMetrics(v.xAxis.title.font));
            v.xAxis.title.bounds.setBounds(a.x + (a.width - d.width) / 2, a.y + a.height - d.height, d.width, d.height);
            a.height -= d.height + 4;
        }
        int yw = 0;
        for (double y = v.yAxis.min; y <= v.yAxis.max + yStep / 2; y += yStep)
            yw = Math.max(yw, turned(fm, number(y), v.yAxis.annotationRotation).width);
        int xh = fm.getHeight();
        if (src != null && v.xAxis.annotationMethod == 3 && v.xAxis.annotationRotation % 2 == 1)
        {
            String[] pl = src.getPointLabels();
            for (int i = 0; pl != null && i < pl.length; i++)
                if (pl[i] != null)
                    xh = Math.max(xh, fm.stringWidth(pl[i]));
        }
        int top = fm.getHeight() / 2;
        plot.setBounds(a.x + yw + 6, a.y + top, Math.max(a.width - yw - 6 - 10, 1), Math.max(a.height - xh - 6 - top, 1));
    }

    private static String number(double d)
    {
        if (Math.abs(d) < 1e-9)
            d = 0;
        return (d == Math.rint(d) && Math.abs(d) < 1e15) ? String.valueOf((long) d) : String.valueOf((float) d);
    }

    /** X range from the axis or the points; Y range from the axis or the visible values. */
    private void computeRanges(ChartDataView v)
    {
        int n = v.getNumPoints();
        int ns = v.getNumSeries();
        JCAxis xa = v.xAxis;
        JCAxis ya = v.yAxis;
        if (!xa.minSet || !xa.maxSet)
        {
            double lo = Double.MAX_VALUE;
            double hi = -Double.MAX_VALUE;
            for (int i = 0; i < n; i++)
            {
                lo = Math.min(lo, v.xValue(i));
                hi = Math.max(hi, v.xValue(i));
            }
            if (n == 0)
            {
                lo = 0.5;
                hi = 0.5;
            }
            if (!xa.minSet)
                xa.min = lo - 0.5;
            if (!xa.maxSet)
                xa.max = hi + 0.5;
        }
        if (xa.max <= xa.min)
            xa.max = xa.min + 1;

        double lo = Double.MAX_VALUE;
        double hi = -Double.MAX_VALUE;
        for (int i = 0; i < n; i++)
        {
            double x = v.xValue(i);
            if (x < xa.min || x > xa.max)
                continue;
            double pos = 0;
            double neg = 0;
            for (int s = 0; s < ns; s++)
            {
                double val = v.value(s, i);
                if (Double.isNaN(val))
                    continue;
                if (v.chartType == 10)
                {
                    if (val > 0)
                        pos += val;
                    else
                        neg += val;
                    lo = Math.min(lo, neg);
                    hi = Math.max(hi, pos);
                }
                else
                {
                    lo = Math.min(lo, val);
                    hi = Math.max(hi, val);
                }
            }
        }
        if (lo > hi)
        {
            lo = 0;
            hi = 1;
        }
        if (v.chartType == 8 || v.chartType == 9 || v.chartType == 10)
        {
            lo = Math.min(lo, 0);
            hi = Math.max(hi, 0);
        }
        if (ya.minSet)
            lo = ya.min;
        if (ya.maxSet)
            hi = ya.max;
        if (hi <= lo)
        {
            hi = lo + 1;
            lo = lo - 1;
        }
        yStep = niceStep(hi - lo);
        ya.min = ya.minSet ? lo : Math.floor(lo / yStep) * yStep;
        ya.max = ya.maxSet ? hi : Math.ceil(hi / yStep) * yStep;
        if (ya.max <= ya.min)
            ya.max = ya.min + yStep;
    }

    private static void drawTurned(Graphics g, String s, int x, int y, int rotation)
    {
        Graphics2D g2 = (Graphics2D) g.create();
        FontMetrics fm = g2.getFontMetrics();
        g2.translate(x, y);
        g2.rotate(-Math.PI / 2 * rotation);
        g2.drawString(s, -fm.stringWidth(s) / 2, fm.getAscent() - fm.getHeight() / 2);
        g2.dispose();
    }

    protected void paintComponent(Graphics g)
    {
        paintChart(g);
    }

    /**
     * This stub lays out and draws only data view 0, while the JClass chart draws every data view
     * it holds.
     */
    private synchronized void paintChart(Graphics g0)
    {
        Graphics2D g = (Graphics2D) g0.create();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        layoutChart();
        g.setColor(getBackground() != null ? getBackground() : Color.lightGray);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (header.drawn())
            header.paint(this, g);
        if (footer.drawn())
            footer.paint(this, g);
        ChartDataView v = getDataView(0);
        Chartable src = v.getDataSource();
        chartArea.paintFrame(this, g);
        if (chartArea.plotArea.background != null)
        {
            g.setColor(chartArea.plotArea.background);
            g.fillRect(plot.x, plot.y, plot.width, plot.height);
        }
        if (src != null && v.chartType != 11)
            paintAxes(g, v);
        if (src != null)
        {
            Graphics2D pg = (Graphics2D) g.create();
            pg.clipRect(plot.x, plot.y, plot.width + 1, plot.height + 1);
            paintData(pg, v, src);
            pg.dispose();
            if (legend.bounds.width > 0)
                paintLegend(g, v);
            paintLabels(g, v);
        }
        g.dispose();
    }

    private void paintAxes(Graphics2D g, ChartDataView v)
    {
        g.setFont(chartArea.font);
        FontMetrics fm = g.getFontMetrics();
        for (double y = v.yAxis.min; y <= v.yAxis.max + yStep / 2; y += yStep)
        {
            int yy = py(v, y);
            if (v.yAxis.gridShowing)
            {
                g.setColor(v.yAxis.gridStyle.lineStyle.color);
                g.drawLine(plot.x, yy, plot.x + plot.width, yy);
            }
            g.setColor(chartArea.foreground);
            String s = number(y);
            Dimension d = turned(fm, s, v.yAxis.annotationRotation);
            drawTurned(g, s, plot.x - 4 - d.width / 2, yy, v.yAxis.annotationRotation);
        }
        if (v.xAxis.annotationMethod == 3)
        {
            int rot = v.xAxis.annotationRotation;
            int[] pts = visiblePoints(v);
            int maxw = 1;
            for (int i = 0; i < pts.length; i++)
                maxw = Math.max(maxw, turned(fm, pointLabel(v, pts[i]), rot).width);
            int step = Math.max(1, (int) Math.ceil(pts.length * (maxw + 8.0) / plot.width));
            for (int i = 0; i < pts.length; i += step)
                paintXTick(g, v, fm, px(v, v.xValue(pts[i])), pointLabel(v, pts[i]));
        }
        else
        {
            double step = niceStep(v.xAxis.max - v.xAxis.min);
            for (double x = Math.ceil(v.xAxis.min / step) * step; x <= v.xAxis.max; x += step)
                paintXTick(g, v, fm, px(v, x), number(x));
        }
        g.setColor(chartArea.foreground);
        if (chartArea.axisBoundingBox)
            g.drawRect(plot.x, plot.y, plot.width, plot.height);
        else
        {
            g.drawLine(plot.x, plot.y, plot.x, plot.y + plot.height);
            g.drawLine(plot.x, plot.y + plot.height, plot.x + plot.width, plot.y + plot.height);
        }
        if (v.xAxis.title.drawn())
            v.xAxis.title.paint(this, g);
        if (v.yAxis.title.drawn())
            v.yAxis.title.paint(this, g);
    }

    /** One X tick at pixel xx: its grid line if the grid shows, and its text below the plot area. */
    private void paintXTick(Graphics2D g, ChartDataView v, FontMetrics fm, int xx, String s)
    {
        if (v.xAxis.gridShowing)
        {
            g.setColor(v.xAxis.gridStyle.lineStyle.color);
            g.drawLine(xx, plot.y, xx, plot.y + plot.height);
        }
        g.setColor(chartArea.foreground);
        int rot = v.xAxis.annotationRotation;
        drawTurned(g, s, xx, plot.y + plot.height + 4 + turned(fm, s, rot).height / 2, rot);
    }

    private void paintData(Graphics2D g, ChartDataView v, Chartable src)
    {
        int ns = v.getNumSeries();
        int[] pts = visiblePoints(v);
        double unit = plot.width / (v.xAxis.max - v.xAxis.min);
        int base = py(v, Math.max(v.yAxis.min, Math.min(0, v.yAxis.max)));
        switch (v.chartType)
        {
            case 9:
            {
                int bw = Math.max(1, (int) (unit * 0.8 / Math.max(ns, 1)));
                for (int i = 0; i < pts.length; i++)
                {
                    int x0 = px(v, v.xValue(pts[i])) - bw * ns / 2;
                    for (int s = 0; s < ns; s++)
                    {
                        double val = v.value(s, pts[i]);
                        if (Double.isNaN(val))
                            continue;
                        int yy = py(v, val);
                        g.setColor(v.getSeries(s).getStyle().fillColor);
                        g.fillRect(x0 + s * bw, Math.min(yy, base), bw, Math.abs(yy - base));
                        g.setColor(Color.black);
                        g.drawRect(x0 + s * bw, Math.min(yy, base), bw, Math.abs(yy - base));
                    }
                }
                break;
            }
            case 10:
            {
                int bw = Math.max(1, (int) (unit * 0.6));
                for (int i = 0; i < pts.length; i++)
                {
                    int x0 = px(v, v.xValue(pts[i])) - bw / 2;
                    double pos = 0;
                    double neg = 0;
                    for (int s = 0; s < ns; s++)
                    {
                        double val = v.value(s, pts[i]);
                        if (Double.isNaN(val))
                            continue;
                        double from = (val >= 0) ? pos : neg;
                        double to = from + val;
                        if (val >= 0)
                            pos = to;
                        else
                            neg = to;
                        int y0 = py(v, from);
                        int y1 = py(v, to);
                        g.setColor(v.getSeries(s).getStyle().fillColor);
                        g.fillRect(x0, Math.min(y0, y1), bw, Math.abs(y1 - y0));
                        g.setColor(Color.black);
                        g.drawRect(x0, Math.min(y0, y1), bw, Math.abs(y1 - y0));
                    }
                }
                break;
            }
            case 11:
            {
                Rectangle[] cells = pieCells(pts.length);
                FontMetrics fm = getFontMetrics(chartArea.font);
                g.setFont(chartArea.font);
                for (int i = 0; i < pts.length; i++)
                {
                    Rectangle c = cells[i];
                    int d = Math.max(Math.min(c.width, c.height - fm.getHeight()) - 8, 4);
                    int x = c.x + (c.width - d) / 2;
                    int y = c.y + 4;
                    double total = 0;
                    for (int s = 0; s < ns; s++)
                        if (!Double.isNaN(v.value(s, pts[i])))
                            total += Math.abs(v.value(s, pts[i]));
                    double angle = 90;
                    for (int s = 0; s < ns && total > 0; s++)
                    {
                        double val = v.value(s, pts[i]);
                        if (Double.isNaN(val))
                            continue;
                        double arc = Math.abs(val) * 360 / total;
                        g.setColor(v.getSeries(s).getStyle().fillColor);
                        g.fillArc(x, y, d, d, (int) Math.round(angle), (int) Math.round(arc));
                        angle += arc;
                    }
                    g.setColor(chartArea.foreground);
                    g.drawOval(x, y, d, d);
                    String s = pointLabel(v, pts[i]);
                    g.drawString(s, c.x + (c.width - fm.stringWidth(s)) / 2, y + d + fm.getAscent() + 2);
                }
                break;
            }
            case 8:
                for (int s = ns - 1; s >= 0; s--)
                {
                    Polygon poly = null;
                    int lastX = 0;
                    g.setColor(v.getSeries(s).getStyle().fillColor);
                    for (int i = 0; i <= pts.length; i++)
                    {
                        double val = (i < pts.length) ? v.value(s, pts[i]) : Double.NaN;
                        if (Double.isNaN(val))
                        {
                            if (poly != null)
                            {
                                poly.addPoint(lastX, base);
                                g.fillPolygon(poly);
                                poly = null;
                            }
                            continue;
                        }
                        int xx = px(v, v.xValue(pts[i]));
                        if (poly == null)
                        {
                            poly = new Polygon();
                            poly.addPoint(xx, base);
                        }
                        poly.addPoint(xx, py(v, val));
                        lastX = xx;
                    }
                }
                break;
            default:
                for (int s = 0; s < ns; s++)
                {
                    JCChartStyle st = v.getSeries(s).getStyle();
                    Point last = null;
                    for (int i = 0; i < pts.length; i++)
                    {
                        double val = v.value(s, pts[i]);
                        if (Double.isNaN(val))
                        {
                            last = null;
                            continue;
                        }
                        Point p = new Point(px(v, v.xValue(pts[i])), py(v, val));
                        if (last != null)
                        {
                            g.setColor(st.lineStyle.color);
                            g.drawLine(last.x, last.y, p.x, p.y);
                        }
                        st.symbolStyle.draw(g, p.x, p.y);
                        last = p;
                    }
                }
        }
    }

    private void paintLegend(Graphics2D g, ChartDataView v)
    {
        legend.paintFrame(this, g);
        g.setFont(legend.font);
        FontMetrics fm = g.getFontMetrics();
        int pad = 3 + legend.borderInset();
        int x = legend.bounds.x + pad;
        int y = legend.bounds.y + pad;
        for (int s = 0; s < v.getNumSeries(); s++)
        {
            JCChartStyle st = v.getSeries(s).getStyle();
            int cy = y + fm.getHeight() / 2;
            if (v.chartType == 0)
            {
                g.setColor(st.lineStyle.color);
                g.drawLine(x, cy, x + 12, cy);
                st.symbolStyle.draw(g, x + 6, cy);
            }
            else
            {
                g.setColor(st.fillColor);
                g.fillRect(x + 1, cy - 5, 10, 10);
            }
            String l = seriesLabel(v, s);
            g.setColor(legend.foreground);
            g.drawString(l, x + 16, y + fm.getAscent());
            if (legend.orientation == 0)
                x += 16 + fm.stringWidth(l) + 8;
            else
                y += fm.getHeight();
        }
    }

    private void paintLabels(Graphics2D g, ChartDataView v)
    {
        JCChartLabel[] l = getChartLabels();
        for (int i = 0; l != null && i < l.length; i++)
        {
            JCChartLabel lab = l[i];
            if (lab.dataIndex == null || lab.dataIndex.series == null || !lab.showing || lab.text == null)
                continue;
            ChartDataView lv = (lab.dataView != null) ? lab.dataView : v;
            int point = lab.dataIndex.point;
            if (lab.dwell && point != hoverPoint)
                continue;
            double val = (point < lv.getNumPoints()) ? lv.value(lab.dataIndex.series.index, point) : Double.NaN;
            if (Double.isNaN(val) || lv.xValue(point) < lv.xAxis.min || lv.xValue(point) > lv.xAxis.max)
                continue;
            Point p = new Point(px(lv, lv.xValue(point)), py(lv, val));
            Dimension d = lab.size(getFontMetrics(lab.font));
            d.width += lab.insets.left + lab.insets.right;
            d.height += lab.insets.top + lab.insets.bottom;
            int[] dx = {0, 0, -d.width / 2, -d.width, 0, -d.width, 0, -d.width / 2, -d.width, -d.width / 2};
            int[] dy = {0, -d.height, -d.height, -d.height, -d.height / 2, -d.height / 2, 0, 0, 0, -d.height / 2};
            int a = (lab.anchor >= 1 && lab.anchor <= 9) ? lab.anchor : 9;
            lab.bounds.setBounds(p.x + dx[a], p.y + dy[a], d.width, d.height);
            lab.paint(this, g);
        }
    }
}
