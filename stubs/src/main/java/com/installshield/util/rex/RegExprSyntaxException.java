// Stand-in for the installer host's bad regular expression error.
package com.installshield.util.rex;

public class RegExprSyntaxException extends Exception {
    public RegExprSyntaxException(String message) {
        super(message);
    }
}
