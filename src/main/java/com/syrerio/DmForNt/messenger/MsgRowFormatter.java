package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * This class implements the <b>RowFormatter</b> interface and therefore
 * maps/formats a Message to a row for viewing in the Message Viewer.
 * See: <b>SortedFilteredTableModel.RowFormatter</b>
 * see <b>RepMessage</b>
 * 
 *
 */

class MsgRowFormatter implements SortedFilteredTableModel.RowFormatter
{    
    private static final String COPYRIGHT=CpR.getCpR();
    
	/**
	 * No state; each row is built only from the message passed in.
	 */
	public MsgRowFormatter(){}
	
	/**
	 * Translates the passed message (backstore value) to a presentable message row.  
	 */
	public Object[] toRowData( Object backstoreValue )
	{
		
		// need to load the resources again because we will be switching locales.
        ListResourceBundle res = (ListResourceBundle) ResourceBundle.getBundle
                (MessengerSet.RESOURCE_PATH, Locale.getDefault());
        
		// display message based on type
		String   msgStatus = null;
		ImageIcon msgStatusImg = null;
		Object[] arr = null;
	    
		RepMessage msgObj = (RepMessage)backstoreValue;
		
		// Any status without its own case, QUESTION_MESSAGE included, is shown with the plain
		// image and label, the same as STATUS_PLAIN.
		switch (msgObj.getStatus()) 
		{
            case RepMessage.STATUS_ERROR: 
                msgStatusImg = MessengerSet.sharedInstance().error_t;
                msgStatus    = res.getString("errorLabel");
                break;
            case RepMessage.STATUS_WARNING:
                msgStatusImg = MessengerSet.sharedInstance().warning_t;
                msgStatus    = res.getString("warningLabel");
                break;
            case RepMessage.STATUS_INFO:  
                msgStatusImg = MessengerSet.sharedInstance().info_t; 
                msgStatus    = res.getString("infoLabel");
                break;
            case RepMessage.STATUS_HELP:  
                msgStatusImg = MessengerSet.sharedInstance().help_t;
                msgStatus    = res.getString("helpLabel");
                break;
            case RepMessage.STATUS_PLAIN:
                msgStatusImg = MessengerSet.sharedInstance().msgplain_t;
                msgStatus    = res.getString("plainLabel");
                break; 
            default: 
                msgStatusImg = MessengerSet.sharedInstance().msgplain_t; 
                msgStatus    = res.getString("plainLabel");
                break;
		}
		
        // create label with type string and image
        JLabel typeLabel = new JLabel( 
                msgStatus, msgStatusImg, SwingConstants.LEFT );
        
		// Four columns in this order: type label, ID, date, short description; the detailed
		// description is never part of a row.
		arr  = new Object[]{ typeLabel, msgObj.getMsgID(), msgObj.getMsgDate(), msgObj.getMsgDescription() };

		return arr;
	}
}
