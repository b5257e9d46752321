/*
 * Extends the Swing file chooser so that approving a selection first enforces the active filter
 * and then asks before replacing an existing file. Approval completes only when
 * super.approveSelection is reached; returning earlier leaves the dialog open for another choice.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.messenger.FormatParameterMessages;
import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.QuestionDialog;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;

import java.io.File;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * This class checks for proper file name extension and if the file exists.
 */

class DVFileChooser extends JFileChooser {
    private static final String COPYRIGHT = CpR.getCpR();

    public void approveSelection(){

        // This is the file the user typed or picked. If the active filter rejects it, the user is
        // told and the name is extended before the existence check below runs on the extended
        // name.
        File selectedFile = this.getSelectedFile();

        // Notify user if they forgot to add
        // extension
        if (!this.getFileFilter().accept(selectedFile)){
            RepMessage err_message = null;
            ResourceBundle msgViewRes = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources");
            ResourceBundle dataViewRes = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources");
		
			// The message is added to the shared message window log and is also shown in its own
			// dialog, titled from the general data view resources.
			err_message = new RepMessage(msgViewRes.getString("FileMissingExtensionMessage_Code"), msgViewRes.getString("FileMissingExtensionMessage"),
			 							 msgViewRes.getString("DRL5009I"), 1);
            MessageWindow.getMessageWindow().addMessage(err_message);
		 	new ShowMessageDialog(dataViewRes.getString("SavingAsGif"), err_message);

            // The suffix is the filter's description string. For a chosen path /tmp/out and a
            // description of gif, the new selection becomes /tmp/out.gif.
            String newFileName = selectedFile.getAbsolutePath() + "." + this.getFileFilter().getDescription();
            selectedFile = new File(newFileName);
            this.setSelectedFile(selectedFile);
        }

        // This tests the possibly renamed selection, so an extension added above can turn a new
        // name into an existing file and trigger the replace question.
        if (this.getSelectedFile().exists()) {
            ResourceBundle resources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.DmForNt.messenger.MessageViewerResources", Locale.getDefault());
            // The single argument fills the placeholder in the replace-file message with the full
            // path.
            String[] args = new String[1];
            args[0] = this.getSelectedFile().getAbsolutePath();
            FormatParameterMessages msg = new FormatParameterMessages(resources.getString("replaceFileMessage"), args);
            String dialogTitle = this.getDialogTitle();
            QuestionDialog dialog = new QuestionDialog(
                    (JFrame)JOptionPane.getFrameForComponent(this),
                    msg.getMessage(),
                    4,
                    dialogTitle);
            dialog.addCancelButton(resources.getString("noLabel"));
            dialog.setOkButtonText(resources.getString("yesLabel"));
            dialog.requestFocus();
            dialog.setVisible(true);

            // Answering no returns without approving, so the chooser stays open for another
            // choice.
            if (!dialog.isConfirmed()) {
                return;
            }
        }
        // Reached only for a file that does not exist or a confirmed replacement; this closes the
        // chooser with an approve result.
        super.approveSelection();
    }


}
