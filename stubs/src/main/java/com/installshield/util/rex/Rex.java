// Stand-in for the installer host's regular expression matcher.
package com.installshield.util.rex;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class Rex {

    /** Whether the whole text matches the pattern. */
    public static boolean matches(String text, String pattern) throws RegExprSyntaxException {
        try {
            return Pattern.matches(pattern, text);
        } catch (PatternSyntaxException e) {
            throw new RegExprSyntaxException(e.getMessage());
        }
    }
}
