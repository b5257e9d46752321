/*
 * German strings for Domino server health; it defines all six base keys, so each of them resolves
 * here without reaching the English base bundle.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerHealth_de extends java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino-Serverfunktionalität" },
			{ "AvailabilityIndex", "Verfügbarkeitsindex" },
			{ "ClusterAvailabilityIndex", "Index der Clusterverfügbarkeit" },
			{ "ServerHealth_Tivoli_Addin_Availability",
					"TivoliAddinVerfügbarkeit" },
			{ "Domino_Task", "Domino-Task" },
			{ "DroppedSession", "Gelöschte Sitzung" } };
}
