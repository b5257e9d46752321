package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

/**
 * This custom editor class is designed to provide constraints that
 * the Edit Dialog should enforce when text entry is expected.
 */
public class DMTextConstraints {
    private static final String COPYRIGHT = CpR.getCpR();
            
    /**
     * Character class codes used for firstCharMask and charMask.
     */
    public static final short ANY=0;
    public static final short ALPHA=1;
    public static final short ALPHANUM=2;
    public static final short DIGITS=3;
    public static final short ALPHANUM_EX=4;  // Alphanum with extra characters
                                             // includeExtraChars and 
                                             // excludeExtraChars can be      
    public int min_length=1;                 // used depending on the value
    public int max_length=15;               // of charMask.
    public short firstCharMask=ANY;         // charMask = ANY, includeExtraChars
    public boolean allowsSpaces=false;      // are the only extra characters allowed
    public short charMask=ANY;             // charMask = ALPHANUM_EX, excludeExtraChars
    public String includeExtraChars = "";  // are the characters to be excluded.
    public String excludeExtraChars = "";
}
