package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.DmForNt.util.CpR;

/**
 * Holds one statistics function: its constant from StatisticsModel, its localized label and
 * whether it is shown.
 */
class FunctionInfo {

    private static final String COPYRIGHT = CpR.getCpR();

	int ivFunction = -1; //value
    boolean ivfEnabled = true;
    String ivNLSName = null; //prompt string

    /**
     * The value must match one of the StatisticsModel constants, because lookups by value skip
     * entries that match none.
     */
    FunctionInfo (int value, String name, boolean enabled) {
        ivFunction = value;
        ivfEnabled = enabled;
        ivNLSName = name;
    }
    
    //get statistics function value
    int getValue()  {
     return ivFunction;
    }

	//get statistics function enable state 
	boolean getEnabled()  {
	  return ivfEnabled;
	}

	//set statistics function enable state 
	void setEnabled(boolean state)  {
		ivfEnabled = state;
	}

	//get statistics function name
	String getName()  {
	  return ivNLSName;
	}

}
