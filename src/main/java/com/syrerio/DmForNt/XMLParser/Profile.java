/*
 * Holds a profile record: its name and the array of ResourceModel objects under it, stored and
 * returned as given through plain setters and getters.
 */
package com.syrerio.DmForNt.XMLParser;

import com.syrerio.DmForNt.util.CpR;

/**
 * Reflection of the profile record
 */
public class Profile
{
   private static final String COPYRIGHT = CpR.getCpR();

   private String ivProfileName;
   private ResourceModel [] ivRM;

   public String getProfileName()
   {
      return ivProfileName;
   }


   public void setProfileName( String aProfileName)
   {
      ivProfileName = aProfileName;
   }


   public ResourceModel [] getRM()
   {
      return ivRM;
   }


   public void setRM( ResourceModel [] aRM)
   {
      ivRM = aRM;
   }
}
