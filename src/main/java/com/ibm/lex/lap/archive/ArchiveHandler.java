package com.ibm.lex.lap.archive;

import java.io.IOException;

/**
 * Read access to the license files stored in an archive, by entry name (for example
 * "lafiles/LA_en").
 */
public interface ArchiveHandler {

	/**
	 * Returns the entry's text, or null when there is no such entry.
	 */
	String[] getTextLines(String fileName) throws IOException;

	/**
	 * Reports whether an entry with this exact name exists, without reading its contents.
	 */
	boolean isFileAvailable(String fileName);
}
