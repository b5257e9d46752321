package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;

import java.text.Collator;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The data oriented object that represents a "presentable" message.
 * 
 */
public class RepMessage implements com.syrerio.uif.util.Comparable
{
    private static final String COPYRIGHT = CpR.getCpR();
    
    private String ivMsgID;
    private String ivMsgDescription;
    private String ivMsgDetailedDescription;
    private java.util.Date ivMsgDate;
    /**
     * New messages are informational unless a status is given.
     */
    private int    ivStatus = STATUS_INFO;
    private String ivHelpKeyBundle;
    private String ivHelpBundle;
    
    // message status
    public static final int STATUS_ERROR      = 0;
    /**
     * The values are not in severity order: plain -1, error 0, info 1, warning 2, help 3; sorting
     * by type follows these numbers.
     */
    public static final int STATUS_WARNING    = 2;
    public static final int STATUS_INFO       = 1; 
    public static final int STATUS_HELP       = 3;
    public static final int STATUS_PLAIN      = -1;
    /**
     * Only QuestionDialog gives this value its own icon; the row formatter and the label methods
     * treat it as plain.
     */
    public static final int QUESTION_MESSAGE  = 4;
    
    // constant sort types.
    public static final String SORT_BY_NAME = "SortByMessageID";
    public static final String SORT_BY_TYPE = "SortByType";
    public static final String SORT_BY_DATE = "SortByDate";
    
    /**
     * By default the sort is done by the msgID property.
     */
    private static String sortType = SORT_BY_NAME;
    
    
    /**
     * Public constructor for objects of type RepMessge.
     */
    public RepMessage()
    {
        // Empty strings and the current time; status stays at STATUS_INFO.
        this.ivMsgDetailedDescription = "";
        this.ivMsgDescription = "";
        this.ivMsgID = "";
        this.ivMsgDate = new java.util.Date();           
    }
    
    /**
     * Public constructor for objects of type RepMessage.
     */
    public RepMessage( 
            String msgID, String msgDesc, String detailedMsgDesc, int status )
    {
        // Null text arguments become empty strings here; the setters below store whatever they are
        // given.
        if(msgID != null)
            this.ivMsgID = msgID;
        else
            this.ivMsgID = "";
        if(msgDesc != null)
            this.ivMsgDescription = msgDesc;
        else
             this.ivMsgDescription = "";
        if(detailedMsgDesc != null)
            this.ivMsgDetailedDescription = detailedMsgDesc;
        else
            this.ivMsgDetailedDescription = "";
    
        // The date is the moment of construction; status is stored without checking it against the
        // constants.
        this.ivMsgDate = new java.util.Date();
        this.ivStatus = status;
    }
    
    /**
     * public getter returns message name
     */
    public String getMsgID()
    {
        return ivMsgID;
    }
    
    /**
     * public getter which returns a short descrition of the Message
     */
    public String getMsgDescription()
    {
        return ivMsgDescription;
    }
    
    /**
     * public getter which returns a long message or detailed message description
     */
    public String getMsgDetailedDescription()
    {
        return ivMsgDetailedDescription;
    }
    
    /**
     * public getter for a Message status
     */
    public int getStatus()
    {
        return ivStatus;
    }
    
    /**
     * public getter for the date that the Message was "caught"/instantiated.
     */
     public  java.util.Date getMsgDate()
     {
         return ivMsgDate;
     }
     
    /**
     * returns status label dependent upon the locale (environment language).
     * 
     * @return The string value of the current message status.
     * see: {@link #statusToString(int)}     
     */
     public String getStatusLabel()
     {
         // need to load the resources again because we will be switching locales.
         ListResourceBundle res = (ListResourceBundle) ResourceBundle.getBundle
                 (MessengerSet.RESOURCE_PATH, Locale.getDefault());
         
         // This starting value is replaced in every branch of the switch below.
         final String warningLabel = res.getString("warningLabel");
         
         String status = warningLabel;
         
         switch (getStatus())
         {
             case STATUS_ERROR:
                 status = res.getString("errorLabel");
                 break;
                 
             case STATUS_WARNING:
                 status = res.getString("warningLabel");
                 break;
                 
             case STATUS_INFO:
                 status = res.getString("infoLabel");
                 break;
             
             case STATUS_HELP:
                 status = res.getString("helpLabel");
                 break;
                 
             case STATUS_PLAIN:
                 status = res.getString("plainLabel");
                 break;
                 
             default:
                 status = res.getString("plainLabel");
         }
         
         return status;
     }
     
    /**
     * public method for converting int status value to 
     * a meaninful string value.
     * 
     * @return The string value of the current status.
     * see: {@link #getStatusLabel()}
     */
    public static String statusToString( int status )
    {
        // Fixed English words, not from the bundle; any value without a case, QUESTION_MESSAGE
        // included, gives "Plain".
        String statStr = "Plain";
    
        switch (status)
            {
                case STATUS_ERROR:
                    statStr = "Error";
                    break;
                    
                case STATUS_WARNING:
                    statStr = "Warning";
                    break;
                    
                case STATUS_INFO:
                    statStr = "Information";
                    break;
                
                case STATUS_HELP:
                    statStr = "Help";
                    break;
                    
                case STATUS_PLAIN:
                	statStr = "Plain";
                	break;
                    
                default:
            }
        
        return statStr;
    }
    
    /**
     * public setter for the MsgID.
     */
    public void setMsgID( String msgID )
    {
        this.ivMsgID = msgID;
    }
    
    /**
     * public setter for the MsgDate.
     */
    public void setMsgDate( java.util.Date date )
    {
        this.ivMsgDate= date;
    }
    
    /**
     * public setter for the MsgDescription.
     */
     public void setMsgDescription( String desc )
     {
         this.ivMsgDescription = desc;
     }
     
    /**
     * public setter for the MsgDetailedDescription.
     */
     public void setMsgDetailedDescription( String ldesc )
     {
         this.ivMsgDetailedDescription = ldesc;
     }
     
    /**
     * public setter for the Status.
     */
     public void setStatus( int stat )
     {
         this.ivStatus   = stat;
     }
     
     /**
      * sets help keywords
      */
     public void setHelpKeyBundle( String helpBundle )
     {
         this.ivHelpKeyBundle = helpBundle;
     }
     
     /**
      * gets help keywords
      */
     public String getHelpKeyBundle()
     {
         return this.ivHelpKeyBundle;
     }
      /**
      * sets help bundle
      */
     public void setHelpBundle( String helpBundle )
     {
         this.ivHelpBundle = helpBundle;
     }
     
     /**
      * gets help bundle
      */
     public String getHelpBundle()
     {
         return this.ivHelpBundle;
     }
     
    /** 
     * Static method that can be used to set the sort field (and therefore the sort order).
     * @param sortTypeParm The sort field.
     */
    public static void setSortType( String sortTypeParm )
    {
    		// Any string is accepted; a value matching none of the SORT_ constants makes compareTo
    		// return 0 for every pair.
    		sortType = sortTypeParm;
    }
    
	/**
	 * Static method used to return the field name sort order.
	 * @return The field name that the messages will be ordered by.
	 */
	public static String getSortType()
	{
		return sortType;
	}
    				
    /**
	 * When the table needs to sort each row object, this method is invoked.  Messages are
	 * compared by message ID, by date, or by status type (then by message ID), depending
	 * on the current sort type.
	 * 
	 * @param obj The message to compare the current message to.
	 */
	public int compareTo( com.syrerio.uif.util.Comparable obj )
	{
	    int   order = 0;

		// The argument is cast to RepMessage, so comparing against another Comparable type throws
		// ClassCastException.
		RepMessage msgObj = (RepMessage)obj;
	    
		// compare the message IDs
		if (sortType==null || sortType.equals(SORT_BY_NAME))
		    order = Collator.getInstance().compare( this.getMsgID(), msgObj.getMsgID());
					
        // message date, compare the two dates
        else if (sortType.equals(SORT_BY_DATE))
        {
			java.util.Date myDate   = this.getMsgDate();
			java.util.Date otherDate= msgObj.getMsgDate();
			
	        // Dates are compared to the millisecond, so only identical times count as equal.
	        if (myDate.before(otherDate))
	            order = -1;
	        else if (myDate.equals(otherDate))
	            order = 0;
	        else
	            order = 1;
        }
        else if (sortType.equals(SORT_BY_TYPE))
        {
        		int myStatus = this.getStatus();
        		int otherStatus = msgObj.getStatus();
        		
	        // Lower status values come first, so plain (-1) sorts before error (0), and error
	        // before info and warning.
	        if (myStatus < otherStatus)
	            order = -1;
	        else if (myStatus == otherStatus)
	            order = 0;
	        else if (myStatus > otherStatus) 
	            order = 1;
	            
	        // if types are the same then sort by name too
	        if(order == 0)
	            	order = Collator.getInstance().compare( 
	                    this.getMsgID(), msgObj.getMsgID());
        }
        return order;
    }
					
	public String toString()
    {

        // The ID, short and detailed descriptions joined by single spaces.
        return new String( ivMsgID + " " + ivMsgDescription + " " + ivMsgDetailedDescription);
    }
}
