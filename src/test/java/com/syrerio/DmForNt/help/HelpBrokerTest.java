package com.syrerio.DmForNt.help;

import static org.junit.Assert.*;

import java.awt.Frame;

import javax.swing.JButton;

import org.junit.Test;

public class HelpBrokerTest
{
  @Test
  public void helpTopicsButtonOpensTheHelpWindowOnTop()
  {
    JButton htopics = new JButton();
    HelpBroker.enableHelpOnButton( htopics, "top" );
    htopics.doClick();
    CustomizableHelpBroker hb = CustomizableHelpBroker.hb;
    assertTrue( hb.isDisplayed() );
    assertEquals( "top", hb.getCurrentID().id );
    assertEquals( "Health Console Help - Health Console", ((Frame)hb.getWindowPresentation().getHelpWindow()).getTitle() );
    hb.setDisplayed( false );
  }

  @Test
  public void helpSetMapsEveryIdTheCodeOpens()
  {
    CustomizableHelpBroker hb = CustomizableHelpBroker.getInstance( HelpBroker.dmForNtHS, null );
    String[] ids = { "top", "sql.histview", "pref.textv", "pref.chartv", "pref.charta", "pref.legend",
                     "pref.footer", "pref.header", "pref.xtitle", "pref.ytitle" };
    for( int i = 0; i < ids.length; i++ )
    {
      hb.setCurrentID( ids[i] );
      assertTrue( ids[i], hb.getCurrentURL().getPath().endsWith( "/" + ids[i].replace( '.', '_' ) + ".html" ) );
    }
  }
}
