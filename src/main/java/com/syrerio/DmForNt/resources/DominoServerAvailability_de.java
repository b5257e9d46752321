/*
 * German strings for Domino server availability; any key missing here is looked up in the
 * DominoServerAvailability base bundle instead.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerAvailability_de extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino-Serververfügbarkeit" },
			{ "Domino_Server_Panic", "Domino-Server befindet sich im Modus PANIC." },
			{ "Domino_ServerAvailability", "Domino-Serververfügbarkeit" } };
}
