/*
 * Japanese strings for Domino server availability, selected by getBundle for a Japanese locale
 * before it falls back to the base bundle.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerAvailability_ja extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino Server 可用性" },
			{ "Domino_Server_Panic", "Domino Server は PANIC モード" },
			{ "Domino_ServerAvailability", "Domino Server 可用性" } };
}
