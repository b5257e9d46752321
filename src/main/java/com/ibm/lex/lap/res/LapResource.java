/*
 * Supplies the English texts as key and value pairs through the ListResourceBundle contract, with
 * getContents handing out the shared static table. Keys are grouped for the window panel, the
 * decline dialog and the console prompts. The console prompts spell out the numbers a user types,
 * "1", "2", "99" and "0".
 */
package com.ibm.lex.lap.res;

import java.util.ListResourceBundle;

/**
 * English texts of the license panel, its view and its console form. Console messages end in a
 * newline.
 */
public class LapResource extends ListResourceBundle {

	/**
	 * Every value is a String, the font sizes included, so readers parse "12" themselves.
	 */
	static final Object[][] contents = {
		// panel and view
		{ "title", "Software License Agreement" },
		{ "iswi_heading_key", "Please read the following license agreement carefully." },
		{ "iswi_accept_key", "I accept the terms in the license agreement." },
		{ "iswi_decline_key", "I do not accept the terms in the license agreement." },
		{ "language.toggle", "View in English" },
		{ "winfontSize", "12" },
		{ "unixfontSize", "12" },
		// decline dialog
		{ "declinedMsgA", "Are you sure you want to decline the license agreement?" },
		{ "declinedMsgB", "Yes ends the installation. No returns to the license agreement." },
		{ "yes", "Yes" },
		{ "no", "No" },
		// console
		{ "clilangmsg", "Select the language in which to view the license agreement:\n" },
		{ "English", "1. English\n" },
		{ "clilangname", "2. The language of this computer\n" },
		{ "clilang2msg", "Enter the number of your choice, then press Enter.\n" },
		{ "climsg1", "Please read the following license agreement carefully.\n" },
		{ "climsg2", "Press Enter to display the license agreement.\n" },
		{ "clicontmsg", "Press Enter to continue viewing the license agreement, or enter \"1\" to"
				+ " accept the agreement, \"2\" to decline it or \"99\" to go back to the previous"
				+ " screen.\n" },
		{ "cliaccmsg", "Enter \"1\" to accept the agreement or \"2\" to decline it.\n" },
		{ "clicfmmsg", "You chose to decline the agreement. Enter \"2\" to confirm the decline and"
				+ " end the installation, \"1\" to accept the agreement instead, or \"0\" to go back"
				+ " to the agreement.\n" },
	};

	public LapResource() {
	}

	/**
	 * Returns the array itself, not a copy; ListResourceBundle turns it into its lookup table when
	 * the bundle is first queried.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
