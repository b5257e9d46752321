/*
 * Italian strings for Domino server availability; the panic message and model name are read by
 * key, so row order does not matter.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerAvailability_it extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Disponibilità Server Domino" },
			{ "Domino_Server_Panic", "Il Server Domino è in modo PANIC." },
			{ "Domino_ServerAvailability", "Disponibilità Server Domino" } };
}
