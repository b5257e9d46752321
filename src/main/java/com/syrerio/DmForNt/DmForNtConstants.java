/*
 * Holds shared constants: service naming, command and response codes, return and agent error
 * codes, status values, row positions, resource-model states, icon resource paths and
 * miscellaneous settings. Classes such as DmForNtAgentManager implement the interface so these
 * names resolve unqualified in their code. Every field is implicitly public static final, so the
 * int values are compile-time constants usable as switch case labels.
 */
package com.syrerio.DmForNt;

//Action handler constants
public interface DmForNtConstants
{
		//Constants to identify the input handle to the Enum Handler
    public static final int DDF_RESOURCE_MODEL_TRANSFER_OBJECT = 0x1111;

	public static final String serviceNodeName = "DmForNt";
	public static final String clientAddressSuffix = "::DmForNtAgent";
	/**
	 * DmForNtAgentManager sends a collection-wide start or stop command, which carries only the
	 * profile, when the collection argument is this constant and the profile is not; any other
	 * pair goes out as a per-model command.
	 */
	public static final String ALL_KEYWORD = "***ALL***"; //all profile names and resource models defined in the Agent

	//command codes
	public static final int RM_COLLECTION_ENUM				 = 0x00;
	/**
	 * Each response code is its request code plus one, as with RM_COLLECTION_ENUM 0x00 answered by
	 * 0x01 here, or GET_WORST_ENG_CMD 0x06 by 0x07; DmForNtAgentManager.CallBack casts the
	 * incoming long code to int and switches on these _RSP values.
	 */
	public static final int RM_COLLECTION_ENUM_RSP 	   = 0x01;
	public static final int RESOURCE_MODEL_ENUM 			 = 0x02;
	public static final int RESOURCE_MODEL_ENUM_RSP 	 = 0x03;
	public static final int INDICATION_ENUM 					 = 0x04;
	public static final int INDICATION_ENUM_RSP 			 = 0x05;
	public static final int GET_WORST_ENG_CMD 				 = 0x06;
	/**
	 * On this code CallBack builds a worst-health response only when rc is RETURN_OKAY; any other
	 * rc is reported through ErrorOccurred.
	 */
	public static final int GET_WORST_ENG_CMD_RSP 		 = 0x07;
	public static final int PUSH_ENG_CMD 							 = 0x0A;
	/**
	 * PUSH, REMOVE_COLL, START_RM, STOP_RM, START_COLL and STOP_COLL responses share one CallBack
	 * branch that wraps the action text in a generic engine response.
	 */
	public static final int PUSH_ENG_CMD_RSP 					 = 0x0B;
	public static final int REMOVE_COLL_ENG_CMD 			 = 0x0C;
	public static final int REMOVE_COLL_ENG_CMD_RSP 	 = 0x0D;
	public static final int START_RM_ENG_CMD 				 = 0x0E;
	public static final int START_RM_ENG_CMD_RSP 			 = 0x0F;
	public static final int STOP_RM_ENG_CMD 					 = 0x10;
	public static final int STOP_RM_ENG_CMD_RSP 			 = 0x11;
	public static final int INDICATION_DATA_ENUM 			 = 0x12;
	public static final int INDICATION_DATA_ENUM_RSP 	 = 0x13;
	public static final int INDICATION_INSTANCE_ENUM = 0x14;
	public static final int INDICATION_INSTANCE_ENUM_RSP = 0x15;
	public static final int INDICATION_INSTANCE_DATA_ENUM 	 = 0x16;
	public static final int INDICATION_INSTANCE_DATA_ENUM_RSP= 0x17;
	public static final int START_COLL_ENG_CMD 		   = 0x18;
	public static final int START_COLL_ENG_CMD_RSP 	   = 0x19;
	public static final int STOP_COLL_ENG_CMD 		   = 0x1A;
	public static final int STOP_COLL_ENG_CMD_RSP 	   = 0x1B;
	public static final int GET_RM_HISTORICAL_DATA_CMD 		= 0x1C;
	/**
	 * Unlike the engine-command responses, this code and GET_COLLECTION_DATA_CONTEXT_CMD_RSP are
	 * passed to Ready whatever rc is, with rc kept inside the response object.
	 */
	public static final int GET_RM_HISTORICAL_DATA_CMD_RSP 	= 0x1D;
	public static final int GET_COLLECTION_DATA_CONTEXT_CMD			= 0x1E;
	public static final int GET_COLLECTION_DATA_CONTEXT_CMD_RSP		= 0x1F;

	/**
	 * 0x64 is 100 decimal, outside the 0x00 to 0x1F command range above.
	 */
	public static final int CLIENT_PING 							 = 0x64;
	public static final int ENUMERATION_ERROR 				 = 1000;
	public static final int ENG_CMD_ERROR 						 = 2000;
	/**
	 * Same text as clientAddressSuffix without its leading double colon.
	 */
	public static final String DMNT_SERVICE_NAME 	= "DmForNtAgent";

	/**
	 * commandCode used for the reply messages of internal Agent command sent to
	 * the SPM
	 *
	 */
	public static final int RTMcommandCode = 12661;

	/**
	 * Agent specific return code for the callback object
	 */
	public static final int UNABLE_TO_CREATE_SVC_NODE = 1;
	public static final int UNABLE_TO_START_WMI = 2;
	public static final int UNABLE_TO_COMPILE_MOF = 3;
	public static final int ERROR_WHILE_PARSING_CONF = 4;
	public static final int ERROR_WHILE_STARTING_TASK = 5;
	public static final int ERROR_WHILE_STARTING_ALL = 6;
	public static final int ERROR_WHILE_STOPPING_ALL = 7;
	public static final int ERROR_WHILE_STARTING_COLL = 8;
	public static final int ERROR_WHILE_STOPPING_COLL = 9;
	public static final int ERROR_WHILE_STARTING_ALL_RM = 10;
	public static final int ERROR_WHILE_STOPPING_ALL_RM = 11;
	public static final int ERROR_PROFILE_NOT_ACTIVE = 12;
	public static final int ERROR_RM_NOT_COMPILED = 13;
	public static final int ERROR_RM_ALREADY_RUNNING = 14;
	public static final int ERROR_RM_ALREADY_STOPPED = 15;

	/**
	 * Send methods in DmForNtAgentManager return true only when SendDmForNtCommand yields this
	 * value, and CallBack treats any other rc as an error wrapped with the MOID in DmForNtError.
	 * Values 1 to 3 here coincide with the first agent return codes above, so a bare int does not
	 * say which set it belongs to.
	 */
	public static final int RETURN_OKAY							= 0;
	public static final int RETURN_UNRECOGNIZED_COMMAND_CODE	= 1;
	public static final int RETURN_FIND_FAILED					= 2;
    public static final int RETURN_UNRECOGNIZED_ACT_ID     	= 3;

    //Constants used to gather Analyzer commands
    public static final int TYPE_ENUM			= 1;
    /**
     * Every send method in DmForNtAgentManager passes this type as the first argument of
     * SendDmForNtCommand.
     */
    public static final int TYPE_ENG_CMD 		= 2;

    //Action commands
    public static final String ActivateTroubleshootingConsole 		= "ActivateTroubleshootingConsole";
    /**
     * Like ActivateTroubleshootingConsole, each action value spells its own constant name.
     */
    public static final String CreateProfile = "CreateProfile";
    public static final String EditProfile = "EditProfile";
    public static final String DeleteProfile = "DeleteProfile";
    public static final String RenameProfile = "RenameProfile";

    //status values
    public static final int STATUS_UNKNOWN 			= -1;
    public static final int STATUS_READY 			= 0;
    public static final int STATUS_IN_PROGRESS 		= 1;
    public static final int STATUS_BUSY 			= 2;
    public static final int STATUS_CLOSE 			= 3;

    public static final String STATUS_CHANGE = "statusChange";

	//Color health return value
    public static final long GREEN_THR = 30;
  	public static final long YELLOW_THR = 5;

	/**
	 * Each group of positions restarts at zero, so COLLECTION_IDX, INDNAME_IDX and INSTKEY_IDX all
	 * equal 0; which group applies depends on the kind of row being read.
	 */
	public static final int COLLECTION_IDX = 0;
	public static final int RESMODEL_IDX = 1;
	public static final int STATUS_IDX = 2;
	public static final int HEALTH_IDX = 3;

	public static final int INDNAME_IDX = 0;
	public static final int INDHEALTH_IDX = 1;

	public static final int INSTKEY_IDX = 0;
	public static final int INSTHEALTH_IDX = 1;

    /**
     * Collection state
     **/
	public final static int ANALYZER_RM_STATE_STARTED 			            = 0;
	public final static int ANALYZER_RM_STATE_STOPPED 			            = 1;
	public final static int ANALYZER_RM_STATE_ERROR 			            = 2;
	public final static int ANALYZER_RM_STATE_MISSEDPREREQ 		            = 3;
	public final static int ANALYZER_RM_STATE_NOTCOMPILED 		            = 4;
	public final static int ANALYZER_RM_STATE_DISABLED 			            = 5;
	public final static int ANALYZER_RM_STATE_SCHEDULED 		            = 6;

    //GUI elements
    public static final String REALTIME_GUI_ICON = "/com/syrerio/DmForNt/images/realtime16.gif";
  	/**
  	 * The leading slash makes each path absolute from the classpath root when passed to
  	 * Class.getResource, rather than relative to the calling class's package.
  	 */
  	public static final String CUSTOMIZ_GUI_ICON = "/com/syrerio/DmForNt/images/custom16.gif";
  	public static final String PENDING_ICON = "/com/syrerio/DmForNt/images/pending.gif";
  	public static final String SYS_TROUBLES_ICON = "/com/syrerio/DmForNt/images/systemInTroubles.gif";
  	public static final String SYS_OFFLINE_ICON = "/com/syrerio/DmForNt/images/systemOffline.gif";
  	public static final String SYS_WARNING_ICON = "/com/syrerio/DmForNt/images/systemWarning.gif";
  	public static final String SYS_ONLINE_ICON = "/com/syrerio/DmForNt/images/systemOnline.gif";
  	public static final String DEF_RM_ICON = "/com/syrerio/DmForNt/images/DefResModel.gif";
  	public static final String CLOCK_ICON = "/com/syrerio/DmForNt/images/clock16.gif";
  	public static final String CYCLE_TIME_VAL = "/com/syrerio/DmForNt/images/value16.gif";
	public static final String PARAM_MAIN_ICON = "/com/syrerio/DmForNt/images/paramsmain.gif";
	public static final String DRAG_ICON = "/com/syrerio/DmForNt/images/drag16.gif";
	public static final String PARAM_FOLD_ICON = "/com/syrerio/DmForNt/images/paramfolder.gif";
	public static final String PARAM_VALUE_ICON = "/com/syrerio/DmForNt/images/mpval16.gif";
	public static final String IND_MAIN_ICON = "/com/syrerio/DmForNt/images/indicationmain.gif";
	public static final String IND_FOLD_ICON = "/com/syrerio/DmForNt/images/indicationfolder.gif";
	public static final String IND_OCC_ICON = "/com/syrerio/DmForNt/images/trboc16.gif";
	public static final String IND_HOL_ICON = "/com/syrerio/DmForNt/images/trbhl16.gif";

  	//Misc.
	public static final String MAIN_NLS_CLASS = "com.syrerio.DmForNt.DmForNtResources";

	/**
	 * Unlike the icon paths, this one has no leading slash.
	 */
	public static final String DMFORNT_EXTENSION_PATH = "com/syrerio/DmForNt/DmntExtensions";
	public static final int One_Minute = 300000; //delay in ms
    public static final int REMOVE_ALL = 1;
}
