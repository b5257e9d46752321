package com.syrerio.DmForNt.XMLParser;

import static org.junit.Assert.*;

import org.junit.Test;

public class XMLParseStringTest
{
  @Test
  public void parsesAResourceModelListFragment()
  {
    String out = "<Profiles><Profile Name='Prof1'><RMs>"
      + "<RM Name='TMW_LogicalDisk' Status='Running'><Indications>"
      + "<Indication Name='TMW_LowLogicalDiskSpace' Health='20'/></Indications></RM>"
      + "<RM Name='TMW_Processor' Status='Stopped'/></RMs></Profile></Profiles>";
    EpInfo ep = (EpInfo)new XMLParseString( "<OnLine><EpInfo Name='ep1'>\n\t" + out + "</EpInfo></OnLine>" ).parseXMLString();
    assertEquals( "ep1", ep.getHostName() );
    Profile p = ep.getProfiles()[0];
    assertEquals( "Prof1", p.getProfileName() );
    assertEquals( "TMW_Processor", p.getRM()[1].getRMName() );
    assertEquals( 20, p.getRM()[0].getWorstHealth() );
    assertEquals( 20, ep.getWorstHealth() );
  }
}
