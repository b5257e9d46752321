/*
 * Italian strings for Domino server health, keyed the same as the base bundle, for example
 * AvailabilityIndex and DroppedSession, so code can request them without knowing the locale.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerHealth_it extends java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Condizioni del Server Domino" },
			{ "AvailabilityIndex", "Indice di disponibilità" },
			{ "ClusterAvailabilityIndex", "Indice di disponibilità cluster" },
			{ "ServerHealth_Tivoli_Addin_Availability",
					"Disponibilità Addin Tivoli" },
			{ "Domino_Task", "Task Domino" },
			{ "DroppedSession", "Sessione cancellata" } };
}
