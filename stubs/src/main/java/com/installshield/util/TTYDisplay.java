// Stand-in for the installer host's console (TTY) display used by console wizards.
package com.installshield.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

public class TTYDisplay {
    private static InputStream source;
    private static BufferedReader reader;

    /** Prints text as it is; lines carry their own newlines. */
    public static void print(String text) {
        System.out.print(text);
        System.out.flush();
    }

    public static void showNewline() {
        System.out.println();
    }

    /**
     * Prints the prompt and returns the next line typed, or null at the end of input.
     */
    public static synchronized String queryValue(String prompt) {
        print(prompt);
        if (source != System.in) {
            source = System.in;
            reader = new BufferedReader(new InputStreamReader(source));
        }
        try {
            return reader.readLine();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
