package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFPanel;
import com.syrerio.uif.util.GridBagHelper;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

/**
 * A confirm dialog that shows a type icon beside a question wrapped at word boundaries.
 */
public class QuestionDialog extends ConfirmDialog 
{
    private static final String COPYRIGHT=CpR.getCpR();
    
    /**
     * Messages longer than this many characters are split across several labels.
     */
    private static final int MAX_MESSAGE_LENGTH = 50;
    
    private JLabel msgLabel;
    private UFPanel labelPanel;
        
    /****************************************************************************
     * Constructs a confirm dialog with title and multiple line message of text.
     *
     * @param f     parent frame the dialog is centered beneath
     * @param msg   text message to display in dialog
     * @param type  type of message, selects the icon shown
     * @param windowTitle title message to display in dialog's title bar
     */
    public QuestionDialog(JFrame f, String msg,
                          int type,  String windowTitle) 
    {
        super(f);
                 
        this.setTitle(windowTitle);

        msgLabel = new JLabel();
        labelPanel = new UFPanel();
        labelPanel.setLayout(new GridBagLayout());
        // The icon and text lines are prepared first, so buildQDView can place them and pack to
        // their size.
        setMsgIconLabel(type);
        setLabelPanel(msg);

        buildQDView();

        // Centering runs after pack, so it uses the dialog's final size.
        centerBeneath(f);
    }
    
    /****************************************************************************
     * Build the view.
     *
     */
    private void buildQDView()
    {
        getMsgPanel().setLayout(new BorderLayout());
        // Gives a 15-pixel margin on every side of the message area.
        getMsgPanel().setBorder(new EmptyBorder(15,15,15,15));

        getMsgPanel().add(msgLabel, BorderLayout.WEST);
        // The icon sits on the left and the stacked text lines below it.
        getMsgPanel().add(labelPanel, BorderLayout.SOUTH);

        pack();
        validate(); 
     }
    
    /****************************************************************************
     * Establish image in the label to reflect question / information
     * 
     * @param type  The type of message.
     */
    private void  setMsgIconLabel(int type) 
    {
        switch( type )
        {
            case RepMessage.STATUS_ERROR: 
                msgLabel.setIcon(MessengerSet.sharedInstance().mdiagError_m);
                break;
            case RepMessage.STATUS_WARNING:
                msgLabel.setIcon(MessengerSet.sharedInstance().mdiagWarn_m);
                break;
            case RepMessage.STATUS_INFO:  
                msgLabel.setIcon(MessengerSet.sharedInstance().mdiagInfo_m);
                break;
            case RepMessage.STATUS_HELP:  
                // Help uses the small help icon from MessengerSet rather than a dialog-sized one.
                msgLabel.setIcon(MessengerSet.sharedInstance().help_s);
                break;
            case RepMessage.STATUS_PLAIN: 
                msgLabel.setIcon(MessengerSet.sharedInstance().mdiagPlain_m);
                break;
            case RepMessage.QUESTION_MESSAGE: 
                msgLabel.setIcon(MessengerSet.sharedInstance().mdiagQues_m);
                break;  
            default: 
                // Types without a case of their own get the warning icon.
                msgLabel.setIcon(MessengerSet.sharedInstance().mdiagWarn_m);
                break; 
        }
    }
    
    /****************************************************************************
     * set the label panel that contains the question message
     * 
     * see: <b>buildMessageArr</b>
     */
    private void setLabelPanel( String msg )
    {   
        Vector msgArr = buildMessageArr( msg );
        
        int size  = msgArr.size();
        JLabel[] labels = new JLabel[size];
        
        // clear the container
        if(labelPanel.getComponentCount() > 0)
            labelPanel.removeAll();
        
        Insets insets = new Insets(2,2,2,2);
        
        // add the labels to the container
        for(int i = 0; i < size; i++)
        {
            labels[i] = new JLabel();          
            labels[i].setText( (String)msgArr.elementAt(i) ); 
 
            // Each line goes in column 0, row i, left-aligned and not stretched.
            GridBagHelper.addComponent(labelPanel, 
    	                         labels[i], 
					             0, i, 1, 1,
					             0.0d, 0.0d,
					             insets, 
					             GridBagConstraints.NONE, GridBagConstraints.WEST);
        }
        
        labelPanel.invalidate();
    }
    
    /****************************************************************************
     * build a vector representation of a message.  Allows for multi-line message
     * with simple word wrap.
     * 
     * [IN] String msg The message to create a vector representation of.
     * see: <b>setLabelPanel</b>
     */
    private Vector buildMessageArr(String msg)
    {
        String remMsg = msg;
        StringTokenizer parser = new StringTokenizer(remMsg);
        int max = parser.countTokens();
     
        int sPos = 0;
        String token = "";
        String msgLine = "";
        
        Vector msgArr = new Vector();
        
        // single line?
        if(remMsg.length() <= MAX_MESSAGE_LENGTH)
        {
            msgArr.addElement((Object)remMsg);
            return msgArr;
        }
        
        int curPos = 0;
        
        // break the message down into multiple lines
        for(int pos = 0; pos < max; pos++)
        {
            token  = (String)parser.nextElement();
            // remMsg is cut past each token that is used, so indexOf searches the text after the
            // words already placed.
            curPos = remMsg.indexOf(token);
            
            // When the token lies more than 50 characters into the remaining text, the current
            // line is ended and the remaining text restarts at that token.
            if(curPos > MAX_MESSAGE_LENGTH)
            {
                msgArr.addElement((Object)msgLine);
                msgLine = ""; 
               
                remMsg = remMsg.substring(curPos);
                   
                continue;
            } 
            
            sPos = curPos + token.length();
            
            // reached end of the line?
            if(token.length() + msgLine.length() > MAX_MESSAGE_LENGTH)
            {
                msgArr.addElement((Object)msgLine);
                
                msgLine = "";

                if(!parser.hasMoreTokens())
                {
                    msgLine = msgLine + token;
                    msgArr.addElement((Object)msgLine);
                    
                    continue;
                }
                
                msgLine = msgLine + token + " ";
                
            } else {
                if(!parser.hasMoreTokens())
                {
                    // Lines keep the trailing space added after each token.
                    msgLine = msgLine + token + " ";
                    msgArr.addElement((Object)msgLine);
                    
                    continue;
                }
         
                msgLine = msgLine + token + " ";
                
            }
            
            // dice up the msg
            remMsg = remMsg.substring(sPos);            
        }
        
        return msgArr;
        
    }

}
