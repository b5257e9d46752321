/*
 * Spanish strings for Domino server availability, holding the same three keys as the base bundle,
 * so none of them falls back to English.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerAvailability_es extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Disponibilidad de Domino Server" },
			{ "Domino_Server_Panic", "Domino Server está en modalidad PANIC." },
			{ "Domino_ServerAvailability", "Disponibilidad de Domino Server" } };
}
