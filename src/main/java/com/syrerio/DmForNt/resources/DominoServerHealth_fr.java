/*
 * French strings for Domino server health; getContents hands out the static array, and
 * ListResourceBundle reads it into a key map the first time a key is requested.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerHealth_fr extends java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Etat du serveur Domino" },
			{ "AvailabilityIndex", "Pourcentage de disponibilité" },
			{ "ClusterAvailabilityIndex",
					"Pourcentage de disponibilité de la grappe" },
			{ "ServerHealth_Tivoli_Addin_Availability",
					"Disponibilité du module complémentaire Tivoli" },
			{ "Domino_Task", "Tâche Domino" },
			{ "DroppedSession", "Session supprimée" } };
}
