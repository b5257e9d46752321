/*
 * Runs the console license flow. showLicenseAgreement first calls showLanguageSelection, then
 * prints the license a page at a time through TTYDisplay. Between pages it reads numeric commands
 * parsed by getUserInput. It returns 1, 2 or a nonzero value from confirmDecline, or 0 after any
 * exception. All text comes from _resourceManager, which is recreated after the locale may have
 * changed so later lookups follow it.
 */
package com.ibm.lex.lap.isje;

import com.ibm.lex.lap.lapimport.LicenseManager;
import com.ibm.lex.lap.lapimport.LocaleManager;
import com.ibm.lex.lap.lapimport.ResourceManager;
import com.ibm.lex.lap.lapimport.TextUtil;
import com.installshield.util.TTYDisplay;

import java.util.Locale;
import java.util.Vector;

/** This class is the console implementation of the
 *      license agreement panel.
 */
public class
        LAConsole
extends
        LAPanel
{
    /**
     * A page holds 35 lines minus the prompt lines and one blank line; TERM_WIDTH is the column
     * width for every breakText call.
     */
    private static final int 	LINES_OF_TEXT 	= 35;
    private static final int 	INDENT 		= 5;
    private static final int	TERM_WIDTH 	= 70;

    private ResourceManager             _resourceManager = new ResourceManager();

    /** Prompts the user to confirm that they really
     *      want to decline the LA.
     */
    private int confirmDecline()
    {
        // Loops until the entry is 0, 1 or 2, printing the message before every read; an empty
        // entry counts as 0, and the accepted value is returned unchanged.
        Vector 	confirmMsg 	=
                TextUtil.breakText(_resourceManager.getText("clicfmmsg"), TERM_WIDTH);
        int     	inputValue;

        for(inputValue = -1; ((inputValue != 0) &&
                              (inputValue != 1) && (inputValue != 2));
            inputValue	= getUserInput(TTYDisplay.queryValue(""))) {
            for (int i = 0; i < confirmMsg.size(); i++) {
                TTYDisplay.print((String)confirmMsg.elementAt(i)); }
        }
        return inputValue;
    }

    /** Parses the value the user entered; an empty
     *      entry gives 0 and an invalid one gives -1.
     */
    private int getUserInput( String response )
    {
        int inputValue = -1;

        try {
            // The string is trimmed only for the empty check; parseInt gets it untrimmed, so an
            // entry of " 1" throws and gives -1. Only NumberFormatException is handled here.
            if (response.trim().equals(""))
                inputValue = 0;
            else
                inputValue = Integer.parseInt(response);
        } catch(NumberFormatException e) {
            inputValue = -1;
        }
        return inputValue;
    }

    /** Show a panel where the user can choose
     *      what language to install in.
     */
    private void showLanguageSelection() {
        int inputValue = -1;

        //only allow language selection where the
        // console supports it
        if (LocaleManager.isMultiLocale()
            && LocaleManager.isSupportedInConsole()) {
            // if language currently set to the default then
            // change to the other locale
            if (LocaleManager.getCurrentLocale().equals(
                    LocaleManager.DEFAULT_LANGUAGE)) {
                // When the current locale is the default, the locales are swapped before the
                // prompt is built, and the ResourceManager is recreated after the swap so the
                // texts below are fetched afterward.
                LocaleManager.doSwapLocales();
                _resourceManager 	= new ResourceManager();
            }

            Locale curLocale = LocaleManager.getCurrentLocale();

            Vector langChoiceIntro 	=
                    TextUtil.breakText(_resourceManager.getText("clilangmsg"), TERM_WIDTH);
            Vector langChoiceOne 	=
                    TextUtil.breakText(_resourceManager.getText("English"), TERM_WIDTH);
            Vector langChoiceTwo 	=
                    TextUtil.breakText(_resourceManager.getText("clilangname"), TERM_WIDTH);
            Vector instructionMsg 	=
                    TextUtil.breakText(_resourceManager.getText("clilang2msg"), TERM_WIDTH);

            // Repeats the whole menu until 1 or 2 is entered; empty and non-numeric entries give 0
            // and -1 and are rejected.
            for(;inputValue < 1 || inputValue > 2;) {
                for (int x = 0; x < langChoiceIntro.size();
                     x++) {
                    TTYDisplay.print((String)langChoiceIntro.
                            elementAt(x));
                }
                System.out.println();
                for (int x = 0; x < langChoiceOne.size();
                     x++) {
                    TTYDisplay.print((String)langChoiceOne.
                            elementAt(x));
                }
                for (int x = 0; x < langChoiceTwo.size();
                     x++) {
                    TTYDisplay.print((String)langChoiceTwo.
                            elementAt(x));
                }
                for (int x = 0; x < instructionMsg.size();
                     x++) {
                    TTYDisplay.print((String)instructionMsg.
                            elementAt(x));
                }
                inputValue	= getUserInput(TTYDisplay.queryValue(""));
            }

            // Choice 1 swaps only when curLocale, taken after the possible swap above, is not the
            // default; choice 2 swaps only when it is.
            switch(inputValue) {
                case 1:	// english
                    //if current locale not default,
                    // swap
                    if (!curLocale.equals(LocaleManager.DEFAULT_LANGUAGE)) {
                        LocaleManager.doSwapLocales();
                    }
                    break;

                case 2:	// the other language
                    //if current locale is default, swap
                    if (curLocale.equals(LocaleManager.DEFAULT_LANGUAGE)) {
                        LocaleManager.doSwapLocales();
                    }
                    break;
            }
        }
        // Recreated unconditionally, after any swap and also when selection was skipped, so the
        // messages below and all later lookups use the resulting locale.
        _resourceManager 	= new ResourceManager();
        Vector lapMsg 	=
                TextUtil.breakText(_resourceManager.getText
                        ("climsg1"), TERM_WIDTH);

        for(int y = 0; y < lapMsg.size(); y++) {
            TTYDisplay.print((String)lapMsg.elementAt(y));
        }

        lapMsg 	=
                TextUtil.breakText(_resourceManager.getText
                        ("climsg2"), TERM_WIDTH);
        for(int y = 0; y < lapMsg.size(); y++) {
            TTYDisplay.print((String)lapMsg.elementAt(y));
        }

        // Waits for one line of input before the license is shown.
        inputValue = getUserInput(TTYDisplay.queryValue("")
                                  );
    }

    /** This is the main license agreement routine
     * for the command line implementation.
     */
    public int showLicenseAgreement() {
        Vector 	license ;
        Vector 	lastMessage ;
        int 	numLines 	= 0;
        int 	startLine 	= 0;
        int 	inputValue 	= -1;
        int 	linesPerPage 	= LINES_OF_TEXT;
        try {
            showLanguageSelection();

            // Example: a prompt that breaks into 2 lines leaves 35 - (2 + 1) = 32 license lines
            // per page.
            Vector promptMsg 	=
                    TextUtil.breakText(_resourceManager.getText
                            ("clicontmsg"), TERM_WIDTH);

            /* decrement by 1 for the display of a
                 blank line */
            linesPerPage -= (promptMsg.size() + 1);

            license 	=
                    TextUtil.breakText(LicenseManager.getInstance().getLicense(LocaleManager.getCurrentLocale()).toString(
                            ), TERM_WIDTH, INDENT);
            numLines 	= license.size();

            // Leaves only through a return: each pass pages through the license, then asks for a
            // final answer.
            while (true) {
                for(;startLine < numLines;) {
                    for (int i = startLine; i < startLine +
                                              linesPerPage; i++ ) {
                        if (i < numLines) {
                            TTYDisplay.print((String)license.elementAt
                                    (i));
                        }
                    }

                    // Accepts only 0, 1, 2 or 99, reprinting the prompt after a blank line before
                    // each read.
                    for(inputValue = -1; (inputValue != 0) && (inputValue != 1) && (inputValue != 2) && (inputValue != 99);
                        inputValue	= getUserInput(TTYDisplay.queryValue(""))) {
                        TTYDisplay.showNewline();
                        for (int s = 0; s < promptMsg.size(); s++)
                            TTYDisplay.print((String)promptMsg.elementAt(s));
                    }

                    switch(inputValue) {
                        case 1:
                            inputValue = 1;
                            startLine = numLines;
                            break;

                        case 0:
                            // 0 or an empty entry moves to the next page; stepping past the end
                            // leaves the paging loop for the final question.
                            if(startLine < numLines)
                                startLine += linesPerPage;
                            break;

                        case 2:
                            // When the confirmation returns 1 or 2 paging ends and that value is
                            // returned; 0 leaves startLine as it was, so the same page is printed
                            // again.
                            if((inputValue=confirmDecline()) == 1 || inputValue==2)
                                startLine=numLines;
                            break;

                        case 99:
                            // On the first page 99 reruns language selection and rebuilds prompt,
                            // page size and license text in the chosen locale; on later pages it
                            // goes back one page, clamped at 0.
                            if(startLine == 0) {
                                showLanguageSelection();
                                promptMsg = TextUtil.breakText(_resourceManager.getText
                                        ("clicontmsg"), TERM_WIDTH);
                                linesPerPage = LINES_OF_TEXT - (promptMsg.size() + 1);
                                license  = TextUtil.breakText(LicenseManager.getInstance().getLicense(LocaleManager.getCurrentLocale()).toString(
                                        ), TERM_WIDTH, INDENT);
                                numLines = license.size();
                                startLine = 0;
                            }
                            else {
                                startLine -= linesPerPage;
                                if(startLine < 0)
                                    startLine = 0;
                            }
                            break;
                    }
                }

                // Reached once startLine is at or past numLines, either by paging off the end or
                // by an answer that set it there.
                if((inputValue == 1) || (inputValue == 2)) {
                    return inputValue;
                }

                lastMessage = TextUtil.breakText(_resourceManager.getText
                        ("cliaccmsg"), TERM_WIDTH);

                // Only 1 or 2 are accepted here; an empty entry gives 0 and is rejected.
                for(inputValue = -1; ((inputValue != 1) && (inputValue != 2));
                    inputValue = getUserInput(TTYDisplay.queryValue(""))) {
                    for (int k = 0; k < lastMessage.size(); k++ ) {
                        TTYDisplay.print((String)lastMessage.elementAt(k));
                    }
                }

                if(inputValue == 1) {
                    return inputValue;
                }
                // A nonzero confirmation is returned as the result; 0 restarts paging from the
                // first page.
                inputValue	= confirmDecline();
                if(inputValue != 0) {
                    return inputValue;
                }
                // show the license again from the first page
                startLine = 0;
            }
        }
        catch(Exception ioe) {
            // Any exception during the flow is printed and the method returns 0.
            ioe.printStackTrace();
            return 0;
        }
    }
}
