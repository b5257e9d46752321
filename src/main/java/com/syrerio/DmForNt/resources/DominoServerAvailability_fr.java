/*
 * French strings for Domino server availability; getContents returns the same static array on
 * every call, and ListResourceBundle loads it into its lookup table.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerAvailability_fr extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Disponibilité du serveur Domino" },
			{ "Domino_Server_Panic", "Le serveur Domino est en mode PANIC." },
			{ "Domino_ServerAvailability", "Disponibilité du serveur Domino" } };
}
