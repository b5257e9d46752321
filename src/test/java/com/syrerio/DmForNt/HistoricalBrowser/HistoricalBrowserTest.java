/*
 * Opens the console on EP1 and waits until its resource-model panel lists at least two models.
 * Then it works the historical browser through the Swing event thread. ask triggers the panel's
 * command and polls the data-view model's manager list until that manager has a view. It also
 * stores the browser's tree in the static field tree, which rows, expand and interval then use, so
 * ask must come first. interval reads each newly opened data view's sample buffer by reflection.
 * closeWindows compares against the frame snapshot taken at startup, so it closes only what a test
 * opened.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import static org.junit.Assert.*;

import com.syrerio.DmForNt.DmForNtMain;
import com.syrerio.DmForNt.DmForNtMainFrame;
import com.syrerio.DmForNt.DmForNtResModelPanel;
import com.syrerio.DmForNt.help.CustomizableHelpBroker;
import com.syrerio.DmForNt.model.DmDataViewModel;
import com.syrerio.DmForNt.model.ResourceModelDataViewManager;
import com.syrerio.avail.shared.graphics.dataview.*;
import com.syrerio.framework.runtime.Orb;
import com.syrerio.framework.tas.Dir;

import java.awt.*;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.*;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JTree;

import org.junit.*;

/**
 * The console on EP1 (stubs/data/endpoints/EP1.xml): "Get Historical Data..." of its resource-model
 * panel on WinBase/TMW_LogicalDisk, whose samples are 1380, 1080, 780, 480, 180 and 30 minutes old.
 * Each test asks for the browser itself; the browsers and data views it opens are closed after it.
 */
public class HistoricalBrowserTest {
    static DmForNtMainFrame console;
    static Set<Frame> before;
    static DmForNtResModelPanel panel;
    static JTree tree;

    @BeforeClass
    public static void startConsoleOnEP1() throws Exception {
        Orb.init(new String[0], new Properties());
        DmForNtMain.dir = Dir.getDir();
        console = new DmForNtMainFrame(new String[] {"EP1"});
        // Row 0 is EP1, the only endpoint given to the console; selecting it fills the
        // resource-model panel.
        EventQueue.invokeAndWait(() -> find(console.getContentPane(), JTree.class).setSelectionRow(0));
        // Polls at most 200 times at 50 ms, about 10 s, re-finding the panel each time because it
        // can be replaced while it loads.
        for (int t = 0; t < 200 && (panel == null || panel.getTable().getRowCount() < 2); t++, Thread.sleep(50))
            panel = find(console.getContentPane(), DmForNtResModelPanel.class);
        // Snapshot of the console's own frames, so the @After step never closes them.
        before = new HashSet<>(Arrays.asList(Frame.getFrames()));
    }

    /**
     * The browsers and data views a test opened are closed from their title bars, as a user does,
     * so that the browser leaves the console's list and the views give back their settings lock.
     */
    @After
    public void closeWindows() throws Exception {
        EventQueue.invokeAndWait(() -> {
            for (Frame f : Frame.getFrames())
                if (!before.contains(f) && (f instanceof DataViewFrame || f instanceof BrowserFrame)) {
                    // WINDOW_CLOSING runs the frames' own window listeners, as a title-bar close
                    // does; dispose afterwards also covers a frame whose listener does not dispose
                    // it.
                    if (f.isDisplayable()) f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
                    f.dispose();
                }
        });
        // An empty task queued behind the closing work returns only after the events those
        // listeners posted have been handled.
        EventQueue.invokeAndWait(() -> { });
    }

    @AfterClass
    public static void closeConsole() throws Exception {
        EventQueue.invokeAndWait(() -> console.dispose());
    }

    static <T> T find(Container c, Class<T> k) {
        for (Component x : c.getComponents()) {
            // Depth-first in component order; a container that matches is returned before its
            // children are searched.
            T t = k.isInstance(x) ? k.cast(x) : x instanceof Container ? find((Container) x, k) : null;
            if (t != null) return t;
        }
        return null;
    }

    /** "Get Historical Data..." on a panel row (0 = WinBase/TMW_LogicalDisk, 1 = WinBase/TMW_Processor). */
    static ResourceModelDataViewManager ask(int row) throws Exception {
        EventQueue.invokeAndWait(() -> {
            panel.getTable().setRowSelectionInterval(row, row);
            panel.actionPerformed(new ActionEvent(panel, ActionEvent.ACTION_PERFORMED, "getHistoricalData"));
        });
        for (int t = 0; t < 200; t++, Thread.sleep(50))
            for (Object o : DmDataViewModel.getDmDataViewModel().getResMgrList()) {
                ResourceModelDataViewManager m = (ResourceModelDataViewManager) o;
                // Matches on the model name in column 1 of the row and also needs a view, because
                // a manager can be listed before its view exists.
                if (m.getInfo().getResourceModel().equals(panel.getTable().getValueAt(row, 1)) && m.getView() != null) {
                    tree = find(m.getView().getFrame().getContentPane(), JTree.class);
                    return m;
                }
            }
        throw new AssertionError("no browser");
    }

    static String rows() throws Exception {
        StringBuilder b = new StringBuilder();
        // Each visible row's last path component, each followed by '|', so "Logical Disk|" means
        // one visible row.
        EventQueue.invokeAndWait(() -> { for (int r = 0; r < tree.getRowCount(); r++) b.append(tree.getPathForRow(r).getLastPathComponent()).append('|'); });
        return b.toString();
    }

    static void expand(int row) throws Exception { EventQueue.invokeAndWait(() -> tree.expandRow(row)); }

    /**
     * Right-clicks a row and picks an interval (0..3 = 1, 6, 12, 24 hours); the samples of each view
     * it opens. The popup menu shows over the tree: it is not added to the tree view's layout.
     */
    @SuppressWarnings("unchecked")
    static List<List<CollectionDataSample>> interval(int row, int item) throws Exception {
        // Frames open before the click, so only views opened by this pick are collected.
        Set<Frame> old = new HashSet<>(Arrays.asList(Frame.getFrames()));
        EventQueue.invokeAndWait(() -> {
            Container treeView = tree.getParent().getParent().getParent();
            Rectangle r = tree.getRowBounds(row);
            // A right-button press with popupTrigger true, 3 px inside the row's bounds.
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK, r.x + 3, r.y + 3, 1, true, MouseEvent.BUTTON3));
            assertTrue(TreeViewBrowserObject.popupMenu.isVisible());
            assertEquals(1, treeView.getComponentCount());
            // The popup is hidden before the item's doClick, so it is not left showing over the
            // tree.
            TreeViewBrowserObject.popupMenu.setVisible(false);
            ((JMenu) TreeViewBrowserObject.popupMenu.getComponent(0)).getItem(item).doClick();
        });
        List<List<CollectionDataSample>> views = new ArrayList<>();
        Method buffer = DataViewModel.class.getDeclaredMethod("getBuffer");
        // setAccessible allows the call whatever access getBuffer declares.
        buffer.setAccessible(true);
        // Stops once any view is found, or after 100 tries of 50 ms.
        for (int t = 0; t < 100 && views.isEmpty(); t++, Thread.sleep(50))
            for (Frame f : Frame.getFrames())
                if (f instanceof DataViewFrame && f.isVisible() && !old.contains(f))
                    for (Object l : f.getWindowListeners())   // the frame's DataView, then its model's buffer
                        if (field(l, DataView.class) != null)
                            views.add(new ArrayList<>((Vector<CollectionDataSample>) buffer.invoke(field(field(l, DataView.class), DataViewModel.class))));
        return views;
    }

    /**
     * Returns the first declared field, not inherited ones, whose type fits type, or null if none
     * fits.
     */
    static Object field(Object o, Class<?> type) throws Exception {
        for (Field f : o.getClass().getDeclaredFields())
            if (type.isAssignableFrom(f.getType())) { f.setAccessible(true); return f.get(o); }
        return null;
    }

    static String values(List<List<CollectionDataSample>> views, String metric) {
        assertEquals(1, views.size());
        StringBuilder b = new StringBuilder();
        // Values are joined by spaces and trimmed, so a view with no samples gives "".
        for (CollectionDataSample c : views.get(0)) b.append(c.getMetricValue(metric)).append(' ');
        return b.toString().trim();
    }

    /** Opens the browser, expands the tree, and picks an interval on a context, an instance and a metric. */
    @Test
    public void browserListsTheModelsLogAndEachIntervalShowsTheSamplesOfItsWindow() throws Exception {
        ResourceModelDataViewManager mgr = ask(0);
        assertEquals("Logical Disk: WinBase", mgr.getView().getFrame().getTitle());
        assertTrue(mgr.getView().getFrame().isVisible());
        assertEquals("Logical Disk|", rows());

        // Each expand adds rows below, so the indexes refer to the rows visible at that moment:
        // row 3 is Drive=C:; only after rows 0 to 2 are expanded.
        for (int r = 0; r < 4; r++) expand(r);
        assertEquals("Logical Disk|LogicalDisk|FreeSpace|Drive=C:;|PercentFree(avg)|FreeMegabytes(avg)|Drive=D:;|", rows());

        // Row 2 is FreeSpace and item 2 is 12 hours, or 720 minutes; only the samples 480, 180 and
        // 30 minutes old fall inside, giving three values.
        List<List<CollectionDataSample>> context12h = interval(2, 2);
        assertEquals("4.5 3.0 2.5", values(context12h, "Drive=C:;PercentFree(avg)"));
        assertEquals("24400.0 24400.0 24400.0", values(context12h, "Drive=D:;FreeMegabytes(avg)"));

        // Row 3 is Drive=C:; and item 1 is 6 hours, or 360 minutes, so the samples 180 and 30
        // minutes old give two values.
        List<List<CollectionDataSample>> instance6h = interval(3, 1);
        assertEquals("3.0 2.5", values(instance6h, "PercentFree(avg)"));
        assertEquals("600.0 500.0", values(instance6h, "FreeMegabytes(avg)"));

        // Row 5 is FreeMegabytes(avg) and item 0 is 1 hour, so only the 30-minute sample remains.
        assertEquals("500.0", values(interval(5, 0), "FreeMegabytes(avg)"));
    }

    /** The processor's last sample is 60 minutes old: its past hour opens an empty view. */
    @Test
    public void windowWithoutSamplesOpensAnEmptyView() throws Exception {
        ask(1);
        expand(0);
        expand(1);
        assertEquals("", values(interval(2, 0), "Usage"));
    }

    @Test
    public void askingAgainReshowsTheOpenBrowser() throws Exception {
        ResourceModelDataViewManager mgr = ask(0);
        // The frame is hidden rather than closed, so the manager stays in the list and ask must
        // show it again.
        EventQueue.invokeAndWait(() -> mgr.getView().getFrame().setVisible(false));
        assertSame(mgr, ask(0));
        assertTrue(mgr.getView().getFrame().isVisible());
    }

    @Test
    public void helpOpensTheHistoricalViewTopic() throws Exception {
        BrowserFrame f = ask(0).getView().getFrame();
        EventQueue.invokeAndWait(() -> f.getMenu(BrowserFrame.HELP).getItem(0).doClick());
        // Fetches the help broker for the same helpset, to read what the menu item displayed.
        CustomizableHelpBroker hb = CustomizableHelpBroker.getInstance(new String[] {"DmForNtHelp.hs"}, null);
        assertTrue(hb.isDisplayed());
        assertEquals("sql.histview", hb.getCurrentID().id);
        // Hiding the help keeps the next test from finding it already displayed.
        hb.setDisplayed(false);
    }

    @Test
    public void fileCloseEndsTheBrowser() throws Exception {
        ResourceModelDataViewManager mgr = ask(0);
        BrowserFrame f = mgr.getView().getFrame();
        // Keeps the tree, because the closed view drops its reference to it.
        JTree closed = tree;
        EventQueue.invokeAndWait(() -> f.getMenu(BrowserFrame.FILE).getItem(1).doClick());
        // Lets events posted by the close finish before the checks.
        EventQueue.invokeAndWait(() -> { });
        assertFalse(f.isDisplayable());
        assertNull(mgr.getView());
        assertFalse(DmDataViewModel.getDmDataViewModel().getResMgrList().contains(mgr));
        assertNull(closed.getModel().getRoot());   // the view's cleanUp removed the tree
    }
}
