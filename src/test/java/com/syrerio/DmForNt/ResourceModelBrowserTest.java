package com.syrerio.DmForNt;

import static org.junit.Assert.*;

import com.syrerio.framework.endpoint.EndpointServant;
import com.syrerio.framework.runtime.Orb;
import com.syrerio.framework.tas.Dir;
import com.syrerio.guilibs.TWGTable;
import com.syrerio.guilibs.TWGTableModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The resource-model browser of the console against the endpoint stand-in: EP1 is only read, EP2's
 * models are stopped and started again, and the profiles removed belong to RMX, an endpoint made
 * here for this test.
 */
public class ResourceModelBrowserTest {

    static DmForNtMainFrame frame;

    @BeforeClass
    public static void openConsole() throws Exception {
        Orb.init(new String[0], new Properties());
        DmForNtMain.dir = Dir.getDir();
        // nanoTime gives each run its own folder, so runs do not share RMX.xml.
        File dir = new File(System.getProperty("java.io.tmpdir"), "rmtest-" + System.nanoTime());
        dir.mkdirs();
        FileWriter w = new FileWriter(new File(dir, "RMX.xml"));
        // RMX has two profiles with one model each: P1's running, P2's stopped.
        w.write("<Endpoint><Profile Name='P1'><RM Name='TMW_Process' Status='Running'><Indication Name='TMW_HighCPU' Health='90'/></RM></Profile>"
              + "<Profile Name='P2'><RM Name='TMW_Processor' Status='Stopped'><Indication Name='TMW_ProcessorBusy' Health='100'/></RM></Profile></Endpoint>");
        w.close();
        // The folder property points at this folder only while forLabel reads RMX. The file and
        // folder are deleted right after, so RMX must be fully read by then.
        String old = System.getProperty(EndpointServant.FOLDER_PROPERTY);
        System.setProperty(EndpointServant.FOLDER_PROPERTY, dir.getPath());
        assertNotNull(EndpointServant.forLabel("RMX"));   // kept for the run
        new File(dir, "RMX.xml").delete();
        dir.delete();
        // The earlier value is put back, or the property is cleared if there was none, so EP1 and
        // EP2 are still found in their usual folder.
        if (old == null) System.clearProperty(EndpointServant.FOLDER_PROPERTY);
        else System.setProperty(EndpointServant.FOLDER_PROPERTY, old);
        SwingUtilities.invokeAndWait(() -> {
            frame = new DmForNtMainFrame(new String[] { "EP1", "EP2", "RMX" });
            frame.setVisible(true);
        });
    }

    @AfterClass
    public static void closeConsole() {
        frame.dispose();
    }

    static <T> T find(Container c, Class<T> k) {
        for (Component x : c.getComponents()) {
            if (k.isInstance(x)) return k.cast(x);
            if (x instanceof Container) { T t = find((Container) x, k); if (t != null) return t; }
        }
        return null;
    }

    /**
     * JLabel texts depth-first, each followed by '|', so contains("X|") matches a label that ends
     * in X.
     */
    static String texts(Container c) {
        StringBuilder sb = new StringBuilder();
        for (Component x : c.getComponents()) {
            if (x instanceof JLabel) sb.append(((JLabel) x).getText()).append('|');
            if (x instanceof Container) sb.append(texts((Container) x));
        }
        return sb.toString();
    }

    static void waitFor(Callable<Boolean> cond) throws Exception {
        // Up to 200 × 50 ms = 10 s; a null or false result counts as "not yet". The final
        // assertTrue evaluates the condition once more, so a timeout fails the test.
        for (int i = 0; i < 200 && !Boolean.TRUE.equals(cond.call()); i++) Thread.sleep(50);
        assertTrue(cond.call());
    }

    /**
     * Both return null while that panel is not shown.
     */
    static TWGTable rms() { DmForNtResModelPanel p = find(frame.getContentPane(), DmForNtResModelPanel.class); return p == null ? null : p.getTable(); }
    static TWGTable inds() { DmForNtIndTablePanel p = find(frame.getContentPane(), DmForNtIndTablePanel.class); return p == null ? null : p.getTable(); }

    static Object cell(TWGTable t, int row, int col) { return t.getModel().getValueAt(row, col); }

    /** Waits until the status column of the model table shows these values, row by row from row 0. */
    static void waitForStatus(String... status) throws Exception {
        // Column 2 is the status: "1" after a stop, "0" after a start.
        waitFor(() -> {
            TWGTable t = rms();
            if (t == null || t.getRowCount() < status.length) return false;
            for (int i = 0; i < status.length; i++)
                if (!status[i].equals(cell(t, i, 2))) return false;
            return true;
        });
    }

    /** Selects the endpoint in the tree and waits for (at least) that many models. */
    static void selectEndpoint(String label, int rows) throws Exception {
        JTree tree = find(frame.getContentPane(), JTree.class);
        // All three endpoints (EP1, EP2, RMX) must be listed before a label is searched for.
        waitFor(() -> tree.getRowCount() == 3);
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < tree.getRowCount(); i++) {
                TreePath p = tree.getPathForRow(i);
                // Every row's node is a DmForNtSystemData; the endpoint is matched by its moid.
                if (((DmForNtSystemData) p.getLastPathComponent()).getMoid().equals(label)) tree.setSelectionPath(p);
            }
        });
        waitFor(() -> rms() != null && rms().getRowCount() >= rows);
    }

    /** Selects a row of the table and waits for the panel of the next level to be rebuilt. */
    static TWGTable select(TWGTable t, int row, Callable<TWGTable> next) throws Exception {
        TWGTable before = next.call();
        SwingUtilities.invokeAndWait(() -> t.setRowSelectionInterval(row, row));
        waitFor(() -> next.call() != null && next.call() != before && next.call().getRowCount() > 0);
        return next.call();
    }

    /**
     * Runs a popup command of the model table on the event thread, as its menu item does, and
     * closes the (modal) message dialog if one comes up; its text must contain dialogText, or no
     * dialog is expected when dialogText is null.
     */
    static void popup(String cmd, int row, String dialogText) throws Exception {
        // Reselects only when needed: select waits for a new indications table, which would never
        // come for a row that is already selected.
        if (rms().getSelectedRow() != row) select(rms(), row, ResourceModelBrowserTest::inds);
        DmForNtResModelPanel p = find(frame.getContentPane(), DmForNtResModelPanel.class);
        boolean[] done = { false };
        Dialog[] shown = { null };
        // invokeLater, not invokeAndWait: a modal dialog blocks actionPerformed until it closes,
        // and only this thread can close it.
        SwingUtilities.invokeLater(() -> { p.actionPerformed(new ActionEvent(p, ActionEvent.ACTION_PERFORMED, cmd)); done[0] = true; });
        waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isShowing()) shown[0] = (Dialog) w;
            return done[0] || shown[0] != null;
        });
        String text = shown[0] == null ? null : texts(shown[0]);
        // Disposing the dialog ends its modal wait, so actionPerformed can return and set done.
        if (shown[0] != null) SwingUtilities.invokeAndWait(() -> shown[0].dispose());
        assertTrue(text, dialogText == null ? text == null : text != null && text.contains(dialogText));
        // Waits for the command to return after its dialog has closed.
        waitFor(() -> done[0]);
    }

    @Test
    public void endpointModelAndIndicationAreListed() throws Exception {
        selectEndpoint("EP1", 3);
        TWGTable rm = rms();
        assertEquals("WinBase", cell(rm, 0, 0));
        assertEquals("TMW_LogicalDisk", cell(rm, 0, 1));
        assertEquals("0", cell(rm, 0, 2));
        assertEquals(3, cell(rm, 0, 3));
        assertEquals("1", cell(rm, 2, 2));
        TWGTable ind = select(rm, 0, ResourceModelBrowserTest::inds);
        waitFor(() -> ind.getRowCount() == 2);   // the rows are added one by one
        assertEquals("TMW_LowLogicalDiskSpace", cell(ind, 0, 0));
        assertEquals(3, cell(ind, 0, 1));
        TWGTable inst = select(ind, 0, () -> {
            DmForNtInstancePanel p = find(frame.getContentPane(), DmForNtInstancePanel.class);
            return p == null ? null : p.getTable();
        });
        waitFor(() -> inst.getRowCount() == 2);
        assertEquals("Drive=C:;", cell(inst, 0, 0));
        assertEquals(3, cell(inst, 0, 1));
        // display names come from the models' bundles
        String shown = texts(frame.getContentPane());
        assertTrue(shown, shown.contains("Logical Disk|") && shown.contains("Low Disk Space|"));
        // an indication without instances says so
        SwingUtilities.invokeAndWait(() -> ind.setRowSelectionInterval(1, 1));
        waitFor(() -> texts(frame.getContentPane()).contains("There are no Indications|"));
    }

    @Test
    public void modelNamesFallBackToTheInternalName() {
        DmForNtDefaultResModelBrowser b = new DmForNtDefaultResModelBrowser(sysBrowser());
        assertEquals("Logical Disk", b.getResModelNlsString("TMW_LogicalDisk", "Model.Name"));
        // only locale variants exist for this model
        assertEquals("DominoSMTPMailStatisticsMonitor", b.getResModelNlsString("DominoSMTPMailStatisticsMonitor", "Model.Name"));
        b.pCleanUp();
    }

    static DmForNtSystemBrowser sysBrowser() {
        return find(frame.getContentPane(), DmForNtSystemBrowser.class);
    }

    @Test
    public void startStopFromThePopupAndRefresh() throws Exception {
        selectEndpoint("EP2", 3);   // WinBase's two models, then WinNetwork's
        popup("stopRM", 1, null);
        waitForStatus("0", "1", "0");
        popup("stopRM", 1, "Stopping resource model was not successful.");   // AMW0047I, already stopped
        popup("startRM", 1, null);
        waitForStatus("0", "0", "0");
        // the profile's models stop, not those of WinNetwork
        popup("StopColl", 0, null);
        waitForStatus("1", "1", "0");
        // Row 1 is in the same profile, so both WinBase models start again.
        popup("StartColl", 1, null);
        waitForStatus("0", "0", "0");
        // a change on the endpoint is read again by View > Refresh
        DmForNtAgentManager.sendStopRmCmd("EP2", "WinBase", "TMW_MemoryModel", NONE);
        refresh();
        waitForStatus("1", "0", "0");
        DmForNtAgentManager.sendStartRmCmd("EP2", "WinBase", "TMW_MemoryModel", NONE);
        refresh();
        waitForStatus("0", "0", "0");
    }

    /** Takes no notice of the answer of a command sent outside the console's windows. */
    static final iDmForNtEngineCmdResponse NONE = new iDmForNtEngineCmdResponse() {
        public void commandComplete(iDmForNtAgentManager m, aEngineCommandResult res) { }
        // Any error reported for such a command fails the test with its return code.
        public void ErrorOccurred(iDmForNtCallback m, aDmForNtError e) { fail("rc " + ((DmForNtError) e).GetReturnCode()); }
    };

    /** View > Refresh. */
    static void refresh() throws Exception {
        AbstractButton item = menuItem(frame.getJMenuBar(), "refreshNow");
        SwingUtilities.invokeAndWait(() -> item.doClick());
    }

    static AbstractButton menuItem(Container c, String cmd) {
        // A JMenu's items are held in its popup, not among its components, so getMenuComponents is
        // searched instead.
        for (Component x : c instanceof javax.swing.JMenu ? ((javax.swing.JMenu) c).getMenuComponents() : c.getComponents()) {
            if (x instanceof AbstractButton && cmd.equals(((AbstractButton) x).getActionCommand())) return (AbstractButton) x;
            if (x instanceof Container) { AbstractButton b = menuItem((Container) x, cmd); if (b != null) return b; }
        }
        return null;
    }

    @Test
    public void removingAProfileRebuildsTheBrowser() throws Exception {
        selectEndpoint("RMX", 2);
        // Removing P1 leaves P2 as the only row.
        popup("RemoveColl", 0, null);
        waitFor(() -> rms() != null && rms().getRowCount() == 1);
        assertEquals("P2", cell(rms(), 0, 0));
        // the last profile is removed on the endpoint first: the console shows "not present"
        select(rms(), 0, ResourceModelBrowserTest::inds);
        // P2 is removed first with a direct command, so the console's own remove of P2 fails.
        DmForNtAgentManager.sendRemoveCollCmd("RMX", "P2", NONE);
        popup("RemoveColl", 0, "Removing profile was not successful.");   // AMW0050E
        refresh();
        waitFor(() -> texts(frame.getContentPane()).contains("There are no Resource Models running"));
    }

    /** Removing a stale model row, as a refresh does, keeps the selection on the same model. */
    @Test
    public void removingARowKeepsTheSelectedModelSelected() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // A table of its own with four rows; the console is not involved.
            TWGTable t = new TWGTable(new Object[][] { { "P", "A" }, { "P", "B" }, { "P", "C" }, { "P", "D" } },
                                      new String[] { "collection", "resmodel" });
            t.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            t.setRowSelectionInterval(3, 3);
            ((TWGTableModel) t.getModel()).removeRow(1);
            // Removing row 1 (B) above the selection moves the selection from 3 to 2, still on D.
            assertEquals("D", cell(t, t.getSelectedRow(), 1));
            t.setRowSelectionInterval(1, 1);
            ((TWGTableModel) t.getModel()).removeRow(2);   // the last row
            assertEquals("C", cell(t, t.getSelectedRow(), 1));
        });
    }
}
