/*
 * Brazilian Portuguese strings for Domino server availability, found for locale pt_BR; keys absent
 * here resolve through any pt bundle and then the base bundle.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerAvailability_pt_BR extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Disponibilidade do Servidor Domino" },
			{ "Domino_Server_Panic",
					"O Servidor Domino está no modo PANIC." },
			{ "Domino_ServerAvailability", "Disponibilidade do Servidor Domino" } };
}
