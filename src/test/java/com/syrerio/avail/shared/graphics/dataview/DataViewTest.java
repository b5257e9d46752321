/*
 * Drives a DataView through its frame and its settings set. It checks which controller shows the
 * data, that customizer dialogs write their changes back into the chart or table, and that named
 * settings are stored in a serialized file. Each test starts the view with openView, which
 * declares the context's category and metrics and makes one poll before the model is attached.
 * Event-thread work is run with invokeAndWait so the assertions see its results. Buttons and
 * fields are found by their text through recursive searches of the container tree.
 */
package com.syrerio.avail.shared.graphics.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syrerio.avail.shared.graphics.dataview.chart.ChartDataView;
import com.syrerio.avail.shared.graphics.dataview.chart.ChartDataViewController;
import com.syrerio.avail.shared.graphics.dataview.chart.ChartDataViewSettings;
import com.syrerio.avail.shared.graphics.dataview.table.TextDataView;
import com.syrerio.avail.shared.graphics.dataview.table.TextDataViewController;
import com.syrerio.dm.util.editors.DMPropDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;

import javax.swing.AbstractButton;

import jclass.chart.JCChart;

import org.junit.After;
import org.junit.Test;

/**
 * A data view's view switching, customizers, named settings and close, on a model fed as the
 * online manager feeds it. The online and historical orders of feeding are driven through the
 * console by RealTimeDataViewTest and HistoricalBrowserTest.
 */
public class DataViewTest {

    /**
     * The settings file in the working directory that saveSettings writes; one test reads it back
     * directly.
     */
    private static final File SER = new File("DVSettingsList.ser");
    /**
     * Taken when the test object is built, so tearDown deletes the file only if it did not exist
     * before the test.
     */
    private boolean serExisted = SER.exists();
    private DataView ivView;
    private DataViewModel ivModel = new DataViewModel();
    /**
     * The same context object is sent on every poll, as the manager sends it.
     */
    private CollectionDataContext ivCDC = new CollectionDataContext();

    @After
    public void tearDown() throws Exception {
        // The frame is null once the view has been closed, so a view the test already closed is
        // skipped.
        if (ivView != null && ivView.getFrame() != null)
            close(ivView.getFrame());
        if (!serExisted)
            SER.delete();
    }

    /** Closes the frame from its title bar and waits for the window events to be handled. */
    private static void close(final DataViewFrame f) throws Exception {
        // WINDOW_CLOSING is dispatched on the event thread, taking the same path as a close from
        // the title bar.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
            }
        });
        // An empty task queued behind the close; by the time it returns, the events that the close
        // posted have been handled.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    /** One poll: the manager sends the same context object and a one-sample collection. */
    private void poll(int i) {
        CollectionDataSample s = new CollectionDataSample();
        // The time labels come out as 10:00, 10:01 and 10:02 for polls 0 to 2.
        s.addCategoryValue("time", "10:0" + i);
        s.addMetricValue("cpu", new Double(10 + i));
        // Poll 1 sends Double.MAX_VALUE for memory; the other polls send 50 + i, for example 52.0
        // on poll 2.
        s.addMetricValue("mem", new Double(i == 1 ? Double.MAX_VALUE : 50 + i));
        CollectionData cd = new CollectionData();
        cd.addCollDataSample(s);
        // The context goes in before the data on each poll.
        ivModel.handleCollectionDataContext(ivCDC);
        ivModel.handleCollectionData(cd);
    }

    private DataView openView() throws Exception {
        ivCDC.addCategory("time", "Time");
        ivCDC.addMetric("cpu", "CPU");
        ivCDC.addMetric("mem", "Memory");
        ivCDC.setTitle("ep1: instance1");
        ivView = new DataView();
        // The first sample is polled before setModel, so the model already holds data when the
        // view attaches.
        poll(0);
        ivView.setModel(ivModel);
        ivView.getFrame().show();
        return ivView;
    }

    private ChartDataView chartView() {
        // Casts the first controller's view to a chart, which is valid only while a chart view
        // type is selected.
        return (ChartDataView)ivView.getGraphicDataViewController()[0].getView();
    }

    private int points() {
        // The number of points in the first series, which is the number of samples the chart has
        // taken.
        return chartView().getJChart().getDataSource().getRow(0).size();
    }

    @Test
    public void viewMenuSwitchesBetweenTableAndChart() throws Exception {
        openView();
        poll(1);
        // Changing the view type in the settings replaces the view's controller.
        ivView.getSettings().setViewType(TextDataViewController.TEXT_KEY);
        assertTrue(ivView.getGraphicDataViewController()[0] instanceof TextDataViewController);
        // Only the table remains in the view area, so the chart it replaced must have been
        // removed.
        assertEquals(1, ivView.getFrame().getDataViewArea().getComponentCount());
        ivView.getSettings().setViewType(ChartDataViewController.LINE_KEY);
        assertTrue(ivView.getGraphicDataViewController()[0] instanceof ChartDataViewController);
        // the new chart is filled from the model's buffer
        assertEquals(2, points());
        // The same key object must be kept, not just an equal string.
        assertSame(ChartDataViewController.LINE_KEY, ivView.getCurrentViewType());
    }

    @Test
    public void doubleClickOnChartHeaderOpensItsCustomizer() throws Exception {
        openView();
        final JCChart chart = chartView().c;
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                // Validated on the event thread so the chart is laid out and has a size before its
                // regions are probed.
                ivView.getFrame().validate();
            }
        });
        java.awt.Rectangle h = null;
        // Scans down the centre column for the first row that falls in the header; the hit point
        // is placed 2 pixels below that row.
        for (int y = 0; y < chart.getHeight() && h == null; y++)
            if (chart.locateChartRegion(chart.getWidth() / 2, y) == chart.getHeader())
                h = new java.awt.Rectangle(chart.getWidth() / 2, y + 2, 1, 1);
        assertNotNull(h);
        // A press of the first button with a click count of 2 at the header point, which is the
        // double click that opens the customizer.
        final MouseEvent e = new MouseEvent(chart, MouseEvent.MOUSE_PRESSED, 0, 0, h.x, h.y, 2, false, MouseEvent.BUTTON1);
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                chart.dispatchEvent(e);
            }
        });
        changeTitleInOpenCustomizer();
        assertEquals("changed", chart.getHeader().getText());
    }

    @Test
    public void doubleClickOnTablePanelOpensItsCustomizer() throws Exception {
        openView();
        ivView.getSettings().setViewType(TextDataViewController.TEXT_KEY);
        final TextDataView table = (TextDataView)ivView.getGraphicDataViewController()[0].getView();
        // A double-click press at (5, 5) inside the table's area.
        final MouseEvent e = new MouseEvent(table.getTextDataViewArea(), MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 2, false, MouseEvent.BUTTON1);
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                table.getTextDataViewArea().dispatchEvent(e);
            }
        });
        changeTitleInOpenCustomizer();
        assertEquals("changed", table.getTitle());
    }

    /** In the customizer that is showing, sets the title field to "changed" and presses OK. */
    private static void changeTitleInOpenCustomizer() throws Exception {
        DMPropDialog dialog = null;
        // If more than one DMPropDialog is showing, the last one in the window list is taken.
        for (Window w : Window.getWindows())
            if (w instanceof DMPropDialog && w.isShowing())
                dialog = (DMPropDialog)w;
        assertNotNull(dialog);
        // The title field is found by its current text, the context title that openView set.
        final javax.swing.JTextField text = findText(dialog, "ep1: instance1");
        assertNotNull(text);
        final AbstractButton ok = findButton(dialog, "OK");
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                text.setText("changed");
                // After the text is set, the field receives a released Enter key and then OK is
                // clicked, all in one event-thread task.
                text.dispatchEvent(new java.awt.event.KeyEvent(text, java.awt.event.KeyEvent.KEY_RELEASED, 0, 0,
                    java.awt.event.KeyEvent.VK_ENTER, '\n'));
                ok.doClick();
            }
        });
        // Clicking OK must have closed the dialog.
        assertTrue(!dialog.isShowing());
    }

    /**
     * Depth-first search for a text field holding exactly this text; returns the first match or
     * null.
     */
    private static javax.swing.JTextField findText(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof javax.swing.JTextField && text.equals(((javax.swing.JTextField)k).getText()))
                return (javax.swing.JTextField)k;
            if (k instanceof Container) {
                javax.swing.JTextField t = findText((Container)k, text);
                if (t != null)
                    return t;
            }
        }
        return null;
    }

    /**
     * Depth-first search for a button with exactly this label; returns the first match or null.
     */
    private static AbstractButton findButton(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && text.equals(((AbstractButton)k).getText()))
                return (AbstractButton)k;
            if (k instanceof Container) {
                AbstractButton b = findButton((Container)k, text);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    @Test
    public void settingsSavedUnderANameLoadAgain() throws Exception {
        openView();
        ivView.getSettings().setViewType(TextDataViewController.TEXT_KEY);
        assertTrue(ivView.saveSettings("mine", false));
        assertEquals("mine", ivView.getSettingsName());
        // The file holds a serialized Hashtable from settings name to DataViewSettings, and the
        // entry for "mine" must keep the table view type.
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(SER));
        Hashtable stored = (Hashtable)in.readObject();
        in.close();
        assertEquals(TextDataViewController.TEXT_KEY, ((DataViewSettings)stored.get("mine")).getViewType());

        DataViewSettingsSet set = DataViewSettingsSet.getInstance();
        // Switching to the default name must bring back the chart and leave "mine" unlocked;
        // switching back must bring the table and lock "mine".
        ivView.setSettingsName(set.getDefaultSettingsName());
        assertTrue(ivView.getGraphicDataViewController()[0] instanceof ChartDataViewController);
        assertTrue(!set.getLock("mine"));
        ivView.setSettingsName("mine");
        assertTrue(ivView.getGraphicDataViewController()[0] instanceof TextDataViewController);
        assertTrue(set.getLock("mine"));
        // The lock is released and "mine" is removed so the named settings do not carry over into
        // other tests.
        set.setLock("mine", false);
        set.removeSettings("mine");
    }

    @Test
    public void closingTheFrameLeavesTheModelAndReleasesTheLock() throws Exception {
        openView();
        close(ivView.getFrame());
        // Closing must detach the view from the model, release its settings lock and drop the
        // frame reference.
        assertEquals(0, ivModel.getNumControllers());
        assertTrue(!DataViewSettingsSet.getInstance().getLock(ivView.getSettingsName()));
        assertNull(ivView.getFrame());
    }

    /**
     * Returns the first chart settings among the controller settings, or null if there are none.
     */
    private static ChartDataViewSettings chartSettings(DataViewSettings settings) {
        ControllerSettings[] cs = settings.getControllerSettings();
        for (int i = 0; i < cs.length; i++)
            if (cs[i] instanceof ChartDataViewSettings)
                return (ChartDataViewSettings)cs[i];
        return null;
    }

    @Test
    public void lastPointLabelsShowThePointValues() throws Exception {
        openView();
        chartSettings(ivView.getSettings()).setPointLabel(2);   // labels on the last points
        // Poll 2 sends cpu 12 and mem 52, so the last two chart labels must read 12.0 and 52.0.
        poll(2);
        jclass.chart.JCChartLabel[] labels = chartView().c.getChartLabels();
        assertEquals("12.0", labels[labels.length - 2].getText());   // cpu
        assertEquals("52.0", labels[labels.length - 1].getText());   // mem
    }

    @Test
    public void seriesColorsChangedInACopyOfNamedSettingsAreReadBack() throws Exception {
        DataViewSettingsSet set = DataViewSettingsSet.getInstance();
        // the settings editor edits a copy, bound to no view
        ChartDataViewSettings chart = chartSettings(set.getClonedSettings(set.getDefaultSettingsName()));
        chart.getSeriesColors();   // the customizer shows them
        chart.setSeriesColors(new java.awt.Color[] { java.awt.Color.blue });
        assertEquals(java.awt.Color.blue, chart.getSeriesColors()[0]);   // and reads them back
    }

    @Test
    public void settingsDialogsLayOutTheirControlsWithinTheirSize() throws Exception {
        // The dialogs are built but not shown; each child of a content pane must have a nonzero
        // size and end within its dialog's height.
        DataViewSettingsEditDialog edit = new DataViewSettingsEditDialog(null, DataViewSettingsSet.getInstance().getDefaultSettingsName());
        ChangeNameDialog name = new ChangeNameDialog("mine", null);
        javax.swing.JDialog[] dialogs = { edit, name };
        for (int d = 0; d < dialogs.length; d++) {
            for (Component c : dialogs[d].getContentPane().getComponents()) {
                assertTrue(c.toString(), c.getWidth() > 0 && c.getHeight() > 0);
                assertTrue(c.toString(), c.getY() + c.getHeight() <= dialogs[d].getHeight());
            }
            // Each dialog is disposed once its children have been checked.
            dialogs[d].dispose();
        }
    }

    /**
     * Waits until a showing window holds a button with this text, presses it, and waits for the
     * events that the press leaves behind.
     */
    private static void press(String text) throws Exception {
        // Up to 100 tries 50 ms apart, about five seconds, waiting for a dialog that an
        // event-thread task opens.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                // Only windows that are showing are searched.
                final AbstractButton b = w.isShowing() ? findButton(w, text) : null;
                if (b != null) {
                    EventQueue.invokeAndWait(new Runnable() {
                        public void run() {
                            b.doClick();
                        }
                    });
                    EventQueue.invokeAndWait(new Runnable() {
                        public void run() {
                        }
                    });
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void saveAsUnderTheSameNameAsksBeforeReplacing() throws Exception {
        DataViewSettingsSet set = DataViewSettingsSet.getInstance();
        String name = set.getDefaultSettingsName();
        DataViewSettings before = set.getSettings(name);
        final DataViewSettingsEditDialog edit = new DataViewSettingsEditDialog(null, name);
        // The click is queued and not waited for; the dialogs it opens are answered by press from
        // the test thread while the click is still being handled.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                findButton(edit, "Save As...").doClick();
            }
        });
        press("OK");   // the name is left as it is
        press("Yes");
        // Replacing the settings must store a new settings object under the same name.
        assertNotSame(before, set.getSettings(name));
        close(DataViewPreview.getInstance().getFrame());   // the preview holds a lock on its settings
    }
}
