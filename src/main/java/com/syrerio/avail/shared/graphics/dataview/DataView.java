/*
 * Controls one data view window. The constructor builds the frame and menus and takes a locked
 * copy of the default settings. setModel registers with a DataViewModel, whose context event
 * builds a graphic controller from the factory that ControllerFactorySet gives for the view type,
 * filled from the model's buffer. Later data events are forwarded to that controller. Every change
 * made from a model event, switchView or setSettingsName goes through onEdt, so it runs on the AWT
 * event thread. The settings name in use stays locked in DataViewSettingsSet, and the lock moves
 * with each name change.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.uif.core.UFComponent;
import com.syrerio.uif.core.UFController;
import com.syrerio.uif.core.UFEventTracker;

import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The controller of one data view window. It owns the DataViewFrame and the DataViewSettings,
 * takes the context and data events of a DataViewModel, and shows them through the graphic
 * controller that the ControllerFactorySet gives for the current view type.
 *
 * @see DataViewModel
 * @see GraphicDataViewController
 */
public class DataView extends UFController
implements UFComponent, CollectionDataModelListener, ActionListener
{
    private static final String COPYRIGHT = CpR.getCpR();

    private DataViewFrame ivFrame;
    private DataViewSettings ivSettings;
    private String ivSettingsName;
    private DataViewModel ivModel;
    /**
     * Context last taken; while it is null, switchView only records the type and builds nothing.
     */
    private CollectionDataContext ivCDC;
    /**
     * Holds at most one controller as built here; it is null before a context arrives, after a
     * factory returns no controller, and after dispose.
     */
    private GraphicDataViewController[] ivControllers;
    /**
     * Factory of the current controller, which switchView compares to decide between a rebuild and
     * an in-place switch.
     */
    private GraphicDataViewControllerFactory ivFactory;
    private String ivViewType;
    /**
     * Kept here so that each newly built controller gets the same size as the ones it replaces.
     */
    private int ivBufferSize;
    private boolean ivfEditable = true;
    private UFEventTracker ivTracker = new UFEventTracker();
    private ListResourceBundle ivResources;
    /**
     * Set only when an exception is saved to the trace.
     */
    private DmForNtTrace trace;

    private JMenuItem printItem;
    private JMenuItem gifItem;
    private JMenuItem csvItem;
    private JMenuItem pointsItem;
    private JMenuItem closeItem;
    private JMenuItem saveItem;
    private JMenuItem saveAsItem;
    private JMenuItem loadItem;
    private JMenuItem removeItem;

    /**
     * Creates the frame and binds a copy of the default settings, locked under their name.
     */
    public DataView() {
        super();
        ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault());
        ivFrame = new DataViewFrame(ivResources.getString("DataViewFrameTitle"));
        ivFrame.addWindowListener(new FrameWindowAdapter(this));

        // The lock is taken under the default name, and setSettingsName and saveSettings move it
        // later.
        DataViewSettingsSet set = DataViewSettingsSet.getInstance();
        ivSettingsName = set.getDefaultSettingsName();
        ivSettings = set.getClonedSettings(ivSettingsName);
        set.setLock(ivSettingsName, true);
        ivBufferSize = ivSettings.getBufferSize();
        // Menus must exist before any controller is built, because buildControllers enables
        // printItem, gifItem and pointsItem.
        buildMenus();
        ivSettings.setController(this);
        ivSettings.applySettings();
    }

    public UFEventTracker getEventTracker() {
        return ivTracker;
    }

    /**
     * Null once the view has been disposed.
     */
    public DataViewFrame getFrame() {
        return ivFrame;
    }

    public DataViewSettings getSettings() {
        return ivSettings;
    }

    public int getBufferSize() {
        return ivBufferSize;
    }

    /**
     * Running controllers get the new size now, and later ones get it from ivBufferSize in
     * buildControllers.
     */
    public void setBufferSize(int size) {
        ivBufferSize = size;
        if (ivControllers != null) {
            for (int i = 0; i < ivControllers.length; i++)
                ivControllers[i].setBufferSize(size);
        }
    }

    /**
     * Registers with the model, which sends back its context; the view is then built and filled
     * with the samples the model already holds.
     */
    public void setModel(DataViewModel model) {
        // ivModel must be set before the call, because the context the model sends back leads to
        // buildControllers, which reads the model's buffer.
        ivModel = model;
        AddDataViewEvent e = new AddDataViewEvent(this);
        e.setDataView(this);
        model.processAddDataViewEvent(e);
    }

    public void setEditable(boolean editable) {
        ivfEditable = editable;
        ivFrame.setEditable(editable);
        if (ivControllers != null) {
            for (int i = 0; i < ivControllers.length; i++)
                ivControllers[i].setEditable(editable);
        }
    }

    public String getSettingsName() {
        return ivSettingsName;
    }

    /**
     * Loads a copy of the named settings, moves the lock to that name and applies them.
     */
    public void setSettingsName(final String name) {
        final DataViewSettingsSet set = DataViewSettingsSet.getInstance();
        // The copy is taken on the calling thread; an unknown name yields null and leaves the view
        // unchanged.
        final DataViewSettings settings = set.getClonedSettings(name);
        if (settings == null)
            return;
        onEdt(new Runnable() {
            public void run() {
                // Unlocking before locking keeps a reload of the current name locked: unlock then
                // lock of the same name leaves it locked.
                set.setLock(ivSettingsName, false);
                set.setLock(name, true);
                ivSettingsName = name;
                ivSettings = settings;
                bindSettings();
            }
        });
    }

    /**
     * May be null before the first context arrives.
     */
    public GraphicDataViewController[] getGraphicDataViewController() {
        return ivControllers;
    }

    /**
     * Returns the very String last passed to switchView.
     */
    public String getCurrentViewType() {
        return ivViewType;
    }

    /**
     * Lets the current controller switch when its factory supports the type; otherwise the view
     * is rebuilt by the factory of the type.
     */
    public void switchView(final String type) {
        // Recorded first, so getCurrentViewType reports the type even when no context exists yet
        // and nothing is built.
        ivViewType = type;
        if (ivCDC == null)
            return;
        onEdt(new Runnable() {
            public void run() {
                GraphicDataViewControllerFactory f = factoryFor(type);
                // A new factory means a rebuild, while two types of the same factory only call
                // switchView on the existing controller. For a context without metrics, factoryFor
                // may return a fallback factory, which also forces a rebuild.
                if (ivControllers == null || f != ivFactory) {
                    buildControllers(f, type);
                } else {
                    for (int i = 0; i < ivControllers.length; i++)
                        ivControllers[i].switchView(type);
                }
                ivFrame.validate();
                ivFrame.repaint();
            }
        });
    }

    /**
     * Disposes the frame. getFrame keeps returning it until the pending window events are
     * handled, so the other listeners of the closing frame still recognise it.
     */
    public void dispose() {
        // Each controller drops its data before the array is released.
        if (ivControllers != null) {
            for (int i = 0; i < ivControllers.length; i++)
                ivControllers[i].resetData();
            ivControllers = null;
        }
        ivTracker.dispose();
        if (ivFrame != null) {
            ivFrame.dispose();
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    ivFrame = null;
                }
            });
        }
    }

    /**
     * Builds the view for a new context; the same context sent again changes nothing.
     */
    public void processCollectionDataContextEvent(CollectionDataContextEvent cdce) {
        final CollectionDataContext cdc = cdce.getCollectionDataContext();
        // The identity check means only a different context object rebuilds the view, and a null
        // context is ignored.
        if (cdc == null || cdc == ivCDC)
            return;
        onEdt(new Runnable() {
            public void run() {
                ivCDC = cdc;
                // Cleared so that, if the factory yields no controller, no factory is left
                // recorded for a controller that no longer exists.
                ivFactory = null;
                buildControllers(factoryFor(ivSettings.getViewType()), ivSettings.getViewType());
                // Settings are bound after the build, so the new controller receives its
                // controller settings and the frame applies them.
                bindSettings();
            }
        });
    }

    public void processCollectionDataEvent(final CollectionDataEvent cde) {
        // Checked again on the event thread, since a rebuild or dispose may clear the controllers
        // before the queued update runs.
        if (ivControllers == null)
            return;
        onEdt(new Runnable() {
            public void run() {
                if (ivControllers == null)
                    return;
                // The frame shows the updating status only while the controllers take the new
                // data.
                ivFrame.setStatus(DataViewFrame.UPDATING_DATA);
                for (int i = 0; i < ivControllers.length; i++)
                    ivControllers[i].newData(cde.getData());
                ivFrame.setStatus(DataViewFrame.READY);
            }
        });
    }

    public void processCollectionDataErrorEvent(CollectionDataErrorEvent cdee) {
        // The error is logged to the message window and also shown in a dialog, both with the same
        // title key.
        ResourceBundle msg = ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources", Locale.getDefault());
        RepMessage m = new RepMessage(msg.getString("ProcessingDataTitle"), msg.getString("ProcessingDataMessage"), "", 0);
        MessageWindow.getMessageWindow().addMessage(m);
        new ShowMessageDialog(msg.getString("ProcessingDataTitle"), m);
    }

    public void processCloseControllerEvent(CloseControllerEvent cce) {
        // Sending WINDOW_CLOSING lets the frame's window listeners handle the close as if the user
        // had closed it. After dispose has nulled the frame, nothing happens.
        if (ivFrame != null)
            ivFrame.dispatchEvent(new WindowEvent(ivFrame, WindowEvent.WINDOW_CLOSING));
    }

    /**
     * The factory of a view type; when the context has no metric and that factory cannot show
     * none, the first factory that can.
     */
    private GraphicDataViewControllerFactory factoryFor(String type) {
        // Example: an unknown type gives null and falls back to the first factory in the list. For
        // a context with 0 metrics, a factory without no-metric support is replaced by the first
        // one in the list that has it. If none has it, the factory is kept.
        ControllerFactorySet cfs = ControllerFactorySet.getInstance();
        GraphicDataViewControllerFactory f = cfs.getFactoryFor(type);
        GraphicDataViewControllerFactory[] all = cfs.getFactoriesList();
        if (f == null)
            f = all[0];
        if (ivCDC != null && ivCDC.getNumberOfMetrics() == 0 && !f.isNoMetricSupported()) {
            for (int i = 0; i < all.length; i++) {
                if (all[i].isNoMetricSupported())
                    return all[i];
            }
        }
        return f;
    }

    private ControllerSettings settingsFor(GraphicDataViewControllerFactory f) {
        // The first non-null stored entry the factory accepts wins; otherwise the factory supplies
        // fresh settings, which are not added to ivSettings here.
        ControllerSettings[] cs = ivSettings.getControllerSettings();
        for (int i = 0; i < cs.length; i++) {
            if (cs[i] != null && f.isControllerSettingsSupported(cs[i]))
                return cs[i];
        }
        return f.createControllerSettingsInstance();
    }

    /**
     * Replaces the controllers by one of the factory, shown in the frame and filled with the
     * model's buffer.
     */
    private void buildControllers(GraphicDataViewControllerFactory f, String type) {
        // The area is emptied and the array cleared first, so a factory that returns no controller
        // leaves an empty view with ivControllers null.
        ivFrame.getDataViewArea().removeAll();
        ivControllers = null;
        GraphicDataViewController c = f.createControllerInstance();
        if (c == null)
            return;
        c.initialize(ivFrame, ivCDC, null, settingsFor(f));
        ivFactory = f;
        ivViewType = type;
        // The new controller inherits the current buffer size, editability and view type before it
        // receives any data.
        c.setBufferSize(ivBufferSize);
        c.setEditable(ivfEditable);
        c.switchView(type);
        ivControllers = new GraphicDataViewController[] {c};
        // The buffered samples are copied into one CollectionData, so a rebuilt view shows the
        // history the model already holds rather than starting blank.
        if (ivModel != null && !ivModel.getBuffer().isEmpty()) {
            CollectionData cd = new CollectionData();
            Vector buffer = ivModel.getBuffer();
            for (int i = 0; i < buffer.size(); i++)
                cd.addCollDataSample((CollectionDataSample)buffer.elementAt(i));
            c.newData(cd);
        }
        // Menu items follow the abilities of the factory just used.
        printItem.setEnabled(f.isPrintSupported());
        gifItem.setEnabled(f.isSnapShotSupported());
        pointsItem.setEnabled(f.isChangeVisiblePointsSupported());
        ivFrame.getDataViewArea().revalidate();
    }

    /**
     * Gives each controller its entry of the current settings, then binds and applies them.
     */
    private void bindSettings() {
        if (ivControllers != null) {
            for (int i = 0; i < ivControllers.length; i++) {
                // The factory is looked up from the controller itself, so each controller is
                // matched with settings its own factory supports.
                GraphicDataViewControllerFactory f = ControllerFactorySet.getInstance().getFactoryFor(ivControllers[i]);
                ivControllers[i].setControllerSettings(settingsFor(f));
            }
        }
        ivSettings.setController(this);
        ivSettings.applySettings();
        ivFrame.validate();
    }

    /**
     * On the event thread the task runs inline. Otherwise invokeAndWait blocks the caller until it
     * has run.
     */
    private void onEdt(Runnable r) {
        if (EventQueue.isDispatchThread()) {
            r.run();
            return;
        }
        try {
            EventQueue.invokeAndWait(r);
        } catch (Exception e) {
            trace = DmForNtTrace.getTraceInstance();
            trace.save("com.syrerio.avail.shared.graphics.dataview.DataView", e);
        }
    }

    private JMenuItem item(JMenu menu, String key) {
        JMenuItem it = new JMenuItem(ivResources.getString(key));
        // Each key needs a companion key ending in "Memo", whose first character becomes the
        // mnemonic.
        it.setMnemonic(ivResources.getString(key + "Memo").charAt(0));
        it.addActionListener(this);
        menu.add(it);
        return it;
    }

    /**
     * View: one item per view type of the factories. File: print, GIF, CSV, visible points and
     * close. Settings: save, save as, load and remove.
     */
    private void buildMenus() {
        JMenu view = ivFrame.getMenu(DataViewFrame.VIEW);
        GraphicDataViewControllerFactory[] all = ControllerFactorySet.getInstance().getFactoriesList();
        for (int i = 0; i < all.length; i++) {
            DataViewTypeInfo[] infos = all[i].getViewTypeInfo();
            for (int j = 0; j < infos.length; j++) {
                // Each view type of each factory gets its own item, and the type key stored by
                // setObjRef is read back in actionPerformed.
                ViewMenuItem it = new ViewMenuItem(infos[j].getNLSName());
                if (infos[j].getNLSMemo() != null && infos[j].getNLSMemo().length() > 0)
                    it.setMnemonic(infos[j].getNLSMemo().charAt(0));
                it.setObjRef(infos[j].getKey());
                it.addActionListener(this);
                view.add(it);
            }
        }
        JMenu file = ivFrame.getMenu(DataViewFrame.FILE);
        printItem = item(file, "Print");
        gifItem = item(file, "SaveAsGif");
        csvItem = item(file, "ExportAsCSV");
        pointsItem = item(file, "ChangeVisiblePointsNumber");
        file.addSeparator();
        closeItem = item(file, "Close");
        JMenu sett = ivFrame.getMenu(DataViewFrame.SETTINGS);
        sett.addSeparator();
        saveItem = item(sett, "SaveSettings");
        saveAsItem = item(sett, "SaveAsSettings");
        loadItem = item(sett, "LoadSettings");
        removeItem = item(sett, "RemoveSettings");
    }

    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        try {
            if (src instanceof ViewMenuItem) {
                // A view item only changes the view type stored in the settings and does not call
                // switchView here.
                ivSettings.setViewType((String)((ViewMenuItem)src).getObjRef());
            } else if (src == printItem) {
                print();
            } else if (src == gifItem) {
                File f = chooseFile("SaveAsGifTitle", "gif");
                // Snapshot, visible points and print all use only the first controller.
                if (f != null)
                    ImageIO.write(toBufferedImage(ivControllers[0].snapShot()), "gif", f);
            } else if (src == csvItem) {
                File f = chooseFile("ExportAsCSVTitle", "csv");
                if (f != null)
                    exportCSV(f);
            } else if (src == pointsItem) {
                String s = JOptionPane.showInputDialog(ivFrame, ivResources.getString("ChangeVisiblePointsNumber"),
                    String.valueOf(ivControllers[0].getVisiblePoints()));
                if (s != null)
                    ivControllers[0].setVisiblePoints(Long.parseLong(s.trim()));
            } else if (src == closeItem) {
                processCloseControllerEvent(null);
            } else if (src == saveItem) {
                // Plain save writes under the current name, replacing the stored entry.
                saveSettings(ivSettingsName, true);
            } else if (src == saveAsItem) {
                saveSettingsAs();
            } else if (src == loadItem) {
                String name = chooseSettings("LoadSettingsTitle");
                if (name != null)
                    setSettingsName(name);
            } else if (src == removeItem) {
                String name = chooseSettings("RemoveSettingsTitle");
                if (name != null)
                    new SettListEditorHandler(this).remove(name);
            }
        } catch (Exception ex) {
            // Any failure of a menu action is traced and shown in an error dialog titled with the
            // menu item's text.
            trace = DmForNtTrace.getTraceInstance();
            trace.save("com.syrerio.avail.shared.graphics.dataview.DataView", ex);
            JOptionPane.showMessageDialog(ivFrame, ex.toString(), ((JMenuItem)src).getText(), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Stores a copy of the current settings under the name, replacing an existing entry only
     * when asked; the view then uses that name.
     */
    boolean saveSettings(String name, boolean replace) {
        DataViewSettings copy = (DataViewSettings)ivSettings.clone();
        if (copy == null)
            return false;
        copy.setName(name);
        DataViewSettingsSet set = DataViewSettingsSet.getInstance();
        // Adding is tried first; only when that fails and replace is true is the entry replaced.
        // Example: Save As to an existing name, after confirmation, fails to add and then
        // replaces.
        boolean done = set.addSettings(copy) || (replace && set.replaceSettings(copy));
        // After a successful save under a different name the lock moves to it, and the view keeps
        // working on its own settings, now carrying that name.
        if (done && !name.equals(ivSettingsName)) {
            set.setLock(ivSettingsName, false);
            set.setLock(name, true);
            ivSettingsName = name;
            ivSettings.setName(name);
        }
        return done;
    }

    private void saveSettingsAs() {
        ResourceBundle msg = ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources", Locale.getDefault());
        String name = (String)JOptionPane.showInputDialog(ivFrame, msg.getString("settings_name"),
            ivResources.getString("SaveAsSettingsTitle"), JOptionPane.QUESTION_MESSAGE, null, null, ivSettingsName);
        // Cancel, or a name that is blank after trimming, saves nothing.
        if (name == null || name.trim().length() == 0)
            return;
        name = name.trim();
        // An existing name is overwritten only after the user confirms with OK.
        if (DataViewSettingsSet.getInstance().getSettings(name) != null) {
            if (JOptionPane.showConfirmDialog(ivFrame, msg.getString("replace_it"), msg.getString("warning"),
                    JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
                return;
        }
        saveSettings(name, true);
    }

    /**
     * Asks for one of the stored settings names, listed by a DataViewSettingsSetView.
     */
    private String chooseSettings(String titleKey) {
        DataViewSettingsSet set = DataViewSettingsSet.getInstance();
        DataViewSettingsSetView view = new DataViewSettingsSetView();
        // The view is attached to the set only while the dialog is open, and the finally block
        // detaches it even when the dialog throws.
        set.handleView(view);
        try {
            JComboBox combo = (JComboBox)view.getChoiceView();
            combo.setSelectedItem(ivSettingsName);
            int r = JOptionPane.showConfirmDialog(ivFrame, combo, ivResources.getString(titleKey), JOptionPane.OK_CANCEL_OPTION);
            return (r == JOptionPane.OK_OPTION) ? (String)combo.getSelectedItem() : null;
        } finally {
            set.stopHandlingView(view);
        }
    }

    private File chooseFile(String titleKey, String extension) {
        DVFileChooser fc = new DVFileChooser();
        fc.setDialogTitle(ivResources.getString(titleKey));
        // DVFileChooser appends the filter's description as the missing extension.
        fc.setFileFilter(new FileNameExtensionFilter(extension, extension));
        // Cancelling the chooser returns null, and the callers then write nothing.
        if (fc.showSaveDialog(ivFrame) != JFileChooser.APPROVE_OPTION)
            return null;
        return fc.getSelectedFile();
    }

    private static BufferedImage toBufferedImage(Image img) {
        // The image is drawn into an RGB buffer so that ImageIO receives a BufferedImage of the
        // image's own size.
        BufferedImage b = new BufferedImage(img.getWidth(null), img.getHeight(null), BufferedImage.TYPE_INT_RGB);
        Graphics g = b.getGraphics();
        g.drawImage(img, 0, 0, null);
        g.dispose();
        return b;
    }

    private void print() throws Exception {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(new Printable() {
            public int print(Graphics g, PageFormat pf, int page) {
                // Everything is printed on a single page; any later page index ends the job.
                if (page > 0)
                    return NO_SUCH_PAGE;
                ((Graphics2D)g).translate(pf.getImageableX(), pf.getImageableY());
                ivControllers[0].printOnGraphics(g);
                return PAGE_EXISTS;
            }
        });
        // Printing starts only when the user accepts the print dialog.
        if (job.printDialog())
            job.print();
    }

    /**
     * One line of category and metric names, then one line per sample of the model's buffer.
     */
    private void exportCSV(File f) throws Exception {
        // Example: categories Host and Disk and metric Used give the header "Host,Disk,Used", and
        // a sample gives a row such as "a,b,1.5". A missing metric value leaves its field empty.
        PrintWriter out = new PrintWriter(new FileWriter(f));
        try {
            StringBuffer line = new StringBuffer();
            for (int i = 0; i < ivCDC.getNumberOfCategories(); i++)
                line.append(i > 0 ? "," : "").append(ivCDC.getCategoryNameAt(i));
            for (int i = 0; i < ivCDC.getNumberOfMetrics(); i++)
                line.append(line.length() > 0 ? "," : "").append(ivCDC.getMetricNameAt(i));
            out.println(line);
            Vector buffer = ivModel.getBuffer();
            for (int s = 0; s < buffer.size(); s++) {
                CollectionDataSample cds = (CollectionDataSample)buffer.elementAt(s);
                line = new StringBuffer();
                for (int i = 0; i < ivCDC.getNumberOfCategories(); i++)
                    line.append(i > 0 ? "," : "").append(cds.getCategoryValue(ivCDC.getCategoryKeyAt(i)));
                for (int i = 0; i < ivCDC.getNumberOfMetrics(); i++) {
                    Double v = cds.getMetricValue(ivCDC.getMetricKeyAt(i));
                    // A metric field is preceded by a comma when it follows another metric or any
                    // category column.
                    line.append(i > 0 || ivCDC.getNumberOfCategories() > 0 ? "," : "").append(v == null ? "" : v.toString());
                }
                out.println(line);
            }
        } finally {
            // Closing in finally releases the file even when reading the context or buffer fails
            // midway.
            out.close();
        }
    }
}
