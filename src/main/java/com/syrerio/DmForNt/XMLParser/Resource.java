/*
 * Holds a resource record: its name and its array of Context objects, both stored exactly as
 * passed to the setters and returned unchanged by the getters.
 */
package com.syrerio.DmForNt.XMLParser;

import com.syrerio.DmForNt.util.CpR;

/**
 * Reflection of the resource record
 */
public class Resource
{
   private static final String COPYRIGHT = CpR.getCpR();

   private String ivResourceName;
   private Context [] ivContexts;

   public String getResourceName()
   {
      return ivResourceName;
   }


   public void setResourceName( String aResourceName)
   {
      ivResourceName = aResourceName;
   }


   public Context [] getContexts()
   {
      return ivContexts;
   }


   public void setContexts( Context [] aContexts)
   {
      ivContexts = aContexts;
   }
}
