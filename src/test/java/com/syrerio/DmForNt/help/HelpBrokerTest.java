/*
 * Checks the help broker against its help set. Every topic id the program opens must resolve to a
 * page named after that id. When the help set file cannot be found, enabling help on a button must
 * add no listener.
 */
package com.syrerio.DmForNt.help;

import static org.junit.Assert.*;

import org.junit.Test;

public class HelpBrokerTest
{
  @Test
  public void helpSetMapsEveryIdTheCodeOpens()
  {
    CustomizableHelpBroker hb = CustomizableHelpBroker.getInstance( HelpBroker.dmForNtHS, null );
    String[] ids = { "top", "sql.histview", "pref.textv", "pref.chartv", "pref.charta", "pref.legend",
                     "pref.footer", "pref.header", "pref.xtitle", "pref.ytitle" };
    for( int i = 0; i < ids.length; i++ )
    {
      hb.setCurrentID( ids[i] );
      // An id maps to a page with its dots turned into underscores, so pref.textv must end in
      // /pref_textv.html.
      assertTrue( ids[i], hb.getCurrentURL().getPath().endsWith( "/" + ids[i].replace( '.', '_' ) + ".html" ) );
    }
  }

  @Test
  public void helpWithoutItsHelpSetLeavesTheComponentAlone()
  {
    // The shared broker is cleared so the next calls have to load the help set again, this time
    // from a missing file.
    CustomizableHelpBroker saved = CustomizableHelpBroker.hb;
    CustomizableHelpBroker.hb = null;
    HelpBroker.dmForNtHS[0] = "NoSuchHelp.hs";
    try
    {
      javax.swing.JButton button = new javax.swing.JButton();
      CustomizableHelpBroker.enableHelpOnButton( button, "top", "NoSuchHelp.hs", null );
      HelpBroker.enableHelpOnButton( button, "top" );
      HelpBroker.enableHelpKey( button, "top" );
      HelpBroker.setID( "top" );
      assertEquals( 0, button.getActionListeners().length );
    }
    finally
    {
      // The help set name and the saved broker are both put back, so later tests see the real help
      // set.
      HelpBroker.dmForNtHS[0] = "DmForNtHelp.hs";
      CustomizableHelpBroker.hb = saved;
    }
  }
}
