package com.syrerio.DmForNt.XMLParser;

import com.syrerio.DmForNt.DmForNtInstanceData;
import com.syrerio.DmForNt.DmForNtResourceModel;

import java.util.Vector;

/**
 * An endpoint's host and its profiles; a null slot ends the profile array and each resource model
 * array.
 */
public class EpInfo 
{
    private final static String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

    private String		ivHostName;
    private Profile[]	ivProfiles;

    public	EpInfo(){}

    public	String getHostName()
    {
	return	ivHostName;
    }

    public	void	setHostName(String hn)
    {
	ivHostName = hn;
    }

    public	Profile[]	getProfiles()
    {
	return	ivProfiles;
    }

    public	void	setProfiles(Profile[] profiles)
    {
	ivProfiles = profiles;
    }


    // Loop through all the RMs that are associated with the Profile.
    // For each RM get the worstHealth and compare value.  Return the
    // lowest of any of the values
    public long getWorstHealth()
    {
        // 100 is returned when no resource model gives a lower value. Throws if ivProfiles or an
        // RM array is null.
        long	worst = 100;	// default
        
        for (int i=0;i<ivProfiles.length;i++)
        {
            if (ivProfiles[i] == null)
                break;

            ResourceModel[] rm = ivProfiles[i].getRM();
            for (int j=0;j<rm.length;j++)
            {
                if (rm[j] == null)
                    break;

                long wh = rm[j].getWorstHealth();
                if (wh < worst)
                    worst = wh;
            }
        }
        return	worst;
    }
    
    /**
     *  Return a vector of DmForNtResourceModel objects encapsulating the names of the 
     *  RMs underneath the profile(s) of this endpoint and the roll-up indication values
     *  for those RMs.
     *@return the vector
     */
    public Vector getDmForNtResourceModel(){
    	String	profileName = null;
      	DmForNtResourceModel dm = null; 
      	int i = 0, j = 0;
      	Vector result = new Vector(); 
     
      	 if( ivProfiles != null ){
             // Unlike getWorstHealth, this allows null arrays and yields an empty vector for them.
             for( int p = 0, profilesLen = ivProfiles.length; p < profilesLen && ivProfiles[p] != null; p++){
                  profileName = ivProfiles[p].getProfileName();
                  ResourceModel[] rm = ivProfiles[p].getRM();   
                  if( rm != null ){
                  for( int r = 0, rmLen = rm.length; r < rmLen && rm[r] != null; r++){   
					   long wh = 0;
					  
					   wh = rm[r].getWorstHealth();
					   dm = new DmForNtResourceModel( profileName, rm[r].getRMName(), rm[r].getLongStatus(), wh );
					   result.addElement( dm );
                  }
                  }
             } //iterate over profiles			          
          } //if ivProfiles != null
         return result;
       }
      
      /**
   	 *  Return a vector of dmindication objects for this endpoint
   	 *@return the vector
   	 */
   	  public Vector getDmForNtIndications(){
   	    Vector result = null; 
   	    
        // Looks only at the first profile's first resource model; ivProfiles must not be null or
        // empty.
        if( ivProfiles[0] != null ){
            ResourceModel[] rm = ivProfiles[0].getRM();
            if( rm[0] != null ){
                result = rm[0].getDmForNtIndications();
            }
        }
   		 
   	      return result;
   	  }
      
   /**
	 *  Return a vector of dmfornt instances for this endpoint
	 *@return the vector
	 */
	 public Vector getDmForNtInstances(){
	    Vector result = null; 
	    if( ivProfiles[0] != null ){
	        ResourceModel[] rm = ivProfiles[0].getRM();
	        if( rm[0] != null ){
	        	Indication[] ind = rm[0].getIndications();
	        	if( ind[0] != null ){
	        		result = ind[0].getDmForNtInstances();
	        	}
	        }
        }	       
	    return result;
	  }
    
 /**
	 *  Return an dmfornt instance data object for this endpoint
	 *@return the DmForNtInstanceData object
	 */
	  public DmForNtInstanceData getInstanceData( String instance_key ){
	     DmForNtInstanceData result = null;
	     Vector instances = null;
	     Instance instance = null;
	     
	     // Only the first indication of the first RM of the first profile is searched.
	     if( ivProfiles[0] != null ){
	          ResourceModel[] rm = ivProfiles[0].getRM();
	          if( rm[0] != null ){
	              Indication[] ind = rm[0].getIndications();
	              if( ind[0] != null ){
	            	  instances = ind[0].getInstances();
	            	  if( instances != null ){
	            		  for ( int i= 0; i < instances.size(); i++ ){
	            			  instance = (Instance) ( instances.elementAt( i ) );
							  if( instance.getInstanceKey().equals( instance_key ) ){
								  result = instance.getDmForNtInstanceData();
								  return result;
							  }
	            		  }
	            	  }
	            	  // An indication with no matching key gives null here, but the missing
	            	  // profile, RM or indication case below gives an empty data object.
	            	  return result;
	              }      
	          }   
	      }	
	     result = new DmForNtInstanceData( null, null, null );
	     return result;	  
	}	  
}
