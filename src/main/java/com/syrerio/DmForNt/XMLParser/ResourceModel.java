/*
 * Holds a resource model record: its name, a status string and an array of Indication objects.
 * getWorstHealth reduces the indications' health strings to one number, getLongStatus maps the
 * status text to a numeric code, and getDmForNtIndications converts each indication into a
 * DmForNtIndication. Both indication methods walk the array only up to its first null slot. Parse
 * failures in getWorstHealth and getLongStatus are saved to the DmForNtTrace instance instead of
 * being thrown.
 */
package com.syrerio.DmForNt.XMLParser;

import com.syrerio.DmForNt.DmForNtIndication;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Vector;

/**
 * This is a reflection of the resoruce model data.
 * It uses this data from the resource model record.
 */
public class ResourceModel
{
   private static final String COPYRIGHT = CpR.getCpR();

   private DmForNtTrace trace = DmForNtTrace.getTraceInstance();

   private String ivRMName;
   private String ivRMStatus;
   private Indication [] ivIndications;


   public String getRMName()
   {
      return ivRMName;
   }


   public void setRMName( String anRMName)
   {
      ivRMName = anRMName;
   }


   public String getStatus()
   {
      return ivRMStatus;
   }


   public void setStatus( String anRMStatus)
   {
      ivRMStatus = anRMStatus;
   }


   public Indication [] getIndications()
   {
      return ivIndications;
   }


   public void setIndications( Indication [] anIndications)
   {
      ivIndications = anIndications;
   }

   /**
    * Returns the lowest indication health, starting from 100, so values above 100 never raise it
    * and an empty list gives 100. Healths are parsed in English number format and truncated: "80"
    * and "45.7" give 45. A parse error ends the scan, and the minimum found so far is returned.
    */
   public long getWorstHealth()
   {
      long resourceHealth = 100;
      long localHealth = 100;
      //initialize bounds on health
      try
      {
         if ( ivIndications != null )
         {
            for ( int indications=0;
                  indications<ivIndications.length &&
                  ivIndications[indications] != null;
                  indications++ )
            {
               localHealth =
                  NumberFormat.getInstance(Locale.ENGLISH).
                  parse(ivIndications[indications].getHealth()).
                  longValue();

               resourceHealth = localHealth<resourceHealth?
                  localHealth:resourceHealth;
            }
         }
      }
      catch (ParseException e)
      {
         DmForNtTrace.getTraceInstance().save(
            this.getClass().getName(),e);
      }
      return (resourceHealth);
   }

   /**
    * Known status words map to fixed codes. Any other text is parsed as a number in the default
    * locale, and text that cannot be parsed leaves 0, the same code as Running.
    */
   public long getLongStatus()
   {
      long status = 0;
      if ( ivRMStatus.equals("Running") )
      {
         status = 0;
      }
      else if ( ivRMStatus.equals("Stopped") )
      {
         status = 1;
      }
      else if ( ivRMStatus.equals("Scheduled") )
      {
         status = 6;
      }
      else if ( ivRMStatus.equals("Disabled") )
      {
         status = 5;
      }
      else if ( ivRMStatus.equals("Error") )
      {
         status = 2;
      }
      else if ( ivRMStatus.equals("Missed Prereq") )
      {
         status = 3;
      }
      else if ( ivRMStatus.equals("Not Compiled") )
      {
         status = 4;
      }
      else
      {
         try
         {
            status = NumberFormat.getInstance().parse(ivRMStatus).intValue();
         }
         catch( ParseException e)
         {
            //log the exception and return.
            trace = DmForNtTrace.getTraceInstance();
            trace.save(this.getClass().toString(), e);
         }
      }
      return status;
   }

   protected Vector getDmForNtIndications()
   {
      Vector indications=null;
      String name = null;
      long health = 0;
      indications = new Vector();
      if ( ivIndications != null )
      {
         for ( int i=0, len=ivIndications.length; i<len &&
               ivIndications[i] != null; i++)
         {
            name = ivIndications[i].getName();
            // Long.parseLong accepts only whole-number text, so a health such as "45.7" that
            // getWorstHealth tolerates throws NumberFormatException here, and it is not caught.
            health = Long.parseLong(ivIndications[i].getHealth());
            indications.addElement(new DmForNtIndication(name,"",health));
         }
      }
      return indications;
   }
}
