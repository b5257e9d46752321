package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;

import java.util.StringTokenizer;

/**
 * Use a class to format parameters in message texts.
 * e.g. "Installation OS %1 is not supported." - a parameter %1
 *  with value "Linux" will be replaced with the value in the text:
 *  "Installation OS Linux is not supported."
 */
public class FormatParameterMessages {

    /** ivMessage String                                                    */
    String ivMessage ;

    /* Copyright Information                                             */
	private final static String COPYRIGHT = CpR.getCpR();

    /**
     * The line width used by formatMessage.
     */
    private final static int MESSAGE_LENGTH = 50;

    public FormatParameterMessages(){
    }

    /**
     * Constructor; substitutes the parameters %1, %2, ... in the text
     * with the given values.
     * @param  aText  The text with parameters
     * @param  aParameterArray  Parameter values (in the right order)
     */
    public FormatParameterMessages(String aText, String[] aParameterArray){
        // This tokenizer and the later ones are never read.
        StringTokenizer st = new StringTokenizer(aText," ");
        int localEndIndex = -1;
        String newText = aText;
        // Set first because substituteParameters works on ivMessage, not on its arguments.
        setMessage(newText);
        for(int i=0; i<aParameterArray.length; i++){
            // Parameter values go to %1, %2 and so on by array position.
            st = new StringTokenizer(newText, "%"+Integer.toString(i+1));
            localEndIndex = newText.indexOf("%"+Integer.toString(i+1));
            // Parameters that do not appear are skipped. "%1" also matches the start of "%12", so
            // with twelve or more values the %1 pass changes %12 as well.
            if( localEndIndex > -1 ){
                newText = substituteParameters("%"+Integer.toString(i+1),aParameterArray[i],localEndIndex);
            }
        }
    }

    /**
     * Constructor; substitutes the numbered parameters in the text
     * with the given values.
     * @param  aText  The text with parameters
     * @param  aParameterArray  Parameter values
     * @param  aParameterNumberArray  Parameter numbers matching the values
     */
    public FormatParameterMessages(String aText, String[] aParameterArray, int[] aParameterNumberArray){
        StringTokenizer st = new StringTokenizer(aText," ");
        int localEndIndex = -1;
        String newText = aText;
        setMessage(newText);
        for(int i=0; i<aParameterArray.length; i++){
            // The number and value arrays are read at the same index, so the number array must be
            // at least as long.
            st = new StringTokenizer(newText,"%"+Integer.toString(aParameterNumberArray[i]));
            localEndIndex = newText.indexOf("%"+Integer.toString(aParameterNumberArray[i]));
            if( localEndIndex > -1 ){
                newText = substituteParameters("%"+Integer.toString(aParameterNumberArray[i]),aParameterArray[i],localEndIndex);
            }
        }
    }

   /** get the message                                                    */
   public String getMessage() {
        return ivMessage;
   }
   
   /** Set the Message Test                                            */
   public void setMessage( String aMessage ) {
	   ivMessage = aMessage;
   }

    /**
     * Substitute (one) parameter in the text, at every occurrence from
     * the start index on.
     * @param  localParameterName  The name of the parameter in the text i.e. the text the
     *                substitution is to replace
     * @param  localParameterValue  The value of the parameter e.g. "Linux"; trailing
     *                blanks are removed
     * @param  localStartIndex  The index of parameter name in the text expression. That is where
     *                the parameter value will be inserted.
     */
    public String substituteParameters(String localParameterName,String localParameterValue,int localStartIndex){
        String newText = new String(ivMessage);
        int localEndIndex = -1;
            // Replaces every match from the start index on; each new search starts just after
            // the inserted value, so the value itself is not searched again.
            while ( localStartIndex != -1 ){
                if (localStartIndex >= 0){
                    // Handles occurrences with prefixes and successor
                    // (case e.g. %2 in    "%2 %3 & %12"
                    //
                    String successorText = newText.substring(localStartIndex+localParameterName.length());

                    // Eliminate blanks after the parameter value
                    while (localParameterValue.endsWith(" ")) {
                        // Trailing blanks are cut off; a value made only of blanks, or "x " where
                        // the blank is at index 1, keeps one blank.
                        if ( localParameterValue.lastIndexOf(" ") > 0 ){
                            localParameterValue  = localParameterValue.substring(0,localParameterValue.lastIndexOf(" "));
                        } else {
                            break;
                        }
                    }
                    // This is where the parameter is replaced by the value
                    newText = newText.substring(0,localStartIndex) + localParameterValue + successorText;
                    // Check for further occurrence of the parameter
                    localStartIndex = newText.indexOf(localParameterName, localStartIndex + localParameterValue.length());
                }
            }
       // Stored so that the next parameter's pass starts from this result.
       setMessage(newText);
       return newText;
    }
    
    /**
     * Format message.
     * Inserts line feed characters to allow for a line break/wrap at
     * the specified line length.
     * @param aText The string to be traversed
     */
    private String formatMessage(String aText)
    {
        String   token = "";

        // Texts longer than MESSAGE_LENGTH are split before the first word
        // starting beyond that length; each part ends with "\n ".

        StringTokenizer stok = new StringTokenizer( aText );
        String   bufWord = "";
        int      indBuf = 0;
        String   returnString = "";
        String   subString = "";
        
        if(aText.length() > MESSAGE_LENGTH){ 
			while (stok.hasMoreTokens()) {
				token = (String)stok.nextElement();
				// Finds the first place the word appears, not its own position, so a repeated word
				// can point at an earlier spot.
				indBuf = aText.indexOf(token);
				// Cuts before the first word found past 50 characters, then starts again on the
				// rest of the text.
				if(indBuf > MESSAGE_LENGTH){
					subString = aText.substring(0,indBuf);
					returnString += subString+"\n ";
					aText = aText.substring(indBuf);
					token = "";
					bufWord ="";
				} else {
					if(bufWord.equals("")){
						bufWord = token;
					} else if(bufWord.equals(token)){	
						// This found index is wiped out by the next token, so it has no effect.
						indBuf = aText.indexOf(token,indBuf);
					}
					bufWord ="";
				}

			}
			// Text of 50 characters or fewer returns an empty string, because returnString is
			// never filled.
			if(indBuf<=MESSAGE_LENGTH){
				returnString += aText+"\n ";
				return returnString;
			} else if(aText.length()>0){
				returnString += aText;
			}
    	}
        return returnString;
    }


}
