package com.ibm.lex.lap.lapimport;

import java.util.Vector;

/**
 * TextUtil - Contains static method that breaks up text based on the length of
 * the display real estate.
 *  
 */
public class TextUtil {
	/**
	 * The method 'breakText(String text, int termWidth) parses the text String
	 * and returns a Vector containing each individual line after it has been
	 * parsed up to the specified width. No preceeding 'blank' spaces are to be
	 * inserted
	 */
	public static Vector breakText(String text, int termWidth) {

		return breakText(text, termWidth, 0);
	}

	/**
	 * The method 'breakText(String text, int termWidth, int indent) parses the
	 * text String and returns a Vector containing each individual line after it
	 * has been parsed up to the specified width. The indent parameter dictates
	 * how many preceeding 'blank' spaces are to be inserted into the returned
	 * lines.
	 */
	public static Vector breakText(String text, int termWidth, int indent) {

		// Each returned line starts with the indent spaces; lines broken at a space or cut at the
		// usable width end with an added "\n".
		Vector textLines = new Vector(1);
		String spaces = "";
		int charCount = 0;

		// One space per indent level
		for (int s = 0; s < indent; s++) {
			spaces += " ";
		}

		// the indent is taken off both sides of the usable width
		int useWidth = termWidth - (2 * indent);

		// Text shorter than the usable width is returned as one line, skipping the wrapping loop.
		if ((text.length() + indent) >= useWidth) {
			int i = 0; // text index
			int lfdist = 0;
			while (i < text.length()) {
				lfdist += 1;
				// The line feed is kept inside the emitted line, and counting restarts after it.
				if (text.charAt(i) == '\n') { // A line feed has been
					// encountered in the
					// string text - make new

					textLines.addElement(spaces
							+ text.substring(charCount, charCount + lfdist)); // line

					charCount += lfdist;
					lfdist = 0;
				}

				// At the width limit, backtrack to the last space or line feed so words are not
				// split.
				if (lfdist == (useWidth)) {

					while ((text.charAt(i) != ' ') && (text.charAt(i) != '\n')
							&& (i > charCount)) {
						i -= 1; // walk backwards until one of these charac's is
						// seen.
						lfdist -= 1;
					}

					// With no break found, the line is cut at the full usable width.
					if ((text.charAt(i) == '\n') || (i == charCount)) {
						lfdist = useWidth;
						i = charCount + useWidth - 1;
						textLines
								.addElement(spaces
										+ text.substring(charCount, charCount
												+ lfdist) + "\n");
					} else {
						textLines.addElement(spaces
								+ text.substring(charCount, charCount + lfdist)
								+ "\n"); // line
					}

					charCount += lfdist;
					lfdist = 0;
				}
				i += 1;
			}
			if (charCount < text.length()) {
				textLines.addElement(spaces + text.substring(charCount));
			}
			// A lone "\n" element always ends wrapped output.
			textLines.addElement("\n");
		} else {
			textLines.addElement(spaces + text + "\n");
		}

		return textLines;
	}
}
