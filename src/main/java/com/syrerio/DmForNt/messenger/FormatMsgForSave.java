package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Vector;

/**
 * Formats messages into text rows and saves them to a file.
 * 
 */

public class FormatMsgForSave {

	/*********************************************************************/
	/* Field                                                             */
	/*********************************************************************/    

	/* Copyright Information                                             */
	private	final static String COPYRIGHT = CpR.getCpR();
	

	/* The formatted rows built from the messages passed to this
	 * class.
	 */

	Vector ivOutRows = new Vector();
	/**
	 * Numbers the entries from 0 in the order the messages are given.
	 */
	int ivEntryCounter; 

	/**
	   Trace object
	 */
	private DmForNtTrace    trace;
	
	
	/*********************************************************************/
	/* Constructors                                                      */
	/*********************************************************************/
	
	/* Builds the formatted rows from a Vector of RepMessage objects     */                            
	FormatMsgForSave( Vector msgVec ){

		Vector msgVector = msgVec;
		ivEntryCounter = 0;
		for(int i=0;i<msgVector.size();i++) {
			// Every element must be a RepMessage, or the cast throws.
			RepMessage rmsg = (RepMessage) msgVector.elementAt(i);
			addRepMessage( ivOutRows, rmsg.getMsgID(), rmsg.getStatusLabel(), 
					rmsg.getMsgDescription(), rmsg.getMsgDetailedDescription() );
		} 

	}    

	/*********************************************************************/
	/* Public method to return the formated message Vector               */
	/*********************************************************************/       
	public Vector getMsgToSave() {
		return ivOutRows;
	}

	/**
	   Utility method for splitting the messages
	 */
	private void addRepMessage( Vector messages, 
			String messageId, 
			String messageType, 
			String messageText, 
			String messageDescription ) {

		// Each entry starts with a blank row that separates it from the one before.
		messages.addElement( " " );
		messages.addElement( "[MESSAGE = ENTRY" + ivEntryCounter + "]" );
		// Empty fields are left out; a null field is written as "null", because "".equals(null) is
		// false.
		if ( !"".equals( messageId ) )  
			messages.addElement( "MESSAGE ID = " + messageId );
		if ( !"".equals( messageType ) )
			messages.addElement( "TYPE = " + messageType );
		if ( !"".equals( messageText ) )
			messages.addElement( "TEXT = " + messageText );
		
		if ( !"".equals( messageDescription ) )
			messages.addElement( "DESCRIPTION = " + messageDescription );
			// Runs for every message whatever the indentation suggests, so entry numbers stay in
			// order.
			ivEntryCounter++;
		
	}
	
	/**
	   Method for saving the messages in 
	   a selected file; returns false when the file cannot be written
	 */
      protected boolean saveInFile( Vector messages, File msgsSelectedFile ) {          
          try {                         
              FileOutputStream  savefile = new FileOutputStream(msgsSelectedFile);
              // The whole list is written in order, one line per row.
              PrintStream       outprint = new PrintStream(savefile);
              for( int i=0 ; i< messages.size(); i++ ) {
                   // A non-String element fails the cast, stops the loop, and is traced.
                   outprint.println( ( String ) messages.elementAt( i ) );
              }
              outprint.close();
              savefile.close();
          } catch( Exception e ) {
              trace = DmForNtTrace.getTraceInstance();
              trace.save( "com.syrerio.DmForNt.messenger.FormatMsgForSave", e );
              return false;
          }
          return true;
      }
	
}
