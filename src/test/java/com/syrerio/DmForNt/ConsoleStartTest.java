/*
 * Starts the console once through DmForNtMain.main and tests it through its menus, dialogs, tree
 * and message log. answer runs each action on its own thread and answers the modal dialogs it
 * opens, returning their text so a test can check which message ids appeared. click turns a menu
 * action command into such an action. node finds an endpoint in the frame's UFTreeListView by its
 * moid, and waitFor polls for up to 10 seconds. Closing is tested in a child JVM because it ends
 * the program.
 */
package com.syrerio.DmForNt;

import static org.junit.Assert.*;

import com.syrerio.DmForNt.help.CustomizableHelpBroker;
import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.guilibs.UFTreeListView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The console as DmForNtMain starts it, against the sample endpoints EP1 (worst health 3) and
 * EP2 (worst health 28); NOPE has no data, so the server does not know it.
 */
public class ConsoleStartTest {

    static DmForNtMainFrame frame;
    static String startDialogs;
    /**
     * This is read before start runs, so stop deletes login.ser only if this run created it.
     */
    static boolean ownLogin = !new File("login.ser").exists();

    @BeforeClass
    public static void start() throws Exception {
        // main runs inside answer, so the start-up dialog about NOPE gets closed and its text is
        // kept for the first test.
        startDialogs = answer(() -> DmForNtMain.main(new String[] {"EP1", "NOPE", "EP2"}), null);
        frame = DmForNtMainFrame.getMainFrame();
    }

    @AfterClass
    public static void stop() {
        frame.ivChildFrame.pCleanUp();
        frame.dispose();
        MessageWindow.getMessageWindow().closeWin();
        if (ownLogin)
            new File("login.ser").delete();
    }

    @Test
    public void startListsEndpointsWithHealthIconsAndReportsUnknownOne() throws Exception {
        assertTrue(frame.isShowing());
        // the login split the principal and kept it for the next start
        assertEquals(com.syrerio.framework.tas.fwDir.getfwDir().getPrincipal(), DmForNtMain.user + "@" + DmForNtMain.server);
        java.util.Properties login = new java.util.Properties();
        login.load(new java.io.FileInputStream("login.ser"));
        assertEquals(DmForNtMain.server, login.get("TMEHost"));
        assertSame(DmForNtRealTimeGUI.sysTroublesIcon, node("EP1").getImage());
        assertSame(DmForNtRealTimeGUI.sysWarningIcon, node("EP2").getImage());
        // NOPE never reaches the tree, so node finds nothing.
        assertNull(node("NOPE"));
        // the dialog's More Info view shows the message id; the message log keeps the message
        assertTrue(startDialogs, startDialogs.contains("AMW0305E"));
        SwingUtilities.invokeAndWait(() -> MessageWindow.getMessageWindow().showWin());
        assertTrue(MessageWindow.getMessageWindow().isShowing());
        // The first table in the message window is the log, and column 1 holds the message ids.
        JTable log = all(MessageWindow.getMessageWindow(), JTable.class).get(0);
        Set<Object> ids = new HashSet<>();
        for (int r = 0; r < log.getRowCount(); r++)
            ids.add(log.getValueAt(r, 1));
        assertTrue(ids.contains("AMW0305E"));
    }

    @Test
    public void refreshAndTimerReReadEveryEndpointsHealth() throws Exception {
        // The responses are compared by identity, so a fresh read is noticed even when the health
        // values are the same.
        Object h1 = node("EP1").getHealthRsp(), h2 = node("EP2").getHealthRsp();
        answer(click("refreshNow"), null);
        waitFor(() -> node("EP1").getHealthRsp() != h1 && node("EP2").getHealthRsp() != h2);
        assertSame(DmForNtRealTimeGUI.sysWarningIcon, node("EP2").getImage());
        DmForNtTimer timer = DmForNtSystemBrowser.RefreshTimer;
        assertEquals(5 * 60 * 1000, timer.getDelay());
        waitFor(timer::isRunning);
        Object h3 = node("EP1").getHealthRsp();
        // With a 100 ms initial delay, the restarted timer fires well inside waitFor's 10 seconds.
        // The delay is set back afterwards, so the next first run again waits the full 300000 ms.
        timer.setInitialDelay(100);
        timer.restart();
        waitFor(() -> node("EP1").getHealthRsp() != h3);
        timer.setInitialDelay(timer.getDelay());
    }

    @Test
    public void fileMenuAddsRemovesImportsAndSavesEndpoints() throws Exception {
        // Each wrong entry must bring its own message id. The cases are adding EP2, which is
        // already listed; adding NOPE, which the server does not know; and removing NOPE, which is
        // not listed.
        assertTrue(answer(click("add"), "EP2").contains("AMW0302E"));
        assertTrue(answer(click("add"), "NOPE").contains("AMW0301E"));
        assertTrue(answer(click("remove"), "NOPE").contains("AMW0303E"));
        // A name containing %1 must appear in the message exactly as typed.
        assertTrue(answer(click("remove"), "EP%1").contains("The endpoint EP%1 is not defined"));
        answer(click("remove"), "EP2");
        assertNull(node("EP2"));
        answer(click("add"), "EP2");
        assertSame(DmForNtRealTimeGUI.sysWarningIcon, node("EP2").getImage());
        answer(click("remove"), "EP2");
        File f = File.createTempFile("eps", ".txt");
        // EP2 was removed just before, so the import adds it again; NOPE in the file must bring
        // AMW0304E.
        Files.write(f.toPath(), "# list\nEP1\nEP2\nNOPE\n".getBytes());
        assertTrue(answer(click("import"), f).contains("AMW0304E"));
        assertSame(DmForNtRealTimeGUI.sysWarningIcon, node("EP2").getImage());
        answer(click("save"), f);
        // The saved file holds a header line and only the endpoints now in the tree, so NOPE is
        // not written.
        assertEquals(Arrays.asList("# File automatically created by ...", "EP1", "EP2"), Files.readAllLines(f.toPath()));
        f.delete();
    }

    @Test
    public void helpTopicsOpensHelpOnTop() throws Exception {
        // Help Topics is taken by position: the first item of the third menu.
        JMenuItem topics = frame.getJMenuBar().getMenu(2).getItem(0);
        SwingUtilities.invokeAndWait(topics::doClick);
        CustomizableHelpBroker hb = CustomizableHelpBroker.getInstance(new String[0], null);
        assertTrue(hb.isDisplayed());
        assertEquals("top", hb.getCurrentID().id);
        hb.setDisplayed(false);
    }

    @Test
    public void closeEndsTheProgram() throws Exception {
        // The data path is made absolute because the child JVM runs in a fresh temporary folder.
        String data = new File(System.getProperty("dmfornt.endpoints", "stubs/data/endpoints")).getAbsolutePath();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-Ddmfornt.endpoints=" + data, Close.class.getName())
            .directory(Files.createTempDirectory("close").toFile()).inheritIO().start();
        // Close.main exits with 3 after 20 seconds if the menu item did not end the JVM. So exit
        // code 0 within the 60-second wait shows that File → Close ended it.
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());
    }

    /** Starts the console in its own JVM and chooses File → Close. */
    public static class Close {
        public static void main(String[] args) throws Exception {
            DmForNtMain.main(new String[] {"EP1"});
            click("exit").run();
            Thread.sleep(20000);
            System.exit(3);
        }
    }

    static DmForNtSystemData node(String label) {
        // This uses the first UFTreeListView in the frame and casts every root child to
        // DmForNtSystemData.
        UFTreeListView tree = all(frame, UFTreeListView.class).get(0);
        for (int i = 0; i < tree.getRoot().getChildCount(); i++) {
            DmForNtSystemData n = (DmForNtSystemData) tree.getRoot().getChildAt(i);
            if (n.getMoid().equals(label))
                return n;
        }
        return null;
    }

    /** Clicks the menu item with this action command on the event thread. */
    static Runnable click(String cmd) {
        // The Runnable wraps invokeAndWait so that answer can run it off the event thread. If the
        // item opens a modal dialog, invokeAndWait waits until that dialog closes. Checked
        // exceptions are rethrown unchecked because a Runnable cannot throw them.
        return () -> {
            try {
                SwingUtilities.invokeAndWait(() -> {
                    for (JMenuItem item : all(DmForNtMainFrame.getMainFrame().getJMenuBar(), JMenuItem.class))
                        if (cmd.equals(item.getActionCommand()))
                            item.doClick();
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
    }

    /**
     * Runs the action on its own thread and answers each modal dialog it opens: a file chooser
     * takes the file, an input dialog the text; other dialogs are closed with More Info or OK.
     * Returns the texts of all the dialogs.
     */
    static String answer(Runnable action, Object input) throws Exception {
        Thread t = new Thread(action);
        t.start();
        StringBuilder seen = new StringBuilder();
        // done.add returns false for a window already handled, so each dialog is answered once.
        Set<Window> done = new HashSet<>();
        // This polls every 100 ms, for up to 30 seconds, while the action's thread is alive.
        for (long end = System.currentTimeMillis() + 30000; t.isAlive() && System.currentTimeMillis() < end; Thread.sleep(100))
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && done.add(w))
                    SwingUtilities.invokeAndWait(() -> {
                        List<JFileChooser> fc = all(w, JFileChooser.class);
                        if (!fc.isEmpty()) {
                            // Here input must be a File. The chooser is approved, and nothing is
                            // added to the returned text.
                            fc.get(0).setSelectedFile((File) input);
                            fc.get(0).approveSelection();
                            return;
                        }
                        for (JLabel l : all(w, JLabel.class))
                            seen.append(l.getText()).append('\n');
                        for (JTextArea a : all(w, JTextArea.class))
                            seen.append(a.getText()).append('\n');
                        // Every text field gets the input, which must be a String or null here.
                        for (JTextField f : all(w, JTextField.class))
                            f.setText((String) input);
                        JButton press = null;
                        // A More Info button is chosen over OK; otherwise the first OK is pressed.
                        // A dialog with neither is left open.
                        for (JButton b : all(w, JButton.class))
                            if (b.getText().equals("More Info") || (press == null && b.getText().equals("OK")))
                                press = b;
                        if (press != null)
                            press.doClick();
                    });
        // If the thread is still alive after one more second, a dialog stayed unanswered or the
        // action hung, and the test fails.
        t.join(1000);
        assertFalse(t.isAlive());
        return seen.toString();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This fails through assertTrue once 10 seconds pass without the condition holding.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(50))
            assertTrue(System.currentTimeMillis() < end);
    }

    static <T> List<T> all(Component c, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(c))
            found.add(type.cast(c));
        // A JMenu's items sit in its popup menu rather than among its own components, so
        // getMenuComponents is used to reach them.
        Component[] kids = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
                         : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
        for (Component k : kids)
            found.addAll(all(k, type));
        return found;
    }
}
