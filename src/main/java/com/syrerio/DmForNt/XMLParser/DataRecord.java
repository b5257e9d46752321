package com.syrerio.DmForNt.XMLParser;

import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

// Date is a string
public class DataRecord 
{
    private final static String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

    private String	ivDate;
    private Vector	ivInstances;

    public	String	getDate()
    {
        return	ivDate;
    }

    // Input date is in seconds since the epoch
    public	void	setDate(String date)
    {
        long dateLong = Long.parseLong(date.trim());
        Date d = new Date(dateLong*1000);
        // Stored as short date and short time in the default locale and zone, so the stored text
        // varies from machine to machine.
        ivDate = DateFormat.getDateInstance(DateFormat.SHORT).format(d);
        ivDate = ivDate + " " + DateFormat.getTimeInstance(DateFormat.SHORT).format(d);
    }

    public Vector getInstances()
    {
        return	ivInstances;
    }

    // Get all vectors for the dataRecord with the key

    public Vector getInstances(String instanceKey)
    {
        Vector dataRecordVector = new Vector();

        for (int i=0;i<ivInstances.size();i++)
        {
            if (((Instance)ivInstances.elementAt(i)).getInstanceKey().equals(instanceKey)) // dataRecord belongs to this instance with this instanceKey
            {
               dataRecordVector.addElement(ivInstances.elementAt(i));  // Append the dataRecord for this instance with the requested instance key
            }
        }
        return dataRecordVector;
    }

    public void setInstances(Vector instances)
    {
        ivInstances = instances;
    }
}
