/*
 * Wraps a resource model with a moid string and a processing flag that starts true.
 * getNlsResourceModelName reads the display name from the "Model.Name" key of the bundle named
 * after the model. It uses and fills the same shared bundle cache as the indication wrapper, and
 * falls back to the internal model name.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class DmForNtProcessResModel extends aDmForNtResourceModel  {

  private static final String COPYRIGHT=CpR.getCpR();
  private DmForNtTrace trace=DmForNtTrace.getTraceInstance();

  private boolean processing=true;
  private String moid;

  public DmForNtProcessResModel(aDmForNtResourceModel r,String moid) {
	super(r.GetCollectionName(),r.GetResourceModelName(),r.GetStatus(),r.GetWorstHealth());
	this.moid=moid;
  }//end of constructor

  public void setProcessStatus(boolean processing){
  	this.processing=processing;
  }

  public boolean getProcessStatus(){
    return this.processing;
  }

  public String getMoid(){
    return this.moid;
  }

  public String getNlsResourceModelName() {
	  String resourceModelName;
	  ResourceBundle res=null;
	  // A cached bundle for this model name is used directly; a missing Model.Name key there gives
	  // the internal name without tracing.
	  res = (ListResourceBundle)DmForNtDefaultResModelBrowser.resModelsBundles.get(this.GetResourceModelName());
	  if (res != null){
		  try{
	    		resourceModelName=res.getString("Model.Name");
	  	    }
	  	    catch (MissingResourceException ex){
	          resourceModelName=this.GetResourceModelName();
	  	    }
	  	  }
		  else{
	    		try{
	      		    // Loaded only when the cache has no bundle for this model; it is stored before
	      		    // Model.Name is read, so a bundle lacking that key stays cached and later
	      		    // calls take the first branch.
	      		    res = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.DmForNt.resources."+this.GetResourceModelName(), Locale.getDefault());
	      		    DmForNtDefaultResModelBrowser.resModelsBundles.put(this.GetResourceModelName(),res);
	          		resourceModelName=res.getString("Model.Name");
	    		}
	    		catch (MissingResourceException ex){
              trace.save(this.getClass().getName(),ex);
              trace.log( this.getClass().getName(),"The ResourceBundle doesn't exit, it returns the Indication's internal name"+this.GetResourceModelName());        		  
              resourceModelName=this.GetResourceModelName();
	    	  }
		}
	    return resourceModelName;
	}

}
