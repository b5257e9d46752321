package com.syrerio.DmForNt;

import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.guilibs.ImageLabel;
import com.syrerio.guilibs.TWGPanelTitle;
import com.syrerio.guilibs.TWGSplitPane;
import com.syrerio.libs.ObjectQueue;
import com.syrerio.libs.WindowAttributes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.Timer;

public class DmForNtDefaultIndicationBrowser implements
  iDmForNtIndicationBrowserInterface, PropertyChangeListener, DmForNtConstants,
  ActionListener {

  class DmForNtIndEnumResponse implements iDmForNtEnumerationResponse {
    private aDmForNtIndication[] Inds;

    private DmForNtEnumeration enum_;

    int Next;

    boolean cancel = false;

    DmForNtProcessResModel resModel;

    private int count;

    private boolean isRefreshing = false;

    /**
     * Enumeration response class specific to resource models
     * 
     * @param parent The iDmForNtIndicationBrowser
     * @param rm The resource model
     * @see DmForNtEnumeration
     */
    public DmForNtIndEnumResponse(iDmForNtIndicationBrowserInterface parent,
      DmForNtProcessResModel rm) {
      this(parent, rm, false);
    }

    /**
     * Enumeration response class specific to resource models
     * 
     * @param parent The iDmForNtIndicationBrowser
     * @param rm The resource model
     * @param isRefresh A boolean to indicate if responding to timer callback
     * @see DmForNtEnumeration
     */
    public DmForNtIndEnumResponse(iDmForNtIndicationBrowserInterface parent,
      DmForNtProcessResModel rm, boolean isRefresh) {

      resModel = rm;
      isRefreshing = isRefresh;
      setStatus(iDmForNtStatusListener.PENDING);

      enum_ = new DmForNtEnumeration();
      enum_.SetMoid(rm.getMoid());
      enum_.startEnum();
      enum_.createIndicationEnum(rm.GetCollectionName(), rm
        .GetResourceModelName(), this);

      if (enum_ == null) {
        setStatus(iDmForNtStatusListener.READY);
      }
    }

    public void enumCancel() {
      cancel = true;
      enum_.close();
      // Marks the response as finished so pCleanUp, setResModel and PeriodicCallback do not try to
      // cancel it again.
      synchronized (responseLock) {
        activeResponse = Boolean.FALSE;
      }
    }

    /**
     * Inds is sized to the enumeration's reported size, so enumResponse must receive exactly that
     * many indications. An empty enumeration shows the "no indications" view.
     */
    public void enumReady(iDmForNtEnumeration myEnum) {

      Inds = new aDmForNtIndication[Math.max(myEnum.enumSize(), 0)];
      Next = 0;

      if (myEnum.hasMoreElements() && !cancel) {
        myEnum.nextElement(this);
      }
      else {

        if (cancel) {
          return;
        }
        // updateSem is set to null only by pCleanUp, so this test means the browser has already
        // been cleaned up and no panels may be touched.
        if (updateSem == null || updateSem == null) {
          setPropertiesStatusReady();
          return;
        }

        if (tablePanel != null) {
          tablePanel.removeAll();
        }

        // Builds a "no indications" view: two filler panels with weighty 1.0 above and below the
        // label share the spare height, so the label sits vertically centred.
        nip = new JPanel();
        nip.setLayout(new GridBagLayout());

        fillerPanel1 = new JPanel();
        fillerPanel2 = new JPanel();

        // Spring out and push Indication labels to center of the tablePanel

        makeGridBagLayoutItem(nip, fillerPanel1, 0, 0, 1, 1, 0.0, 1.0, null);

        pLabel = new JLabel(getNlsString("messages.noIndications"), JLabel.CENTER);
        pLabel.setForeground(windowattr.getAppearanceColor(WindowAttributes.PANEL_TEXT));
        makeGridBagLayoutItem(nip, pLabel, 0, 1, 1, 1, 0.0, 0.0, null);
        makeGridBagLayoutItem(nip, fillerPanel2, 0, 2, 1, 1, 0.0, 1.0, null);

        nip.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
        fillerPanel1.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
        fillerPanel2.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));

        if (tablePanel != null) {
          tablePanel.add("Center", nip);
        }
        // Records this resource model as refreshed, which lets PeriodicCallback run again for it.
        RestartRefreshTimer();

        setPropertiesStatusReady();
      }
    }

    public void ErrorOccurred(iDmForNtCallback em, aDmForNtError ve) {
      // Only refresh failures tear down the instance and indication panes. An error on the first
      // load leaves the display as it is.
      if (isRefreshing && mainPanel != null) {
        if (instanceBrowser != null) {
          instanceBrowser.setStatus(iDmForNtStatusListener.FINISHED);
          ((DmForNtDefaultInstanceBrowser) instanceBrowser).pCleanUp();
          instanceBrowser = null;

          splitPanel.remove(instancePanel);
          instancePanel = null;
        }
        if (indicationPanel != null) {
          splitPanel.remove(indicationPanel);
          indicationPanel = null;
        }
        ((DmForNtDefaultResModelBrowser) ivParent)
          .displayNoItemsSelectedLabel();
      }
    }

    public void enumResponse(iDmForNtEnumeration e,
      aDmForNtRmCollection rmcollection) {
    }

    public void enumResponse(iDmForNtEnumeration e,
      aDmForNtResourceModel resModel) {
    }

    public void enumResponse(iDmForNtEnumeration e,
      DmForNtInstanceData instancedata) {
    }

    public void enumResponse(iDmForNtEnumeration e,
      aDmForNtInstance instance) {
    }

    public void enumResponse(iDmForNtEnumeration e,
      aDmForNtIndication indication) {

      // Each indication is stored in the next slot of Inds, so the count of responses must not
      // exceed the size given to enumReady.
      if (enum_ == null) {
        return;
      }

      //
      // Save the indication
      //
      Inds[Next++] = indication;

      if (enum_.hasMoreElements() && !cancel) {
        enum_.nextElement(this);
      }
      else {

        // A cancelled enumeration drops what it gathered and does not touch the table or the
        // status.
        if (cancel) {
          Inds = null;
          return;
        }

        // The first load adds a new connection to the table, while a timer refresh replaces the
        // rows of the existing one.
        if (!isRefreshing) {

          //
          // Selected new resource model from Data View Display nav. tree
          //

          if (tablePanel != null) {
            tablePanel.addConnection(resModel.GetResourceModelName(),
              Inds);
          }

        }
        else {

          if (tablePanel != null) {
            tablePanel.refreshConnection(resModel
              .GetResourceModelName(), Inds);
          }
        }
        setStatus(iDmForNtStatusListener.READY);

        RestartRefreshTimer();
      }
    }
  }

  /**
   * Each instance starts its own thread from the constructor, so creating one is enough to begin a
   * refresh.
   */
  public class DmForNtIndicationRefresh implements Runnable {

    public DmForNtIndicationRefresh() {
      view();
    }

    Thread refreshThread = null;

    public Thread getThread() {
      return refreshThread;
    }

    /**
     * Executes PeriodicCallback() method and assigns thread to instance var: refreshThread.
     * If the thread already exists, reset() will be called to stop and destroy it.
     */
    public void view() {
      // Stops any thread this instance already started before it starts a new one.
      reset();
      if (refreshThread == null) {
        refreshThread = new Thread(this);
        refreshThread.start();
      }
    }

    /**
     * stops and destroys the refreshThread running the PeriodicCallback() method.
     */
    public void reset() {
      if (refreshThread != null) {
        refreshThread.stop();
        refreshThread = null;
      }
    }

    public void run() {
      PeriodicCallback();
    }
  }

  /**
   * Worker that takes queued indications off WorkQ and shows them in the instance pane.
   */
  static class DmForNtRunOnSeparateThread extends Thread {

    private DmForNtDefaultIndicationBrowser browser;

    private boolean stoprunning;

    public void stopProcessing() {
      stoprunning = true;
    }

    public void run() {

      while (true) {

        try {

          // The timed dequeue lets the loop check stoprunning about every 500 ms even when the
          // queue is empty.
          Object entry = browser.WorkQ.dequeue(500);
          // On stop, the entries that are still queued are drained and discarded. The queue is
          // then released, so the browser cannot enqueue on it afterwards.
          if (stoprunning) {
            //flush the queue
            int i = 0;
            while (i < browser.WorkQ.getQueueLength()) {
              entry = browser.WorkQ.dequeue();
              i++;
            }
            browser.WorkQ = null;
            this.stop();
            return;
          }
          if (entry instanceof DmForNtProcessIndication) {

            DmForNtProcessIndication indication = (DmForNtProcessIndication) entry;
            // An entry whose process status was cleared by a later selection is skipped. Only the
            // latest selection gets displayed.
            if (indication.getProcessStatus()) {
              browser.doSelectedIndication(indication);
            }
          }
        }
        catch (InterruptedException interruptedexception) {
          browser.trace.save(this.getClass().getName(), interruptedexception);
        }
      }

    }

    /**
     * Constructor.
     * 
     * @param dfnib The indication browser whose work queue this thread processes.
     */
    DmForNtRunOnSeparateThread(DmForNtDefaultIndicationBrowser dfnib) {
      browser = dfnib;
      stoprunning = false;
    }

  } // class DmForNtRunOnSeparateThread

  private static final String COPYRIGHT = CpR.getCpR();

  private DmForNtTrace trace = DmForNtTrace.getTraceInstance();

  private iDmForNtResModelBrowserInterface ivParent;

  /**
   * The timer is shared with DmForNtSystemBrowser. This browser only adds and removes itself as a
   * listener and never owns the timer.
   */
  public static Timer RefreshTimer;

  private DmForNtProcessResModel lastRefreshedResModel;

  private ShowMessageDialog dialog;

  private ListResourceBundle res = (ListResourceBundle) ResourceBundle
    .getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes",
      Locale.getDefault());

  private DmForNtProcessIndication currentIndication;

  private iDmForNtInstanceBrowserInterface instanceBrowser;

  private JPanel instancePanel;

  private DmForNtRunOnSeparateThread workQThread;

  private ObjectQueue WorkQ = new ObjectQueue();

  private JTabbedPane notebook;

  private TWGPanelTitle iTitleLabel;

  private TWGSplitPane splitPanel;

  private JPanel indicationPanel;

  private PropertyChangeSupport propchg;

  private String statusStr;

  private Integer status;

  private DmForNtProcessResModel resmodel;

  private DmForNtIndEnumResponse pindResponse;

  private WindowAttributes windowattr = new WindowAttributes();

  private JPanel mainPanel;

  private DmForNtIndTablePanel tablePanel;

  private JDialog dataView;

  private JLabel pLabel;

  private JPanel nip;

  private JPanel fillerPanel1;

  private JPanel fillerPanel2;

  private String errPropertiesStr;

  private JLabel errPropertiesLabel;

  private JPanel errPropertiesWindow;

  private JPanel saveErrPropertiesPanel;

  private Font boldFont = new Font("Dialog", Font.BOLD, 12);

  private TWGPanelTitle panelTitle;

  /**
   * A true value means an indication enumeration is in progress and may need enumCancel before a
   * new one starts.
   */
  private Boolean activeResponse = Boolean.FALSE;

  private final Object responseLock = new Object();

  /**
   * Set to null by pCleanUp. Methods test it for null to refuse work after cleanup.
   */
  private Object updateSem = new Object();

  public DmForNtDefaultIndicationBrowser(
    iDmForNtResModelBrowserInterface browser) {

    ivParent = browser;

    RefreshTimer = DmForNtSystemBrowser.RefreshTimer;

    // The listener must be removed in pCleanUp, or the shared timer keeps calling a browser that
    // has been cleaned up.
    RefreshTimer.addActionListener(this);

    propchg = new PropertyChangeSupport(this);

    // -1 means no status yet, which is the same value getStatus returns when status is null.
    setStatus(-1);
  }

  public String getNlsString(String default_message) {
    String nlsMessage = null;

    try {
      nlsMessage = ivParent.getNlsString(default_message);
    } // try
    catch (MissingResourceException e) {
      trace.save(this.getClass().getName(), e);
    }
    // When no translation is found, the key itself is returned as the display text.
    if (nlsMessage == null) {
      nlsMessage = default_message;
    }
    return nlsMessage;
  }

  /**
   * This method returns globalized string used for container description or indication.
   * 
   * @param vendorType String Containing vendor org.
   * @param default_message String Container default description or indication to be NLS'd.
   * @return nlsResStr String Containing NLS'd resource model description or indication.
   * 
   */

  public String getResModelNlsString(String vendorType,
    String default_message) {
    String nlsMessage = ivParent.getResModelNlsString(vendorType,
      default_message);
    // An identical reference to vendorType means the parent found no translation, so the caller's
    // default is used.
    if (nlsMessage == vendorType) {
      return default_message;
    }

    nlsMessage = ivParent.getResModelNlsString(vendorType, default_message);
    return nlsMessage;
  }

  public void pCleanUp() {

    // Any enumeration still in progress is cancelled first, so its callbacks find cancel set and
    // do not rebuild panels.
    synchronized (responseLock) {
      if (activeResponse && pindResponse != null) {
        pindResponse.enumCancel();
      }
    }

    if (RefreshTimer != null) {
      RefreshTimer.removeActionListener(this);
    }

    if (workQThread != null) {
      workQThread.stop();
      workQThread = null;
    }

    if (tablePanel != null) {
      tablePanel.pCleanUp();
      tablePanel = null;
    }

    if (notebook != null) {
      JPanel notebookPanel;
      for (int i = 0; i < notebook.getTabCount(); i++) {
        notebookPanel = (JPanel) notebook.getComponentAt(i);
        notebook.remove(notebookPanel);
        notebookPanel = null;
      }

      notebook = null;
    }

    if (mainPanel != null) {

      if (iTitleLabel != null) {
        mainPanel.remove(iTitleLabel);
        iTitleLabel = null;
      }

      mainPanel = null;
    }

    if (resmodel != null) {
      resmodel = null;
    }

    statusStr = null;

    status = null;

    panelTitle = null;

    errPropertiesWindow = null;

    if (saveErrPropertiesPanel != null) {
      saveErrPropertiesPanel.remove(errPropertiesLabel);
      saveErrPropertiesPanel = null;
    }

    nip = null;

    fillerPanel1 = null;

    fillerPanel2 = null;

    errPropertiesStr = null;

    errPropertiesLabel = null;

    propchg = null;

    windowattr = null;

    pLabel = null;

    // The null updateSem marks this browser as cleaned up for every later call.
    updateSem = null;

    if (instanceBrowser != null) {
      ((DmForNtDefaultInstanceBrowser) instanceBrowser).pCleanUp();
    }
  }

  public JPanel getDisplayWindow() {

    errPropertiesStr = getNlsString("error.indresponse");
    errPropertiesLabel = new JLabel(errPropertiesStr, JLabel.CENTER);
    errPropertiesLabel.setOpaque(true);

    saveErrPropertiesPanel = new JPanel(new BorderLayout());
    saveErrPropertiesPanel.add(errPropertiesLabel, BorderLayout.CENTER);

    // The work queue thread is started even when the browser is already cleaned up. In that case
    // mainPanel is returned as it stands.
    workQThread = new DmForNtRunOnSeparateThread(this);

    workQThread.start();

    // After cleanup the panels are not rebuilt, and mainPanel may be null here.
    if (updateSem == null || updateSem == null) {
      setStatus(iDmForNtStatusListener.READY);
      return mainPanel;
    }

    mainPanel = new JPanel(new BorderLayout());

    splitPanel = new TWGSplitPane(TWGSplitPane.SPLIT_HORIZONTAL);

    indicationPanel = new JPanel(new BorderLayout());
    indicationPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
    indicationPanel.setAlignmentY(JComponent.TOP_ALIGNMENT);

    iTitleLabel = new TWGPanelTitle(" ");

    iTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
    iTitleLabel.setAlignmentX(JComponent.CENTER_ALIGNMENT);
    iTitleLabel.setFont(boldFont);
    indicationPanel.add(iTitleLabel, BorderLayout.NORTH);

    tablePanel = new DmForNtIndTablePanel(this);

    indicationPanel.add(tablePanel, BorderLayout.CENTER);

    splitPanel.add("West", indicationPanel);
    mainPanel.add(splitPanel, BorderLayout.CENTER);

    setStatus(iDmForNtStatusListener.READY);

    return mainPanel;
  }

  public void setSelectedIndication(aDmForNtIndication ind) {

    // A previous selection that is still pending is told not to process, so the worker drops it if
    // it is still queued.
    if (currentIndication != null) {
      if (currentIndication.getProcessStatus()) {
        currentIndication.setProcessStatus(false);
      }
      else {
        currentIndication = null;
      }
    }
    // Queue the selected indication for the work queue thread
    currentIndication = new DmForNtProcessIndication(ind, resmodel);

    // After cleanup nothing is queued for the worker.
    if (updateSem == null || updateSem == null) {
      return;
    }

    WorkQ.enqueue(currentIndication);
  }

  /*
   * Runs on the work queue thread for a selected indication.
   */

  public void doSelectedIndication(DmForNtProcessIndication indication) {

    // This rechecks the flag on the worker thread, because a newer selection may have cleared it
    // after the entry was dequeued.
    if (!indication.getProcessStatus()) {
      return;
    }

    if (updateSem == null || updateSem == null) {
      return;
    }

    // At most one instance browser exists at a time. The old one is detached and cleaned up before
    // its panel is removed from the split pane.
    if (instanceBrowser != null) {

      instanceBrowser.removePropertyChangeListener(this);

      instanceBrowser.setStatus(iDmForNtStatusListener.FINISHED);
      ((DmForNtDefaultInstanceBrowser) instanceBrowser).pCleanUp();
      instanceBrowser = null;

      splitPanel.remove(instancePanel);
      instancePanel = null;
    }

    // An indication without a name clears the instance pane and leaves it empty.
    if (indication.GetIndicationName() != null) {

      instanceBrowser = new DmForNtDefaultInstanceBrowser(this);

      if (instanceBrowser != null) {
        instanceBrowser.addPropertyChangeListener(this);

        instancePanel = instanceBrowser.getDisplayWindow();

        instanceBrowser.setWindowAttributes(this.getWindowAttributes());

        instanceBrowser.setIndication(indication);

      }

      splitPanel.add("East", instancePanel);
      splitPanel.invalidate();
      splitPanel.validate();
      splitPanel.repaint();
    }
  }

  /**
     * Starts a refresh when the refresh timer fires.
     * 
     * @param e Object that triggers action.
     * 
     */
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();

    // Each timer tick starts a new refresh thread that runs PeriodicCallback.
    if (source == RefreshTimer) {
      new DmForNtIndicationRefresh();
    }
  }

  /**
     * This method refreshes data display upon RefreshTimerExpiration.
     * 
     * @return void
     * 
     */
  public void PeriodicCallback() {

    // A refresh runs only when a resource model is selected and it is either the one last
    // refreshed or nothing has been refreshed yet. After a switch, a new refresh waits until the
    // new model's load has finished.
    if ((resmodel != null && resmodel == lastRefreshedResModel)
      || (resmodel != null && lastRefreshedResModel == null)) {

      synchronized (responseLock) {
        if (activeResponse && pindResponse != null) {
          pindResponse.enumCancel();
        }
        activeResponse = Boolean.TRUE;
      }
      // The true flag makes the response call refreshConnection instead of addConnection.
      pindResponse = new DmForNtIndEnumResponse(this, resmodel, true);

      if (pindResponse.enum_ == null) {
        // no indications or enum error
        pindResponse = null;
        mainPanel.removeAll();
        displayErrPropertiesPanel();

        setStatus(iDmForNtStatusListener.READY);
        RestartRefreshTimer();
      }
    }
  }

  /**
   * Return the current status of this DmForNtIndicationBrowser.
   * 
   * @return the current status, or -1 if none is set.
   */
  public int getStatus() {
    if (status != null) {
      return status.intValue();
    }
    else {
      return -1;
    }
  }

  /**
   * Set the current status of this browser.
   * 
   * @param s The new status.
   */
  public void setStatus(int s) {

    // 0 means ready, 1 pending and 2 busy, and each of these sets the status text. 3 cleans up the
    // browser, and other values only store the number.
    switch (s) {
      case 0:
        setStatusText(getNlsString("status.ready"));
        break;
      case 1:
        setStatusText(getNlsString("status.pending"));
        break;
      case 2:
        setStatusText(getNlsString("status.busy"));
        break;
      case 3:
        pCleanUp();
        break;
      default:
        break;
    }
    Integer oldStatus = status;
    status = new Integer(s);

    // Status 3 fires no event, since pCleanUp has already set propchg to null.
    if (propchg != null && s != 3) {
      propchg.firePropertyChange("statusChange", oldStatus, status);
    }

  }

  /**
     * Return the current status text for this browser.
     * 
     * @return the current status.
     */
  public String getStatusText() {
    return statusStr;
  }

  /**
   * Set the status text for this browser.
   * 
   * @param s The new status text.
   */
  public void setStatusText(String s) {
    statusStr = s;
  }

  public void displayErrPropertiesPanel() {
    // The error panel is built once in getDisplayWindow and reused each time.
    errPropertiesWindow = saveErrPropertiesPanel;
    mainPanel.add(errPropertiesWindow);
    mainPanel.invalidate();
    mainPanel.validate();
    mainPanel.repaint();
  }

  public void setWindowAttributes(WindowAttributes wa) {

    if (wa == null) {
      return;
    }

    // A clone of the attributes is kept, so the caller's object is not used directly.
    windowattr = (WindowAttributes) wa.clone();

    // After cleanup only the attributes are stored, and no component is recoloured.
    if (updateSem == null || updateSem == null) {
      return;
    }

    JComponent itemList[] = { tablePanel, saveErrPropertiesPanel };
    ImageLabel labelList[] = { iTitleLabel };
    if (pLabel != null) {
      pLabel.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
      pLabel.setForeground(windowattr.getAppearanceColor(WindowAttributes.PANEL_TEXT));
    }
    windowattr.applyColors(itemList, labelList);
    if (nip != null) {
      nip.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
      fillerPanel1
        .setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
      fillerPanel2
        .setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
    }
    if (errPropertiesLabel != null) {
      errPropertiesLabel
        .setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
      errPropertiesLabel
        .setForeground(windowattr.getAppearanceColor(WindowAttributes.PANEL_TEXT));
    }
    if (tablePanel != null) {
      tablePanel
        .setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
    }
    mainPanel.invalidate();
    mainPanel.validate();
    mainPanel.repaint();
  }

  public WindowAttributes getWindowAttributes() {
    return windowattr;
  }

  public void updateWithNewAttributes(WindowAttributes wa) {

  }

  public void setPropertiesStatusReady() {

    setStatus(iDmForNtStatusListener.READY);

  }

  /*
   * Set the resource model. This will be selected from the tree for this
   * browser.
   */
  public void setResModel(DmForNtProcessResModel rm) {

    // The title is updated before the enumeration starts. iTitleLabel therefore has to exist,
    // which getDisplayWindow ensures.
    resmodel = rm;
    String s = getResModelNlsString(resmodel.GetResourceModelName(),
      "Model.Name");
    iTitleLabel.setText(s);

    // Cancels any load still running, so that only the newest resource model fills the table.
    synchronized (responseLock) {
      if (activeResponse && pindResponse != null) {
        pindResponse.enumCancel();
      }
      activeResponse = Boolean.TRUE;
    }

    // This is a first load (isRefresh false), so the results go through addConnection.
    pindResponse = new DmForNtIndEnumResponse(this, resmodel);

    if (pindResponse.enum_ == null) {
      // no indications or enum error
      pindResponse = null;
      mainPanel.removeAll();
      displayErrPropertiesPanel();

      setStatus(iDmForNtStatusListener.READY);
      RestartRefreshTimer();
    }
  }

  /**
   * Records the current resource model as the last refreshed one, so the
   * periodic refresh only runs for it.
   * 
   * @return void
   * 
   */
  protected synchronized void RestartRefreshTimer() {
    lastRefreshedResModel = resmodel;
  }

  /*
   * Get the resource model currently selected for this browser.
   */
  public DmForNtProcessResModel getResModel() {

    return resmodel;
  }

  /**
   * Add a PropertyChangeListener on this browser.
   * 
   * @param listener The PropertyChangeListener.
   * @see java.beans.PropertyChangeSupport#addPropertyChangeListener
   */
  public synchronized void addPropertyChangeListener(
    PropertyChangeListener listener) {
    if (propchg != null) {
      propchg.addPropertyChangeListener(listener);
    }
  }

  /**
   * Delete a PropertyChangeListener on this browser.
   * 
   * @param listener The PropertyChangeListener.
   * @see java.beans.PropertyChangeSupport#removePropertyChangeListener
   */
  public synchronized void removePropertyChangeListener(
    PropertyChangeListener listener) {
    if (propchg != null) {
      propchg.removePropertyChangeListener(listener);
    }
  }

  /**
   * Property changes from the instance browser are ignored.
   * 
   * @param evt The property change event.
   */
  public void propertyChange(PropertyChangeEvent evt) {

  }

  /**
   * Makes specifics of GridBagLayout object and adds item to the container.
   * 
   * @param Container gridBagContainer: Container object to which Item will be added.
   * @param Item gridBagItem: Container object being added to the Container.
   * @param int gridx: x position of Container object
   * @param int gridy: y position of Container object
   * @param int gridwidth: x-axis cell quantity occupied by item
   * @param int gridheight: y-axis cell quantity occupied by item
   * @param double weightx: x-axis positioning priority
   * @param double weighty: y-axis positioning priority
   * @param Insets insetsDes: description
   * 
   */
  private void makeGridBagLayoutItem(Container gridBagContainer,
    Component gridBagItem, int gridx, int gridy, int gridwidth,
    int gridheight, double weightx, double weighty, Insets insetsDes) {

    //objects
    GridBagLayout gridBagLayout = (GridBagLayout) gridBagContainer
      .getLayout();

    // set gridBag layout manager specifics
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    // BOTH fill with NORTHWEST anchor makes each item take its whole cell. The weights passed in
    // decide which cells get the extra space.
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = gridx;
    gridBagConstraints.gridy = gridy;
    gridBagConstraints.gridwidth = gridwidth;
    gridBagConstraints.gridheight = gridheight;
    gridBagConstraints.weightx = weightx;
    gridBagConstraints.weighty = weighty;

    if (insetsDes != null) {
      gridBagConstraints.insets = insetsDes;
    }

    gridBagContainer.add(gridBagItem);

    //
    // to inforce "look" use setConstraints method from GridBagLayout
    //

    gridBagLayout.setConstraints(gridBagItem, gridBagConstraints);
  }

} // class DmForNtDefaultIndicationBrowser
