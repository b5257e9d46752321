/*
 * Help entry triple for the text view properties page.
 */
package com.syrerio.avail.shared.graphics.dataview.help;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

public class TextDataViewHelpBundle extends ListResourceBundle
{
    static final private String COPYRIGHT = CpR.getCpR();

	public Object[][] getContents () { return contents; }

	/**
	 * Tooltip is empty but present.
	 */
	static final Object[][] contents = {	
	{"TextViewPreferencesHelp", "Text View Properties About"},
	{"TextViewPreferencesHelp.TOOLTIP", ""},
	{"TextViewPreferencesHelp.HELP", "/docs/repd_preftextv.html"}};
}
