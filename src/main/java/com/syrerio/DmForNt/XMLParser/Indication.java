package com.syrerio.DmForNt.XMLParser;

import com.syrerio.DmForNt.DmForNtInstance;

import java.util.Vector;

public class Indication 
{
    private final static String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

    private String	ivName;
    private String	ivHealth;
    private Vector	ivInstances;

    public String	getName()
    {
	return	ivName;
    }

    public void	setName(String name)
    {
	ivName = name;
    }

    public	String	getHealth()
    {
	return	ivHealth;
    }

    public void	setHealth(String health)
    {
	ivHealth = health;
    }

    protected Vector getInstances()
    {
	return	ivInstances;
    }

    public	void	setInstances(Vector instances)
    {
	ivInstances = instances;
    }
    
    /**
     *  Returns a vector of DmForNtInstance objects, each holding the
     *  instance key and the health of one instance.
     * 
     *  At index i of the returned vector the health of instance i
     *  is denoted. The vector is empty when there are no instances.
     * 
     *  @return The vector containing DmForNtInstance objects
     */
    protected Vector getDmForNtInstances(){
    	// Each instance's health text must be a whole number, or parseLong throws
    	// NumberFormatException. The result's order follows ivInstances, and a null list gives an
    	// empty vector.
    	Vector result = new Vector();
    	Instance instance;
    	long health;
    	
		if( ivInstances != null ){
			for( int i = 0; i < ivInstances.size(); i++ ){
				instance = (Instance) ( ivInstances.elementAt( i ) );
				health = Long.parseLong(instance.getHealth());
				result.addElement( new DmForNtInstance( instance.getInstanceKey(), health ) );
			}
			return result;
		}
		else
			return result;
    }
}
