package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.DmForNtMainFrame;
import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JFrame;

public class ShowMessageDialog {

    private static final String COPYRIGHT = CpR.getCpR();

    private final static int MESSAGE_LENGTH = 50;

    public ShowMessageDialog(String aTitle, RepMessage anMsg) {
        JFrame aFrame = DmForNtMainFrame.getMainFrame();
        createMoreInfoDialog(aFrame, aTitle, anMsg);
        
    }
    
    public ShowMessageDialog( JFrame applFrame, String aTitle, RepMessage anMsg ) {
	  	createMoreInfoDialog(applFrame, aTitle, anMsg);
	}
    
    /**
     * Shows the message in a dialog. If the message has help bundles a help
     * button is added, otherwise a "More Info" button that opens the detailed view.
     * 
     * @param applFrame the owner frame of the dialog
     * @param title the title of the dialog
     * @param message the message to be displayed in the dialog
     */
    private void createMoreInfoDialog(JFrame applFrame, String title, RepMessage message) {
    	// The status is passed on as the dialog's message type.
    	int messageType = message.getStatus();
		String messageInfo = message.getMsgDescription();	
		// Loading the bundle throws MissingResourceException if it cannot be found, even though
		// the result is not used afterwards.
		ListResourceBundle tlr = (ListResourceBundle) ResourceBundle.getBundle(
				"com.syrerio.DmForNt.messenger.MessageViewerResources",
				Locale.getDefault());
    	
        QuestionDialog dialog = new QuestionDialog(applFrame, messageInfo,
				messageType, title);

        // The help button is added only when both help bundles are set; otherwise the dialog gets
        // a More Info button.
        if ((message.getHelpKeyBundle() != null) && (message.getHelpBundle() != null)){
			dialog.addHelpButton(message.getHelpBundle(),message.getHelpKeyBundle());
			// Returns right after showing, without checking the selected option, so the detailed
			// view is never opened on this path.
			dialog.setVisible(true);
			dialog.requestFocus();
			return;
        } else {
            dialog.addMoreInfoButton("");
            dialog.requestFocus();
            // The option is read right after setVisible, so this relies on the dialog blocking
            // until it is closed.
            dialog.setVisible(true);
        
            // Handling the More Info default button.
            if ( dialog.getSelectedOption() == 3) {
                MessageView detailedView = new MessageView (applFrame, message);
                detailedView.requestFocus();
                detailedView.show();   
            }
        }
        
    }

    /**
     * Formats the message string so that it is more readable for display.
     * 
     * @param message the message to be formated
     * 
     * @return the formated message
     *  
     */

    private String formatMessage(String message) {
        // Splits on whitespace and cuts the text into lines of about MESSAGE_LENGTH characters,
        // adding "\n " before the first token found past that index. Text of at most 50 characters
        // is returned unchanged.
        StringTokenizer st = new StringTokenizer(message);
        String token = "";
        String lastToken = "";
        int idx = 0;
        String spaces = "";
        String theMessage = "";
        int msgLength = MESSAGE_LENGTH;

        if (message.length() > msgLength) {
            while (st.hasMoreTokens()) {
                token = (String) st.nextElement();
                //find the index of this token within the string
                idx = message.indexOf(token);
                
                //if the index of this token is larger then MESSAGE_LENGTH
                if (idx > MESSAGE_LENGTH) {
                    //grab the string before the token
                    theMessage += message.substring(0, idx)+"\n ";
                    //set the message to start with token
                    message = message.substring(idx);
                    
                    //reset lastToken and spaces
                    lastToken = "";
                    spaces = "";
                    
                } else {
                    if (lastToken.equals("")) {
                        lastToken = token;
                    } else if (lastToken.equals(token)) {
                        idx = message.indexOf(token, idx);
                    }
                    spaces = "";
                } //end of outer if/else
            } //end while
            
            // When the last token caused a cut, the rest is appended without a trailing newline;
            // otherwise "\n " is appended.
            if (idx > MESSAGE_LENGTH) {
                if (message.length() > 0) {
                    theMessage += message;
                }
            }else{
                theMessage += message+"\n ";
            }
            
        } else {
            theMessage = message;
        }
        return theMessage;
    }

}
