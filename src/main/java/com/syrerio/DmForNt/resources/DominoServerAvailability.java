/*
 * Base English bundle for Domino server availability, used when no locale-specific bundle holds a
 * requested key.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerAvailability extends java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino Server Availability" },
			{ "Domino_Server_Panic", "Domino Server is in PANIC mode." },
			{ "Domino_ServerAvailability", "Domino Server Availability" } };
}
