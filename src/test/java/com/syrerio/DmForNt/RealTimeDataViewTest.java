/*
 * Opens the console on EP1 on the event thread and walks the endpoint tree, then the model,
 * indication and instance tables, through ResourceModelBrowserTest's find and waitFor helpers. It
 * double-clicks the instance and finds the manager whose data view is showing. Then it checks the
 * chart's data and forces one poll. The view is kept in a static field so that closeConsole can
 * close it like a user after the test.
 */
package com.syrerio.DmForNt;

import static org.junit.Assert.*;

import com.syrerio.DmForNt.model.DmDataViewModel;
import com.syrerio.DmForNt.model.OnLineDataViewManager;
import com.syrerio.avail.shared.graphics.dataview.DataView;
import com.syrerio.avail.shared.graphics.dataview.DataViewFrame;
import com.syrerio.avail.shared.graphics.dataview.chart.ChartDataView;
import com.syrerio.framework.runtime.Orb;
import com.syrerio.framework.tas.Dir;
import com.syrerio.guilibs.TWGTable;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

import jclass.chart.Chartable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The real-time data view of an EP1 instance (stubs/data/endpoints/EP1.xml): WinBase,
 * TMW_LogicalDisk, TMW_LowLogicalDiskSpace, Drive=C:; with FileSystem NTFS and PercentFree 2.5.
 */
public class RealTimeDataViewTest {

    static DmForNtMainFrame frame;
    static DataView view;

    @BeforeClass
    public static void openConsole() throws Exception {
        Orb.init(new String[0], new Properties());
        DmForNtMain.dir = Dir.getDir();
        // The console is built and shown on the event thread, as its Swing components require.
        SwingUtilities.invokeAndWait(() -> {
            frame = new DmForNtMainFrame(new String[] { "EP1" });
            frame.setVisible(true);
        });
    }

    /** Closes the data view from its title bar, as a user does, then the console. */
    @AfterClass
    public static void closeConsole() throws Exception {
        // view is still null if the test failed before the data view appeared.
        if (view != null && view.getFrame() != null) {
            DataViewFrame f = view.getFrame();
            SwingUtilities.invokeAndWait(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
        }
        frame.dispose();
    }

    static <T> T find(Class<T> k) { return ResourceModelBrowserTest.find(frame.getContentPane(), k); }

    /** Selects a row of the table and waits for the next level's table to be rebuilt with rows. */
    static TWGTable select(TWGTable t, int row, Callable<TWGTable> next) throws Exception {
        // The table in place before the selection is remembered, so only a rebuilt table with rows
        // ends the wait.
        TWGTable before = next.call();
        SwingUtilities.invokeAndWait(() -> t.setRowSelectionInterval(row, row));
        ResourceModelBrowserTest.waitFor(() -> next.call() != null && next.call() != before && next.call().getRowCount() > 0);
        return next.call();
    }

    @Test
    public void doubleClickOnAnInstanceOpensItsDataViewAndEachPollAddsAPoint() throws Exception {
        JTree tree = find(JTree.class);
        // One row, because EP1 is the only endpoint given to the console.
        ResourceModelBrowserTest.waitFor(() -> tree.getRowCount() == 1);
        SwingUtilities.invokeAndWait(() -> tree.setSelectionRow(0));
        ResourceModelBrowserTest.waitFor(() -> find(DmForNtResModelPanel.class) != null && find(DmForNtResModelPanel.class).getTable().getRowCount() == 3);
        TWGTable rms = find(DmForNtResModelPanel.class).getTable();
        // Row 0 of each table is TMW_LogicalDisk, then TMW_LowLogicalDiskSpace, leading to the
        // instance Drive=C:;.
        TWGTable inds = select(rms, 0, () -> { DmForNtIndTablePanel p = find(DmForNtIndTablePanel.class); return p == null ? null : p.getTable(); });
        TWGTable inst = select(inds, 0, () -> { DmForNtInstancePanel p = find(DmForNtInstancePanel.class); return p == null ? null : p.getTable(); });
        assertEquals("Drive=C:;", inst.getModel().getValueAt(0, 0));
        SwingUtilities.invokeAndWait(() -> {
            inst.setRowSelectionInterval(0, 0);
            Rectangle r = inst.getCellRect(0, 0, true);
            // The row is selected first, then a MOUSE_CLICKED with click count 2 stands for the
            // double-click.
            inst.dispatchEvent(new MouseEvent(inst, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 3, r.y + 3, 2, false, MouseEvent.BUTTON1));
        });
        // One-element array, so the lambda below can store the manager it finds.
        OnLineDataViewManager[] mgr = { null };
        ResourceModelBrowserTest.waitFor(() -> {
            for (Object o : DmDataViewModel.getDmDataViewModel().getDtvMgrList()) {
                OnLineDataViewManager m = (OnLineDataViewManager) o;
                // The frame must be showing and not only created, so the checks below read a view
                // that is fully open.
                if (m.getSrc().getInstanceName().equals("Drive=C:;") && m.getDataView() != null
                        && m.getDataView().getFrame() != null && m.getDataView().getFrame().isShowing())
                    mgr[0] = m;
            }
            return mgr[0] != null;
        });
        view = mgr[0].getDataView();
        assertEquals("WinBase:Logical Disk", view.getFrame().getTitle());
        // the numeric property is the one series (FileSystem, a string, is not charted)
        Chartable data = ((ChartDataView) view.getGraphicDataViewController()[0].getView()).getJChart().getDataSource();
        // Row 0 holds one entry per point and row 1 the PercentFree values, so one point before
        // the poll reads 2.5 at (1, 0).
        assertEquals(2, data.getNumRows());
        assertEquals("PercentFree", data.getSeriesLabel(0));
        assertEquals(1, data.getRow(0).size());
        assertEquals(2.5, ((Number) data.getDataItem(1, 0)).doubleValue(), 0);
        // the alarm clock's call 60 s later
        mgr[0].getThreadMgr().wakeUp();
        assertEquals(2, data.getRow(0).size());
        assertEquals(2.5, ((Number) data.getDataItem(1, 1)).doubleValue(), 0);
    }
}
