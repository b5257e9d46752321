/*
 * Shows messages from a MessageViewerModel in a sortable, filterable four-column table, with a
 * menu bar, a toolbar and a right-click popup that act on the selected rows. New messages arrive
 * through processAddMessageEvent and go into a SortedFilteredTableModel, which maps visible rows
 * back to RepMessage objects. Deletes remove a message from both the viewer model and that table
 * model. Menu items, buttons and popup entries all route through actionPerformed by action
 * command, and after each command, model event or selection change the enabled states are
 * recomputed from the selection and the message counts. A model must be set through setModel
 * before deleting or saving, since those call it directly.
 */
package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.ImageLoader;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFMclb;
import com.syrerio.uif.controls.UFMenuBar;
import com.syrerio.uif.controls.UFPanel;
import com.syrerio.uif.core.UFView;
import com.syrerio.uif.util.GridBagHelper;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.Collator;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * MessageViewer is a user interface view which displays a list of
 * messages obtained from a source defined by a MessageViewerModel.
 *
 * @see MessageViewerModel
 */
public class MessageViewer extends UFView implements ActionListener,ListSelectionListener,
MessageViewerModelListener{

    private static final String COPYRIGHT = CpR.getCpR();
    /**
     * Base name passed to ResourceBundle.getBundle for every label, mnemonic, tooltip and image
     * key used in this class; the bundle found must be a ListResourceBundle, because the static
     * field below casts it and class initialization fails otherwise.
     */
    public static final String RESOURCE_PATH = "com.syrerio.DmForNt.messenger.MessageViewerResources";

    /** MessageViewerResources bundle*/
    public static ListResourceBundle res = (ListResourceBundle)ResourceBundle.getBundle(RESOURCE_PATH,Locale.getDefault());

    /**
     * Action commands shared by menu items, toolbar buttons and popup entries; actionPerformed and
     * setMenuItemStates compare them with ==, so a component only matches when its command was set
     * from these very constants.
     */
    public static final String CLEAR_SELECTION_CMD   = "clearselCmd";
    public static final String CLOSE_CMD             = "closeCmd";
    public static final String DELETE_CMD            = "deleteCmd";
    public static final String FILTER_CMD            = "filterCmd";
    public static final String SELECT_ALL_CMD        = "select_allCmd";
    public static final String SORT_CMD              = "sortCmd";
    /**
     * Sort commands; the chosen value is passed to RepMessage.setSortType before the table model
     * is rebuilt.
     */
    public static final String SORT_BY_NAME          = "SortByMessageID";
    public static final String SORT_BY_TYPE          = "SortByType";
    public static final String SORT_BY_DATE          = "SortByDate";
    public static final String SAVE_AS_CMD           = "save_asCmd";
    public static final String SHOW_DETAILS_CMD      = "showdetailsCmd";
    /**
     * Pieces of the delete confirmation text, which reads as the question, a blank, the quoted
     * message ID, a blank and the single-message label.
     */
    public static final String BLANK                 =" ";
    public static final String APICE                 ="\'";
    public static final String EXCLAM_MARK           ="!";
    public static final String COL                   =":";



    /** Single selection mode.                        */
    public static final int SINGLE_SELECTION          = 0;

    /** Single interval selection mode               */
    public static final int SINGLE_INTERVAL_SELECTION = 1;

    /** Multiple interval selection mode              */
    public static final int MULTIPLE_INTERVAL_SELECTION      = 2;

    /**
     * The message table; created in the constructor and cast to UFMclb or JTable wherever those
     * types' methods are needed, so its class has to be a subtype of both.
     */
    private myUFMclb  mclb;
    /**
     * Wraps the table; it must exist before buildView places it in the layout.
     */
    private JScrollPane scrollpane;
    /**
     * Filled by getMenuBar; setMenuItemStates walks its menus to refresh enabled states.
     */
    private UFMenuBar menuBar=new UFMenuBar();
    /**
     * Created by buildToolbar on the first getToolbar call and reused afterwards.
     */
    private JToolBar messageToolbar;

    /**
     * Source of messages; its count drives menu enabling, and deletes and saves go through it.
     */
    private MessageViewerModel ivMsgModel;
    /**
     * Rows actually shown, ordered by the current RepMessage sort type and narrowed by the current
     * filter spec; getRowKey maps a visible row index back to its RepMessage.
     */
    public SortedFilteredTableModel sortmodel = new SortedFilteredTableModel(new MsgRowFormatter());
    /**
     * Last confirmed filter choice, or null when filtering is off; handed back to the filter
     * dialog and read by the filter spec each time it tests a row.
     */
    private MessageFilter selfilter;

    /**
     * The toolbar buttons exist from construction so setButtonStates can run before the toolbar is
     * built; buildToolbar only adds icons, tooltips, commands and listeners.
     */
    private UFButton viewButton= new UFButton();
    private UFButton deleteButton= new UFButton();
    private UFButton selectAllButton= new UFButton();
    private UFButton clearAllButton = new UFButton();

    private UFPanel buttonPanel;

    /**
     * Order matters: columns and model first, then the scroll pane, then buildView which lays the
     * scroll pane out, and last setButtonStates which reads the table's rows and selection.
     */
    public MessageViewer()
    {
        // mclb has no initializer, so at this point it is always null and a new table is created.
        if (mclb==null)
            mclb= new myUFMclb();
        ((UFMclb) mclb).addColumn(res.getString("msgType")).setPreferredWidth(100);
        ((UFMclb) mclb).addColumn(res.getString("msgID")).setPreferredWidth(100);
        ((UFMclb) mclb).addColumn(res.getString("msgDate")).setPreferredWidth(200);
        ((UFMclb) mclb).addColumn(res.getString("msgText")).setPreferredWidth(300);
        ((JTable)mclb).setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        ((UFMclb)mclb).setModel(sortmodel);
        ((UFMclb) mclb).setVisibleRowCount(8);
        ((JTable)mclb).setSelectionMode(MULTIPLE_INTERVAL_SELECTION);
        ((JTable)mclb).getSelectionModel().addListSelectionListener(this);
        // Create the scrollpane containing the mclb.
        scrollpane = JTable.createScrollPaneForTable((UFMclb) mclb);

        scrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // One listener handles both right-click popups and double-clicks on the table, calling
        // back into this viewer.
        PopupListener pl = new PopupListener(this);
        ((UFMclb)mclb).addMouseListener(pl);

        // Build message viewer UI components.
        buildView();

        // Ensure buttons are in the correct initialized states.
        setButtonStates();
    }

    /**
     * Add buttons to message viewer view frame.
     * @param button UFButton to add to frame.
     */
    public void addButton(UFButton button)
    {
        buttonPanel.add(button);
    }


    /*
      Sets the message model and registers this viewer as its listener.
      @param currmodel the message model shown by this viewer
    */
    public void setModel(MessageViewerModel currmodel){
      // The superclass is told on every call; the identity check below only keeps this viewer from
      // registering twice as listener of the same model.
      super.setModel(currmodel);
        if(this.ivMsgModel==currmodel)
            return;
        // A null model is stored as is; getMenuBar and setMenuItemStates then treat the message
        // count as zero.
        this.ivMsgModel = currmodel;
        if (this.ivMsgModel != null)
        ivMsgModel.addMessageViewerModelListener(this);

    }



    /**
     * Get the initial MessageViewer frame menu bar.
     *
     * @return initial menu bar for MessageViewer frame.
     */
 public UFMenuBar getMenuBar(){


    // number of selected rows
    int mn_sel= ((JTable)mclb).getSelectedRows().length;

    // Total messages in the model, not the visible row count, so items such as Save As stay
    // enabled even while a filter hides every row; zero when no model is set.
    int mn_number=0 ;

    if(ivMsgModel!=null)
        mn_number=ivMsgModel.getMessageCount();
    else
        System.out.println("ivMsgModel is null!!! ");

    //First menu File
    JMenuItem menuItem;
    // Each mnemonic is the first character of its resource string, so every Memo entry must be
    // non-empty or charAt(0) throws.
    JMenu fileMenu =new JMenu(res.getString("fileCmd"));
    fileMenu.setMnemonic(res.getString("fileMemo").charAt(0));

    //First menu item with mnemonic -File->Save As...
    fileMenu.add(menuItem= new JMenuItem(res.getString("save_asCmd")));
        menuItem.setActionCommand(SAVE_AS_CMD);
        // Enable rules match setMenuItemStates: Save As, Select All, Sort and Filter need at least
        // one message; Delete and Clear Selection also need a selected row; Show Details needs
        // exactly one.
        menuItem.setEnabled(mn_number>0);
        menuItem.setMnemonic(res.getString("save_asMemo").charAt(0));
        menuItem.addActionListener(this);
    fileMenu.addSeparator();

    //Second menu item with mnemonic - File->Close
    fileMenu.add(menuItem= new JMenuItem(res.getString("closeCmd")));
        // Close has no enable rule and stays enabled; actionPerformed hides the frame rather than
        // disposing it.
        menuItem.setActionCommand(CLOSE_CMD);
        menuItem.setMnemonic(res.getString("closeMemo").charAt(0));
        menuItem.addActionListener(this);

    ((JMenuBar)menuBar).add(fileMenu);

    //Second menu Edit : Delete,Select All,Clear Selection

    JMenu edMenu =new JMenu(res.getString("editCmd"));
    edMenu.setMnemonic(res.getString("editMemo").charAt(0));
        edMenu.add(menuItem = new JMenuItem(res.getString("deleteCmd")));
            menuItem.setMnemonic(res.getString("deleteMemo").charAt(0));
            // Example: with 10 messages and 3 selected rows, Delete and Clear Selection are
            // enabled while Show Details is not.
            menuItem.setEnabled(mn_number>0 && mn_sel>=1);
            menuItem.setActionCommand(DELETE_CMD);
            menuItem.addActionListener(this);
        edMenu.addSeparator();
        edMenu.add(menuItem = new JMenuItem(res.getString("select_allCmd")));
            menuItem.setActionCommand(SELECT_ALL_CMD);
            menuItem.setEnabled(mn_number>0);
            menuItem.setMnemonic(res.getString("select_allMemo").charAt(0));
            menuItem.addActionListener(this);
        edMenu.add(menuItem = new JMenuItem(res.getString("clearselCmd")));
            menuItem.setMnemonic(res.getString("clearselMemo").charAt(0));
            menuItem.setEnabled(mn_number>0 && mn_sel>=1);
            menuItem.setActionCommand(CLEAR_SELECTION_CMD);
            menuItem.addActionListener(this);

    ((JMenuBar)menuBar).add(edMenu);

    //Third menu View : Details,Sort By->,Filter...
    JMenu vwMenu = new JMenu(res.getString("viewCmd"));
    vwMenu.setMnemonic(res.getString("viewMemo").charAt(0));


        vwMenu.add(menuItem = new JMenuItem(res.getString("showdetailsCmd")));
        menuItem.setMnemonic(res.getString("showdetailsMemo").charAt(0));
        menuItem.setEnabled(mn_number>0 && mn_sel==1);
            menuItem.setActionCommand(SHOW_DETAILS_CMD);
            menuItem.addActionListener(this);
        vwMenu.addSeparator();

        JMenu sortbyMenu = new JMenu(res.getString("sortCmd"));
            sortbyMenu.setMnemonic(res.getString("sortMemo").charAt(0));
            // The submenu carries SORT_CMD so setMenuItemStates can find it and enable it by
            // message count.
            sortbyMenu.setActionCommand(SORT_CMD);
            sortbyMenu.setEnabled(mn_number>0);
        // The group keeps exactly one sort item checked at a time.
        ButtonGroup bg=new ButtonGroup();

        JRadioButtonMenuItem rbMenuItem = new JRadioButtonMenuItem(res.getString("sort_bynameCmd"));
            rbMenuItem.setMnemonic(res.getString("sort_bynameMemo").charAt(0));
            rbMenuItem.setActionCommand(SORT_BY_NAME);
            rbMenuItem.addActionListener(this);
            bg.add(rbMenuItem);
            sortbyMenu.add(rbMenuItem);

        rbMenuItem = new JRadioButtonMenuItem(res.getString("sort_bytypeCmd"));
            rbMenuItem.setMnemonic(res.getString("sort_bytypeMemo").charAt(0));
            rbMenuItem.setActionCommand(SORT_BY_TYPE);
            rbMenuItem.addActionListener(this);
            bg.add(rbMenuItem);
            sortbyMenu.add(rbMenuItem);

        rbMenuItem = new JRadioButtonMenuItem(res.getString("sort_bydateCmd"));
            rbMenuItem.setMnemonic(res.getString("sort_bydateMemo").charAt(0));
            rbMenuItem.setActionCommand(SORT_BY_DATE);
            rbMenuItem.addActionListener(this);
        //default sort is by date of event
            rbMenuItem.setSelected(true);
            // Building the menu bar resets the sort to date, so the RepMessage sort type agrees
            // with the radio item checked here.
            RepMessage.setSortType(SORT_BY_DATE);
            bg.add(rbMenuItem);
            sortbyMenu.add(rbMenuItem);

        vwMenu.add(sortbyMenu);
        vwMenu.addSeparator();
        vwMenu.add(menuItem = new JMenuItem(res.getString("filterCmd")));
            menuItem.setMnemonic(res.getString("filterMemo").charAt(0));
            menuItem.setEnabled(mn_number>0);
            menuItem.setActionCommand(FILTER_CMD);
            menuItem.addActionListener(this);

    ((JMenuBar)menuBar).add(vwMenu);

    return menuBar;
}

     /**
     * Get the message viewer tool bar.
     *
     * @return The tool bar for the message viewer.
     */
    public JToolBar getToolbar() {

        // buildToolbar sets up the buttons; the loop below then gives each UFButton in the toolbar
        // small side margins, a painted border and no focus ring, while separators fail the
        // instanceof test and are skipped.
        buildToolbar();

        //ensure hight of the toolbar is enough to display the icons
        messageToolbar.setMargin(new Insets(2,2,2,2));

        for(int i=0; i<messageToolbar.getComponentCount(); i++){
            if(messageToolbar.getComponent(i) instanceof UFButton){
               // The icon is cast to ImageIcon; buildToolbar sets every button's icon as a new
               // ImageIcon, so the cast holds for these buttons.
               Image image = ((ImageIcon)((UFButton)messageToolbar.getComponent(i)).getIcon()).getImage();
               ((ImageIcon)((UFButton)messageToolbar.getComponent(i)).getIcon()).setImage(image);
               ((UFButton)messageToolbar.getComponent(i)).setMargin(new Insets(0,2,0,2));
               ((UFButton)messageToolbar.getComponent(i)).setBorderPainted(true);
               ((UFButton)messageToolbar.getComponent(i)).setFocusPainted(false);

           }
        }
        // Revalidating after the margin changes makes the toolbar lay out again with the new
        // button sizes.
        messageToolbar.validate();
        return messageToolbar;
    }



    //MessageViewerModelListener interface
     public void processAddMessageEvent(RepMessageEvent msgEvent)
     {
            // Adding goes through this event: the new message enters the sorted table model, then
            // enabled states are refreshed for the new counts.
            RepMessage messageToAdd=msgEvent.getRepMessage();
            sortmodel.add(messageToAdd);
            setButtonStates();
            setMenuItemStates();

     }
     /**
      * Removal leaves sortmodel alone here because onSingleDelete and onMultipleDelete remove the
      * row from sortmodel themselves; this only refreshes enabled states.
      */
     public void processRemoveMessageEvent(RepMessageEvent msgEvent)
      {
              setButtonStates();
              setMenuItemStates();

      }

    //ActionListener interface
    public void actionPerformed(ActionEvent event)
    {
      // Commands are matched by reference with ==, so only strings set from this class's constants
      // reach a branch; any other command falls through to the state refresh at the end.
      String Action=event.getActionCommand();



        if (Action == SORT_BY_NAME)
        {
            // The sort type must be set before rebuild so the rows are reordered by the new key.
            RepMessage.setSortType(SORT_BY_NAME);
            sortmodel.rebuild();
        }
        else if (Action == SORT_BY_TYPE)
        {
            RepMessage.setSortType(SORT_BY_TYPE);
            sortmodel.rebuild();
        }
        else if (Action == SORT_BY_DATE)
        {
            RepMessage.setSortType(SORT_BY_DATE);
            sortmodel.rebuild();
        }
        else if (Action == FILTER_CMD)
        {
          // The dialog receives the four status filters and the last confirmed choice; its result
          // is read once show returns.
          MessageFilterView filterdialog=new MessageFilterView((JFrame)JOptionPane.getFrameForComponent(this),getFilterSet(),selfilter);
            filterdialog.centerBeneath(JOptionPane.getFrameForComponent
                                       (this));
            filterdialog.show();
        if (filterdialog.isConfirmed())
        {
          SortedFilteredTableModel.FilterSpec filter;
          // Cancelling leaves the current filter untouched; confirming either installs a new spec
          // or, when filtering is switched off, clears both selfilter and the spec.
          if (filterdialog.isFilterEnabled())
            {

            selfilter= filterdialog.getSelectedFilter();
              filter = new SortedFilteredTableModel.FilterSpec()
                 {
                 // A row stays visible only when the Collator finds the chosen filter name equal
                 // to the message's status text; the spec reads the selfilter field on each call
                 // instead of keeping a copy, so it follows later changes to that field.
                 public boolean isVisible(com.syrerio.uif.util.Comparable obj)
                    {
                  //Se corrisponde allora e` visibile
                    RepMessage msg = (RepMessage)obj;

                      if (Collator.getInstance().compare(selfilter.getFilterName(),RepMessage.statusToString(msg.getStatus()))!=0)

                    return false;


                return true;
              }
            };
            }
            else
            {
              selfilter = null;
              filter = null;
            }
        // A null spec removes filtering so every message shows again.
        sortmodel.setFilterSpec(filter);
         }



         }

        else if(Action==SHOW_DETAILS_CMD)
        {
            onShowDetails();
        }
        else if(Action==DELETE_CMD)
        {
             // The values 0, 1 and 2 equal the ListSelectionModel modes; the constructor sets
             // multiple-interval mode, so deletes go to onMultipleDelete unless the mode is
             // changed.
             switch (((JTable)mclb).getSelectionModel().getSelectionMode())
            {
              case SINGLE_SELECTION:
                onSingleDelete();
                break;
              case SINGLE_INTERVAL_SELECTION:
              case MULTIPLE_INTERVAL_SELECTION:
                onMultipleDelete();
                break;
              default:
                break;
                }
        }
        else if(Action==SELECT_ALL_CMD)
        {
           // Example: 5 visible rows select the interval 0 to 4; with no rows the call is skipped.
           int i = ((JTable)mclb).getRowCount();
            if(i > 0)
            {
                ((JTable)mclb).getSelectionModel().setSelectionInterval(0,i-1);
            }//if

        }
        else if(Action==CLEAR_SELECTION_CMD)
        {
              // Clearing fires valueChanged, which also refreshes the enabled states.
              if(!((JTable)mclb).getSelectionModel().isSelectionEmpty())
            {
                ((JTable)mclb).getSelectionModel().clearSelection();
            }//if

        }
        else if(Action==SAVE_AS_CMD)
        {
               onSaveAs();
        }

        else if(Action==CLOSE_CMD)
        {
             (JOptionPane.getFrameForComponent(this)).setVisible(false);

        }

        // Every command ends by recomputing enabled states and revalidating the top-level window,
        // since deletes, selection changes and filtering all change the counts these states depend
        // on.
        setButtonStates();
        setMenuItemStates();
        UFFrame.getTopLevelParent(this).validate();
        UFFrame.getTopLevelParent(this).repaint();

    }

    /**
     * Detect a selection changed and modify the viewer accordingly.
     *
     * @param event Indicates the list selection has been modified.
     */
    public void valueChanged(ListSelectionEvent event) {

              // Fires on each selection change, including those made by Select All and Clear
              // Selection, so menus and buttons follow the selection.
              setButtonStates();
              setMenuItemStates();


        }

    /**
     * Get the currently selected message.
     *
     * @return The first message currently selected in the message viewer
     *     or null if no message is selected.
     */
    public RepMessage getSelectedMessage() {

      // getSelectedRow gives the lowest selected row or -1; the view index goes through sortmodel
      // so the message matches what the user sees after sorting and filtering.
      int aSelectedRow = ((JTable)mclb).getSelectedRow();
        if (aSelectedRow >= 0)
        {
          return (RepMessage)sortmodel.getRowKey(aSelectedRow);
        }
        return null;
    }

    /**
     * Get the currently selected messages.
     *
     * @return The messages currently selected in the message viewer.
     * @return An empty array if there no messages selected.
     */
    public RepMessage[] getAllSelectedMessages() {
        // Rows come in ascending view order and each maps to a message through sortmodel; no
        // selection yields a zero-length array.
        int[] aSelectedRows = ((JTable)mclb).getSelectedRows();
        RepMessage[] aMessageArray = new RepMessage[aSelectedRows.length];
        for (int i = 0; i < aMessageArray.length; i++)
        {
          aMessageArray[i] = (RepMessage)sortmodel.getRowKey(aSelectedRows[i]);
        }
        return aMessageArray;
    }

    /**
     * Get all the messages in the viewer.
     *
     * @return The messages of the model, as many as there are
     *          rows in the viewer.
     **/
    public RepMessage[] getAllMessages()
    {


        // The array is sized by the visible row count but filled by model index, so it holds the
        // first N messages in model order rather than the rows as sorted or filtered in the table.
        RepMessage[] aMessageArray = new RepMessage[((JTable)mclb).getRowCount()];
        for (int i = 0; i < aMessageArray.length; i++)
        {
            aMessageArray[i] = ivMsgModel.getMessageAtIndex(i);
        }
        return aMessageArray;
    }

    /**
     * Builds a vector of all Messages in the viewer's model.
     *
     * @return A vector of all messages in the viewer's model,
     *         or null if there are no messages in the model.
     */
      public Vector buildMsgVector()
      {
      // Stays null when the model holds no messages; otherwise holds every model message in model
      // order, regardless of the table's sort or filter.
      Vector tmp=null;

      // Precondition: a model must be set before this runs.
      int tot=ivMsgModel.getMessageCount();
      if(tot > 0){
            tmp=new Vector();
            for (int i=0; i < tot; i++)
            {
                tmp.addElement(ivMsgModel.getMessageAtIndex(i));
            }
        }

      return tmp;
   }

     /**
     * Builds the tool bar.
     */
    private void buildToolbar()
    {
        // Created once; later calls configure and add to the same instance.
        if(messageToolbar == null) {
            messageToolbar = new JToolBar();
        }
        messageToolbar.setFloatable(false);
        messageToolbar.addSeparator();


      //Handle view event.

      Image missingImage = ImageLoader.getImage(res.getString("missing_Image"));

      // If the details icon cannot be loaded, the missing-image icon is used instead.
      Image noImage = ImageLoader.getImage(res.getString("properties_s_Image"));
        if(noImage == null)  noImage = missingImage;
        viewButton.setIcon(new ImageIcon(noImage));
        viewButton.setToolTipText(res.getString("showdetailsCmd"));
        // Each button reuses the menu's action command and resource text, so button and menu item
        // take the same path through actionPerformed.
        viewButton.setActionCommand(SHOW_DETAILS_CMD);
        viewButton.addActionListener(this);
        messageToolbar.add(viewButton);
        messageToolbar.addSeparator();



      //Handle delete event.

        Image theImage = ImageLoader.getImage(res.getString("delete_s_Image"));
        deleteButton.setIcon(new ImageIcon(theImage));
        deleteButton.setToolTipText(res.getString("deleteCmd"));
        deleteButton.setActionCommand(DELETE_CMD);
        deleteButton.addActionListener(this);
        messageToolbar.add(deleteButton);

      //Handle select all event.

        theImage = ImageLoader.getImage(res.getString("select_s_Image"));
        selectAllButton.setIcon(new ImageIcon(theImage));
        selectAllButton.setToolTipText(res.getString("select_allCmd"));
        selectAllButton.setActionCommand(SELECT_ALL_CMD);
        selectAllButton.addActionListener(this);
        messageToolbar.add(selectAllButton);

      //Handle clear selection event.


      theImage = ImageLoader.getImage(res.getString("deselect_s_Image"));
         clearAllButton.setIcon(new ImageIcon(theImage));
         clearAllButton.setActionCommand(CLEAR_SELECTION_CMD);
        clearAllButton.setToolTipText(res.getString("clearselCmd"));
      clearAllButton.addActionListener(this);
      messageToolbar.add(clearAllButton);



    }

    /**
    * Gets the context menu for messages.
    *
    */
  private JPopupMenu getMessagePopupMenu()
    {
        // A fresh popup is built on every trigger, so its enabled states reflect the selection at
        // that moment.
        JPopupMenu msgPopup = null;

      if (msgPopup != null)
        {
            if (msgPopup.getSubElements().length > 0)
            {
                msgPopup.removeAll();
            }
            msgPopup = null;
        }

  msgPopup=new JPopupMenu("dd");
  // The table is registered as the popup's listener, so its class must implement
  // PopupMenuListener.
  msgPopup.addPopupMenuListener(mclb);
  int mn_sel= ((JTable)mclb).getSelectedRows().length;
  // Uses the visible row count as setButtonStates does, whereas the menu bar uses the model's
  // message count.
  int mn_number= ((JTable)mclb).getRowCount();


  JMenuItem item = new JMenuItem(res.getString("showdetailsCmd"));
      item.setMnemonic(res.getString("showdetailsMemo").charAt(0));
      msgPopup.add(item);
  //Qui implementa la caratteristica di enable o no delle voci del menu
  item.setEnabled(mn_number>0 && mn_sel==1);
      item.setActionCommand(SHOW_DETAILS_CMD);
      item.addActionListener(this);


  // Delete needs at least one selected row; Show Details above needs exactly one.
  item = new JMenuItem(res.getString("deleteCmd"));
    item.setEnabled(mn_number>0 && mn_sel>=1);
  item.setActionCommand(DELETE_CMD);
    item.setMnemonic(res.getString("deleteMemo").charAt(0));
    msgPopup.add(item);
    item.addActionListener(this);

    msgPopup.addSeparator();

  // The popup has no Clear Selection entry; Select All only needs one visible row.
  item = new JMenuItem(res.getString("select_allCmd"));
      item.setEnabled(mn_number>0);
      item.setActionCommand(SELECT_ALL_CMD);
      item.setMnemonic(res.getString("select_allMemo").charAt(0));
  msgPopup.add(item);
      item.addActionListener(this);




    return msgPopup;

    }

 //built the message viewer UI
 private void buildView()
    {
        // A single GridBag cell holds an inner panel that wraps the table in a 5-pixel empty
        // border.
        this.setLayout(new GridBagLayout());

        //Set up a border for the view
        EmptyBorder Margin = new EmptyBorder(5,5,5,5);
        new EmptyBorder(10,10,10,10);

        // Build subviews

        UFPanel viewPanel = new UFPanel();
        viewPanel.setBorder(Margin);
        viewPanel.setLayout(new GridBagLayout());

        Component VStrut = Box.createVerticalStrut(10);

        // The scroll pane takes all extra space in both directions; a fixed 10-pixel strut sits
        // below it in row 1.
        GridBagHelper.addComponent(viewPanel,scrollpane,0,0,1,1,1.0,1.0,GridBagConstraints.BOTH,GridBagConstraints.CENTER);
        GridBagHelper.addComponent(viewPanel,VStrut,0,1,1,1,0.0,0.0,GridBagConstraints.NONE,GridBagConstraints.CENTER);



        //add the outer panel to the view
        GridBagHelper.addComponent(this,viewPanel,0,0,1,1,1.0,1.0,GridBagConstraints.BOTH,GridBagConstraints.CENTER);



    }

    /*
     * Set the enabled states of the menu items.
     */
    private void setMenuItemStates()
    {

     // The selection count comes from the table but the total from the model; with no model the
     // total is zero, which disables every item governed by the rules below.
     int mn_sel= ((JTable)mclb).getSelectedRows().length;
     int mn_number=0;
     if(ivMsgModel!=null)
        mn_number=ivMsgModel.getMessageCount();
     else
        System.out.println("setMenuItem states ivMsgModel e' NULL");

    // Visits only the top-level items of each menu, including the Sort submenu since a JMenu is a
    // JMenuItem; separators fail the instanceof test and the radio items inside the Sort submenu
    // are never reached.
    for (int menuIndex =0;menuIndex<((JMenuBar)menuBar).getMenuCount();menuIndex++)
        {
      JMenu aMenu=((JMenuBar)menuBar).getMenu(menuIndex);

        for (int itemIndex =0;itemIndex<aMenu.getItemCount();itemIndex++)
        {

        if(aMenu.getMenuComponent(itemIndex) instanceof JMenuItem)
        {
          JMenuItem anItem=(JMenuItem)aMenu.getMenuComponent(itemIndex);
          // Close matches none of these rules and keeps its state.
          if (anItem.getActionCommand()==SAVE_AS_CMD || anItem.getActionCommand()==SORT_CMD
                    ||anItem.getActionCommand()==SELECT_ALL_CMD || anItem.getActionCommand()==FILTER_CMD)
          anItem.setEnabled(mn_number>0);
                else
                {
                  if (anItem.getActionCommand()==DELETE_CMD || anItem.getActionCommand()==CLEAR_SELECTION_CMD)
                  anItem.setEnabled(mn_number>0 && mn_sel>=1);
                  else if (anItem.getActionCommand() == SHOW_DETAILS_CMD)
                  anItem.setEnabled(mn_number>0 && mn_sel==1);
                 }
          }
        }
      }
    }

    /*
     * Set the enabled states of the tool bar buttons.
     */
    private void setButtonStates()
   {

     // Toolbar rules use the visible row count, so a filter that hides every row disables all four
     // buttons.
     int mn_sel = ((JTable)mclb).getSelectedRows().length;
     int  mn_number= ((JTable)mclb).getRowCount();


       deleteButton.setEnabled(mn_number>0 && mn_sel>=1);
       clearAllButton.setEnabled(mn_number>0 && mn_sel>=1);
       selectAllButton.setEnabled(mn_number>0);
       viewButton.setEnabled(mn_number>0 && mn_sel==1);


    }

    private MessageFilter[] getFilterSet()
    {
        // Each filter pairs a resource label with a status code and that code's text, which the
        // filter spec compares with each message's status text: error 0, warning 2, info 1, help
        // 3.
        MessageFilter[] filterlst=new MessageFilter[] {new MessageFilter(res.getString("errorLabel"),RepMessage.statusToString(0),0),
                                                 new MessageFilter(res.getString("warningLabel"),RepMessage.statusToString(2),2),
                                   new MessageFilter(res.getString("infoLabel"),RepMessage.statusToString(1),1),
                                   new MessageFilter(res.getString("helpLabel"),RepMessage.statusToString(3),3),
                                  };

      return filterlst;
    }


        /**
         * Same flow as the FILTER_CMD branch of actionPerformed, except the spec starts as null so
         * switching filtering off clears it through the same setFilterSpec call.
         */
        private void onFilter()
    {
      MessageFilterView filterdialog=new MessageFilterView((JFrame)JOptionPane.getFrameForComponent(this),getFilterSet(),selfilter);
        filterdialog.centerBeneath(JOptionPane.getFrameForComponent
                                   (this));
        filterdialog.show();

    SortedFilteredTableModel.FilterSpec filter = null;

    if (filterdialog.isConfirmed())
        {
      if (filterdialog.isFilterEnabled())
            {
        selfilter= filterdialog.getSelectedFilter();
                filter = new SortedFilteredTableModel.FilterSpec()
                 {
                 public boolean isVisible(com.syrerio.uif.util.Comparable obj)
                    {
                  //Se corrisponde allora e` visibile
                    RepMessage msg = (RepMessage)obj;
                      if (Collator.getInstance().compare(selfilter.getFilterName(),RepMessage.statusToString(msg.getStatus()))!=0)
                    return false;


                return true;
                }
            };
      }
      else
      {
              selfilter = null;
      }
      sortmodel.setFilterSpec(filter);
     }

  }

    /**
     * Respond to double-clicks in message viewer.
     *
     * If there is exactly one message selected, the details of
     * that message are shown.
     */
    private void handleDoubleClick() {

        // Acts only with exactly one row selected, matching the Show Details enable rule.
        if (((JTable)mclb).getSelectedRows().length == 1) {
            onShowDetails();
            UFFrame.getTopLevelParent(this).validate();
            UFFrame.getTopLevelParent(this).repaint();
        }
    }

    /**
     * Handle show details event for message viewer.
     */
    private void onShowDetails() {
        // With several rows selected the lowest one is used; -1 means no selection.
        int aSelectedRow = ((JTable)mclb).getSelectedRow();
        if (aSelectedRow > -1) {
            RepMessage message  = (RepMessage)sortmodel.getRowKey(aSelectedRow);

            if(message.getHelpBundle()!=null && message.getHelpKeyBundle()!=null)
           {
           ListResourceBundle  detail_res = (ListResourceBundle)ResourceBundle.getBundle(message.getHelpBundle(),Locale.getDefault());


           detail_res=null;
           }
           else
           {
                    // A message lacking a help bundle name or help key opens in a MessageView
                    // dialog owned by this viewer's frame.
                    new MessageView((JFrame)JOptionPane.getFrameForComponent (this),
                                     message).show();
           }
        }
    }


    /**
     * Handle single delete event for message viewer. Delete the
     * currently selected message in the viewer after the user
     * consents to the operation.
     */
    private void onSingleDelete() {
        // Reached only in single-selection mode; the question names the message by its quoted ID.
        int aSelectedRow = ((JTable)mclb).getSelectedRow();

        if (aSelectedRow > -1)
        {
           RepMessage aMessage  = (RepMessage)sortmodel.getRowKey(aSelectedRow);
           String title=res.getString("singledeleteConfirm_title");
        String question = new StringBuffer(res.getString("deleteQuestion"))
                .append(BLANK)
                .append(APICE)
                .append(aMessage.getMsgID())
                .append(APICE)
                .append(BLANK)
                .append(res.getString("singleMessage"))
                .toString();

      QuestionDialog dialog = new QuestionDialog((JFrame)JOptionPane.getFrameForComponent(this),
                                     question,
                                     4,
                                     title);
      dialog.addCancelButton(res.getString("noLabel"));
      dialog.setOkButtonText(res.getString("yesLabel"));
      dialog.requestFocus();
            dialog.show();
        // On confirmation the message leaves the viewer model first and then sortmodel, since the
        // model's remove event does not touch sortmodel.
        if (dialog.isConfirmed())
        {
        ivMsgModel.removeMessage(aMessage);
        sortmodel.remove(aMessage);


        }
        }
    }

    /**
     * Handle multiple delete event for message viewer. Delete
     * the currently selected messages in the viewer after the user
     * consents to the operation.
     */
    private void onMultipleDelete() {
        // Row indexes are read once, before any removal.
        int[] aSelectedRows = ((JTable)mclb).getSelectedRows();
        String question = "";
        String title = "";


        // One row gets the single-delete wording, the question followed by the quoted ID; more
        // rows state the count instead, e.g. the question, 3 and the selected-messages label.
        if (aSelectedRows.length == 1) {
            RepMessage aMessage  = (RepMessage)sortmodel.getRowKey(aSelectedRows[0]);
            question = new StringBuffer(res.getString("deleteQuestion"))
                    .append(BLANK)
                    .append(APICE)
                    .append(aMessage.getMsgID())
                    .append(APICE)
                    .append(BLANK)
                    .append(res.getString("singleMessage"))
                    .toString();
            title=res.getString("singledeleteConfirm_title");

        } else if (aSelectedRows.length > 1) {
            question = new StringBuffer(res.getString("deleteQuestion"))
              .append(BLANK)
                    .append(aSelectedRows.length)
              .append(BLANK)
                    .append(res.getString("selectedMessages"))
                    .toString();
            title=res.getString("multipledeleteConfirm_title");

        }

        // With no rows selected the dialog still opens with empty text, and confirming removes
        // nothing because the loop below runs zero times.
        QuestionDialog dialog = new QuestionDialog((JFrame)JOptionPane.getFrameForComponent(this),
                                     question,
                                     4,
                                     title);
        dialog.addCancelButton(res.getString("noLabel"));
        dialog.setOkButtonText(res.getString("yesLabel"));

        dialog.show();
        if (dialog.isConfirmed()) {
          RepMessage aMessage;
          // Walks the ascending row indexes from last to first: with rows 2 and 5 selected, row 5
          // goes first, so if a removal shifts later rows up, index 2 still names its original
          // message.
          for (int deletedMessages = (aSelectedRows.length - 1) ; deletedMessages > -1; deletedMessages--)
            {
              aMessage  = (RepMessage)sortmodel.getRowKey(aSelectedRows[deletedMessages]);
            ivMsgModel.removeMessage(aMessage);
            sortmodel.remove(aMessage);

            }
        }
    }


   /**
     * Handle save as event for message viewer. Prompt the user
     * for a file name using the popup save as dialog and then
     * save the contents of the viewer if the user presses
     * the accept button on the dialog.
     */
    protected void onSaveAs() {

      // An AWT FileDialog is modal, so show returns only after the user picks a file or cancels;
      // cancelling leaves the file null and nothing is written.
      FileDialog aFileDialog = null;
        aFileDialog = new FileDialog(JOptionPane.getFrameForComponent (this),
                                     res.getString("saveAs_title"),
                                     FileDialog.SAVE);
        aFileDialog.show();
        if (aFileDialog.getDirectory() != null && aFileDialog.getFile() != null) {
            File theFile = new File(aFileDialog.getDirectory(), aFileDialog.getFile());
        // Saves every message in the model, not only the rows the filter leaves visible.
        FormatMsgForSave tmpsave= new FormatMsgForSave(buildMsgVector());
        // A false result from saveInFile shows an error dialog; no retry is made.
        if (!tmpsave.saveInFile(tmpsave.getMsgToSave(),theFile))
            JOptionPane.showMessageDialog(this, res.getString("saveFailed"), res.getString("saveAs_title"), JOptionPane.ERROR_MESSAGE);
        }
    }

   /**
  * Class PopupListener
  *
  */

    static class PopupListener extends MouseAdapter {
    /**
     * The viewer whose popup and double-click handlers are called.
     */
    private MessageViewer viewer;

     /**
         * MousePress to determine if click is pop menu click..
         *
         * @param MouseEvent
         */
        public void mousePressed (MouseEvent e) {

           // Left-button presses only get the default handling; other buttons may open the popup
           // on press, and mouseReleased checks again because platforms differ on whether press or
           // release is the popup trigger.
           if (SwingUtilities.isLeftMouseButton(e)) {
            super.mousePressed(e);
        }
        else{
             checkShowPopup(e);

        }

        }

      public void mouseReleased (MouseEvent e) {
          checkShowPopup(e);
      }


      public void mouseClicked(MouseEvent e) {
            // A double-click without the right mouse button shows the details.
            if (!e.isMetaDown()) {
                // isMetaDown is true for right-button clicks, which are excluded above; only a
                // click count of exactly 2 counts, so a third click in the same burst does not
                // open details again.
                if (e.getClickCount() == 2)
                    viewer.handleDoubleClick();
            }
      }
    /**
        * handle the actual popup menu
        *
         * @param MouseEvent
        */
        private void checkShowPopup(MouseEvent e) {
            // isPopupTrigger follows the platform's convention; the menu opens at the click point
            // in the clicked component's coordinates.
            if (e.isPopupTrigger()) {
              viewer.getMessagePopupMenu().show (e.getComponent(), e.getX(), e.getY());
        }
    }
        PopupListener(MessageViewer aViewer) {
           super();
            viewer = aViewer;
        }
    }
}
