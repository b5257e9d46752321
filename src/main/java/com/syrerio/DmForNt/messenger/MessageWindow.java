package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.ImageLoader;
import com.syrerio.DmForNt.DmForNtMainFrame;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFPanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/****************************************************************************
 * Represent the Messages Window class.
 *
 * This class provides the messageComponent class with a public
 * API for showing the msg viewer window.
 * 
 * see: MessageComponent
 * 
 */
public class MessageWindow extends UFFrame
{
    /**
     * Held as a static constant so the string from CpR is part of the class; nothing else in the
     * class reads it.
     */
    private static final String COPYRIGHT=CpR.getCpR();
    
    /**
     * The viewer and its model are created with each window, and the constructor connects them
     * before the menu bar and toolbar are taken from the viewer.
     */
    private MessageViewer msgViewer = new MessageViewer();
	private MessageViewerModel msgModel = new MessageViewerModel();    
	
	/**
	 * Set by the constructor from the packed preferred size, so both hold 0 until the first window
	 * has been built.
	 */
	public static int INITIAL_WIDTH;
	public static int INITIAL_HEIGHT;
    
    /**
     * Set by the constructor itself as well as by getMessageWindow, so the instance is recorded
     * whichever path builds it.
     */
    private static MessageWindow theMessageWindow;
    
    public static String debugHeader = 
		"com.syrerio.DmForNt.messenger.MessageWindow";

	/**
	 * Static, so one flag is shared by every instance rather than kept per window; the window
	 * event methods below keep it in step with iconify, deiconify and close.
	 */
	static boolean frameMinimized = false;
	
	// load shared resource bundle
    static ListResourceBundle res = (ListResourceBundle) ResourceBundle.getBundle
            (MessengerSet.RESOURCE_PATH, Locale.getDefault());
            
	
    /****************************************************************************
     * Constructs an instance of the <b>MessageWindow</b>. This constructor
     * is private for class to become a singleton. Only one instance of <b>MessageWindow</b>
     * exists throughout all of the plug-in's life.
     * 
     */
    private MessageWindow () 
    {
        // Title and frame icon come from the class-wide bundle, which is loaded once with the
        // default locale at class initialization.
        super(res.getString("msgviewer_title"), 
              ImageLoader.getImage(res.getString("messagev_t_Image")));
    
        msgViewer.setModel(msgModel);
        makeManaged();
        // Closing only hides the frame; the instance and its messages are kept until disposeWin is
        // called.
        setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        
        setJMenuBar(msgViewer.getMenuBar());

        Container content = new UFPanel();

        content.setLayout(new BorderLayout());
        content.add("North", msgViewer.getToolbar());
        content.add("Center", msgViewer);
        getContentPane().add(content);
        
        // pack must run before the preferred size is read, so the size accounts for the menu bar,
        // toolbar and viewer.
        pack();
        setVisible(false);

        // Center the window
        Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
        INITIAL_WIDTH = getPreferredSize().width;
        INITIAL_HEIGHT = getPreferredSize().height;
        setSize(INITIAL_WIDTH, INITIAL_HEIGHT);
        // Centers the window using half of each size; e.g. a 1024x768 screen and a 400x300 window
        // put the top-left corner at 312,234.
        setLocation(screenSize.width/2 - INITIAL_WIDTH/2,
		            screenSize.height/2 - INITIAL_HEIGHT/2);
	   
        validate();                
        theMessageWindow = this;
    }
    
    /************************************************************************
     * Public method that allows access to the singleton instance of 
     * <b>MessageWindow</b>. 
     *
     * @return The singleton object
     */
    public static MessageWindow getMessageWindow()
    {
        // Lazy creation with no locking; two threads calling this at once could each build a
        // window.
        if(theMessageWindow == null)
            theMessageWindow = new MessageWindow();
        
        return theMessageWindow;
    }

    /****************************************************************************
     * Over-ride method to handle the closing event from the 
     * message viewer's content pane.  This method gets called 
     * when the user selects to exit using the menu item.
     * 
	 * @param The event to be processed (from menu File | Exit)
     */
     public void windowClosing(WindowEvent e) 
     {
        // Reacts only to close requests coming from a MessageWindow; the frame is hidden and the
        // minimized flag cleared.
        if( e.getWindow() instanceof MessageWindow )
        {
            setMsgFrameMinimized(false);
            setVisible(false);
        }
     }
     
     /****************************************************************************
      * Over-ride method to handle the window closed event from the 
      * message viewer's content pane.  This method gets called 
      * when the user selects to exit from the System menu.
      * 
 	  * @param The event to be processed (from System Menu | Close)
      */
      public void windowClosed(WindowEvent e) 
      {
         // Also clears the minimized flag, so a later showWin treats the window as restored.
         setMsgFrameMinimized(false);
         setVisible(false);
      }
      
      
      
      /****************************************************************************
       * Switch / set the message viewer  
       * to iconified (minimized).
       * 
  	   * @param The event to be processed
       */
       public void windowIconified(WindowEvent e) 
       {
           setMsgFrameMinimized(true);
       }
       
      /****************************************************************************
       * Switch / set the message viewer  
       * to de-iconified (un mimimized).
       * 
   	   * @param The event to be processed
       */
       public void windowDeiconified(WindowEvent e) 
       {
           setMsgFrameMinimized(false);
       }
      
       /****************************************************************************
        * Public method to allow external (from MessageComponent)
        * objects to close the message viewer.
        * 
        */
       public void closeWin()
       {
           this.setVisible(false);
       }
       
       /****************************************************************************
        * Show the message window dialog.
        *  
        */
       public void showWin()
       {
           // A hidden window is simply shown; a visible but iconified one is hidden and shown
           // again to restore it.
           if(!this.isVisible()) 
           {    
               this.show();
           } else {  

               // make sure it is not iconified
               if (this.isShowing() && this.getMsgFrameMinimized()) 
               {
                   closeWin();
                   this.setVisible(true);
               }
           }
           
           // Runs in every case, so the window is raised and focused even when it was already
           // visible.
           this.toFront();
           this.requestFocus();
       }
       
       /****************************************************************************
        * get rid of the window asap and dispose of the memory
        * 
        * see showMessageViewer
        */
       public void disposeWin()
       {
           // With no messages the window is disposed without asking the user anything.
           if(((MessageViewerModel) msgViewer.getModel()).getMessageCount() == 0)
           {              
               // force image garbage collection
               if(this.getIconImage() != null)
                   this.getIconImage().flush();
               
               dispose();
           } else {  // ask user to save the messages?
               
               JFrame window = this;
               // While iconified, the question dialog is parented to the main window instead of
               // this one.
               if (this.getMsgFrameMinimized())
               {
                   window = DmForNtMainFrame.getMainFrame();
               }                    
               
               // Brings the viewer up before asking, so the user can see the messages the question
               // refers to.
               showWin();
               
               // The question is three bundle strings joined by single spaces.
               StringBuffer question = new StringBuffer(res.getString(
                       "saveQuestion"));
               question.append(" ");
               question.append(res.getString("msgviewer_title"));
               question.append(" ");
               question.append(res.getString("multiMessages"));                    
	                             
               String title = res.getString("savemsgConfirm_title");

               // Create and show the question dialog
               QuestionDialog dlg = new QuestionDialog(
                       window, question.toString(),
                       RepMessage.QUESTION_MESSAGE, title);
               dlg.addCancelButton(res.getString("noLabel"));
               dlg.setOkButtonText(res.getString("yesLabel"));   
             
               dlg.requestFocus();
               
               dlg.show();
                
               // isConfirmed is read after show returns; only the Yes button leads to saving.
               if(dlg.isConfirmed())
               {
                   // Reuses the viewer's save-as handling by sending the same action command a
                   // menu item would send.
                   ActionEvent menuAction = new ActionEvent(this, ActionEvent.ACTION_PERFORMED,
                       "save_asCmd" );
                   msgViewer.actionPerformed(menuAction);
               }
               
               // The window is disposed whether or not the user chose to save.
               dispose();
           }                    
       }
       
       /****************************************************************************
        * add a message to the viewer table.
        * 
        * @param 	The message to be added 
		*
        * see addMessage (message action()) in the <b>MessageComponent</b> 
        */
       public void addMessage(RepMessage msgObj)
       {
           msgModel.addMessage(msgObj);
       }
       
       /**************************************************************************
        * set frame minimized flag (message viewer iconified)
        */
       public void setMsgFrameMinimized(boolean iconified)
       {
           // Writes the static flag, so the value is seen by every MessageWindow instance.
           frameMinimized = iconified;
       }
       
       /**************************************************************************
        * get the frame minimized (iconified) flag 
        */
       public boolean getMsgFrameMinimized()
       {
           return frameMinimized;
       }
}
