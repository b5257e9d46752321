/*
 * Wraps an indication together with its resource model and a processing flag that starts true.
 * getNlsIndicationName returns the display name from the bundle named after that model. It shares
 * loaded bundles with other classes through the resModelsBundles map of
 * DmForNtDefaultResModelBrowser.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class DmForNtProcessIndication extends aDmForNtIndication {

  private static final String COPYRIGHT=CpR.getCpR();
  private DmForNtTrace trace=DmForNtTrace.getTraceInstance();

  private boolean processing=true;
  private DmForNtProcessResModel processResModel;

  public DmForNtProcessIndication(aDmForNtIndication indication,
								  aDmForNtResourceModel r) {
	super(indication.GetIndicationName(),indication.GetKey(),indication.GetWorstHealth());
	this.processResModel=((DmForNtProcessResModel)r);
  }//end of constructor

  public void setProcessStatus(boolean processing){
	this.processing=processing;
  }

  public boolean getProcessStatus(){
	return this.processing;
  }

  public DmForNtProcessResModel getProcessResModel(){
	return this.processResModel;
  }

  public String getNlsIndicationName() {
	String indicationName;
	ResourceBundle res=null;
	// Bundles are cached by resource model name, so a later look-up for the same model reuses the
	// loaded bundle.
	res = (ListResourceBundle)DmForNtDefaultResModelBrowser.resModelsBundles.get(this.processResModel.GetResourceModelName());
	if (res != null){
		try{
			indicationName=res.getString(this.GetIndicationName());
		}
		catch (MissingResourceException ex){
			indicationName=this.GetIndicationName();
		}
	}
	else{
		try{
			// For model name "Cpu" the bundle is com.syrerio.DmForNt.resources.Cpu; it is cached
			// before the key is read, so a missing key still leaves it cached. If either step
			// fails, the internal indication name is returned.
			res = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.DmForNt.resources."+this.processResModel.GetResourceModelName(), Locale.getDefault());
			DmForNtDefaultResModelBrowser.resModelsBundles.put(this.processResModel.GetResourceModelName(),res);
			indicationName=res.getString(this.GetIndicationName());
		}
		catch (MissingResourceException ex){
			trace.save(this.getClass().getName(),ex);
			trace.log( this.getClass().getName(),"The ResourceBundle doesn't exit, it returns the Indication's internal name"+this.GetIndicationName());
			indicationName=this.GetIndicationName();
		}
	}
	return indicationName;
  }

}
