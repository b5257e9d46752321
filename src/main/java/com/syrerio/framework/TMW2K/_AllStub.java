package com.syrerio.framework.TMW2K;

import com.syrerio.framework.SysAdmin.CollectionIteratorHolder;
import com.syrerio.framework.SysAdmin.CollectionListHolder;
import com.syrerio.framework.SysAdmin.CollectionMemberListHolder;
import com.syrerio.framework.SysAdmin.FilteredCollectionPackage.FilterOps;
import com.syrerio.framework.SysAdmin.InstanceManager;
import com.syrerio.framework.SysAdmin.InstanceManagerHolder;
import com.syrerio.framework.SysAdmin.MemberIteratorHolder;
import com.syrerio.framework.SysAdmin.MemberLabelIteratorHolder;
import com.syrerio.framework.SysAdmin.PolicyRegion;
import com.syrerio.framework.SysAdmin._CollectionStub;
import com.syrerio.framework.SysAdmin._FilteredCollectionStub;
import com.syrerio.framework.SysAdmin._InstanceStub;
import com.syrerio.framework.SysAdmin._PolicyRegionAdminStub;
import com.syrerio.framework.SysAdmin._PolicyRegionInfoStub;
import com.syrerio.framework.SysAdminException.ExEntryNotFound;
import com.syrerio.framework.SysAdminException.ExException;
import com.syrerio.framework.SysAdminException.ExExists;
import com.syrerio.framework.SysAdminException.ExFileRDenied;
import com.syrerio.framework.SysAdminException.ExFileWDenied;
import com.syrerio.framework.SysAdminException.ExInvalid;
import com.syrerio.framework.SysAdminException.ExNotFound;
import com.syrerio.framework.SysAdminException.ExNotImplemented;
import com.syrerio.framework.SysAdminException.ExObjNotFound;
import com.syrerio.framework.SysAdminException.ExPermission;
import com.syrerio.framework.SysAdminException.ExPolicy;
import com.syrerio.framework.SysAdminLifeCycle.HostLocation;
import com.syrerio.framework.SysAdminTypes.ObjectLabel;
import com.syrerio.framework.SysAdminTypes.ObjectLabelListHolder;
import com.syrerio.framework.TMF_Application.DatabaseCheckPackage.trust;
import com.syrerio.framework.TMF_Application.Except;
import com.syrerio.framework.TMF_Application.ExceptListHolder;
import com.syrerio.framework.TMF_Application._DatabaseCheckStub;
import com.syrerio.framework.TMF_CCMS.DatabasePackage.add_result_listHolder;
import com.syrerio.framework.TMF_CCMS.DatabasePackage.nmval;
import com.syrerio.framework.TMF_CCMS.DatabasePackage.nmval_listHolder;
import com.syrerio.framework.TMF_CCMS.DatabasePackage.record_listHolder;
import com.syrerio.framework.TMF_CCMS.DatabasePackage.script;
import com.syrerio.framework.TMF_CCMS.DatabasePackage.scriptHolder;
import com.syrerio.framework.TMF_CCMS.Profile;
import com.syrerio.framework.TMF_CCMS.ProfileAEFPackage.action_tag;
import com.syrerio.framework.TMF_CCMS.ProfileAEFPackage.action_when;
import com.syrerio.framework.TMF_CCMS.ProfileBasePackage.context_type;
import com.syrerio.framework.TMF_CCMS.ProfileEndpoint;
import com.syrerio.framework.TMF_CCMS.ProfileOrganizer;
import com.syrerio.framework.TMF_CCMS.ProfilePackage.populate_flag;
import com.syrerio.framework.TMF_CCMS.ProfilePackage.push_params;
import com.syrerio.framework.TMF_CCMS.PropagationPackage.ExAllOrNothingDistributeFailure;
import com.syrerio.framework.TMF_CCMS.PropagationPackage.force_flags;
import com.syrerio.framework.TMF_CCMS.PropagationPackage.push_dependency;
import com.syrerio.framework.TMF_CCMS._ProfileAEFStub;
import com.syrerio.framework.TMF_CCMS._ProfileBaseStub;
import com.syrerio.framework.TMF_CCMS._ProfileStub;
import com.syrerio.framework.TMF_CCMS.aef_attribute_change_request;
import com.syrerio.framework.TMF_CCMS.pending_action;
import com.syrerio.framework.TMF_CCMS.push_resultHolder;
import com.syrerio.framework.TMF_CCMS.push_result_listHolder;
import com.syrerio.framework.TMF_CORBA.InterfaceDef;
import com.syrerio.framework.TMF_CORBA.OperationDef;
import com.syrerio.framework.TMF_SysAdmin.Collection;
import com.syrerio.framework.TMF_SysAdmin.CollectionMember;
import com.syrerio.framework.TMF_SysAdmin.CollectionMemberDatabaseCheckPackage.member_dataHolder;
import com.syrerio.framework.TMF_SysAdmin.CollectionPackage.data_t;
import com.syrerio.framework.TMF_SysAdmin._CollectionMemberDatabaseCheckStub;
import com.syrerio.framework.TMF_SysAdmin._CollectionMemberStub;
import com.syrerio.framework.TMF_SysAdmin._NestedCollectionStub;
import com.syrerio.framework.TMF_SysAdmin._PolicyDrivenBaseStub;
import com.syrerio.framework.TMF_TGC.CollectionGUI;
import com.syrerio.framework.TMF_TGC._GenericCollectionStub;
import com.syrerio.framework.TMF_Types.OctetListHolder;
import com.syrerio.framework.TMF_UI._UserInterfaceBaseStub;
import com.syrerio.framework.TableMgr._GUIStub;
import com.syrerio.framework.runtime.TivObjectImpl;
import com.syrerio.framework.runtime.opSignature;

import org.omg.CORBA.Any;
import org.omg.CORBA.ObjectHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client-side proxy for the TMW2K All interface. It keeps no state of its own: every operation
 * builds a short-lived stub for the interface that declares it and hands it this object's
 * delegate, so all calls reach the same remote object.
 */
public class _AllStub extends TivObjectImpl implements All {
	
	/**
	 * The table is empty, so this class adds no operation signatures of its own. Each call's
	 * signature comes from the per-interface stub it forwards to.
	 */
	public static final opSignature[] __ops = new opSignature[0];
	
	/**
	 * Repository ids reported by _ids(). The most derived type comes first, followed by every
	 * inherited interface. An interface removed from this list stops being recognised for this
	 * object, even though its forwarding methods below still compile.
	 */
	private static String[] _type_ids = { "TMW2K::All", "TMW2K::W2KProfile", "TMW2K::Tmw2kEntryGUI", "TMF_UI::UserInterfaceBase", "TableMgr::GUI", "TMF_SysAdmin::PolicyDrivenBase", "TMF_SysAdmin::CollectionMember", "SysAdmin::PolicyDrivenBase", "TMF_Application::DatabaseCheck", "SysAdmin::CollectionMember", "SysAdmin::Instance", "SysAdmin::PolicyRegionAdmin", "SysAdmin::PolicyRegionInfo", "TMF_SysAdmin::CollectionMemberDatabaseCheck", "TMF_CCMS::Profile", "TMF_TNR::Base", "TMF_CCMS::ProfileBase", "TMF_CCMS::ProfileAEF", "TMF_TGC::GenericCollection", "TMF_SysAdmin::NestedCollection", "TMF_SysAdmin::FilteredCollection", "SysAdmin::NestedCollection", "SysAdmin::FilteredCollection", "SysAdmin::Collection", "TMF_SysAdmin::Collection" };
	
	/**
	 * Constructor _AllStub
	 */
	public _AllStub() {
		// No delegate is set here. Any forwarded call made before _set_delegate would pass a
		// missing delegate into the inner stub, so this form only suits frameworks that attach the
		// delegate afterwards.
		super();
	}
	
	/**
	 * Constructor _AllStub
	 * @param delegate 
	 */
	public _AllStub(Delegate delegate) {
		super();
		// Setting the delegate once here is what lets every method below reuse it. The inner stubs
		// get this same delegate instead of opening a connection of their own.
		_set_delegate(delegate);
	}
	
	/**
	 * Method _ids
	 *
	 * @return String[]
	 */
	public String[] _ids() {
		// Returns the shared static array itself, not a copy. A caller that writes into it changes
		// the ids for every instance.
		return _AllStub._type_ids;
	}
	
	/**
	 * Method get_ResModelInfoList
	 *
	 * @param argregion_names argregion_names
	 * @param argres_list argres_list
	 * @throws ExTMW2KError
	 * @throws ExTMW2KWrongKey
	 */
	public void get_ResModelInfoList(String[] argregion_names, ResModelInfoListHolder argres_list) throws ExTMW2KError, ExTMW2KWrongKey {
		// A new stub is made on every call and dropped afterwards. The cost is one small object
		// per call, and because nothing is cached the class holds no state that could go stale if
		// the delegate is replaced.
		_W2KProfileStub stub = new _W2KProfileStub(_get_delegate());
		// The holder is filled by the remote side. Its value is only meaningful after a normal
		// return; ExTMW2KError and ExTMW2KWrongKey pass through uncaught.
		stub.get_ResModelInfoList(argregion_names, argres_list);
	}
	
	/**
	 * Method get_ResModelInfo
	 *
	 * @param argregion_name argregion_name
	 * @param argres_model argres_model
	 * @throws ExTMW2KError
	 * @throws ExTMW2KWrongKey
	 */
	public void get_ResModelInfo(String argregion_name, ResModelInfoHolder argres_model) throws ExTMW2KError, ExTMW2KWrongKey {
		_W2KProfileStub stub = new _W2KProfileStub(_get_delegate());
		// The result arrives only through the holder. Nothing is returned directly.
		stub.get_ResModelInfo(argregion_name, argres_model);
	}
	
	/**
	 * Method get_all_ResModelInfo
	 *
	 * @param argres_list argres_list
	 */
	public void get_all_ResModelInfo(ResModelInfoListHolder argres_list) {
		_W2KProfileStub stub = new _W2KProfileStub(_get_delegate());
		// This call declares no checked exceptions, so failures can only surface as CORBA system
		// exceptions.
		stub.get_all_ResModelInfo(argres_list);
	}
	
	/**
	 * Method create_ResModelInfo
	 *
	 * @param argres_model argres_model
	 * @throws ExTMW2KError
	 * @throws ExTMW2KWrongKey
	 */
	public void create_ResModelInfo(ResModelInfo argres_model) throws ExTMW2KError, ExTMW2KWrongKey {
		_W2KProfileStub stub = new _W2KProfileStub(_get_delegate());
		stub.create_ResModelInfo(argres_model);
	}
	
	/**
	 * Method create_ResModelInfoList
	 *
	 * @param argres_model_list argres_model_list
	 * @throws ExTMW2KError
	 */
	public void create_ResModelInfoList(ResModelInfo[] argres_model_list) throws ExTMW2KError {
		_W2KProfileStub stub = new _W2KProfileStub(_get_delegate());
		// The whole array goes over in one request. Whether an error applies to all entries or to
		// only some of them is decided remotely.
		stub.create_ResModelInfoList(argres_model_list);
	}
	
	/**
	 * Method delete_ResModelInfo
	 *
	 * @param argres_model argres_model
	 */
	public void delete_ResModelInfo(String argres_model) {
		_W2KProfileStub stub = new _W2KProfileStub(_get_delegate());
		// Only a name string identifies the model to delete. No existence check is made on this
		// side.
		stub.delete_ResModelInfo(argres_model);
	}
	
	/**
	 * Method delete_ResModelInfoList
	 *
	 * @param argres_model_list argres_model_list
	 */
	public void delete_ResModelInfoList(String[] argres_model_list) {
		_W2KProfileStub stub = new _W2KProfileStub(_get_delegate());
		stub.delete_ResModelInfoList(argres_model_list);
	}
	
	/**
	 * Method modify_ResModelInfo
	 *
	 * @param argres_model argres_model
	 */
	public void modify_ResModelInfo(String argres_model) {
		_W2KProfileStub stub = new _W2KProfileStub(_get_delegate());
		stub.modify_ResModelInfo(argres_model);
	}
	
	/**
	 * Method get_GenProfileInfo
	 *
	 * @param argprofile_info argprofile_info
	 * @throws ExTMW2KError
	 * @throws ExTMW2KWrongKey
	 */
	public void get_GenProfileInfo(GenProfileInfoHolder argprofile_info) throws ExTMW2KError, ExTMW2KWrongKey {
		_W2KProfileStub stub = new _W2KProfileStub(_get_delegate());
		stub.get_GenProfileInfo(argprofile_info);
	}
	
	/**
	 * Method modify_TECInfo
	 *
	 * @param argdelivery_protocol argdelivery_protocol
	 * @param argtec_destination argtec_destination
	 * @param argtec_hop_count argtec_hop_count
	 * @throws ExTMW2KError
	 */
	public void modify_TECInfo(TecDeliveryType argdelivery_protocol, String argtec_destination, int argtec_hop_count) throws ExTMW2KError {
		_W2KProfileStub stub = new _W2KProfileStub(_get_delegate());
		// The three TEC values travel together in one request, so they cannot be changed one at a
		// time through this call.
		stub.modify_TECInfo(argdelivery_protocol, argtec_destination, argtec_hop_count);
	}
	
	/**
	 * Method modify_TDSInfo
	 *
	 * @param argtds_logging argtds_logging
	 * @throws ExTMW2KError
	 */
	public void modify_TDSInfo(boolean argtds_logging) throws ExTMW2KError {
		_W2KProfileStub stub = new _W2KProfileStub(_get_delegate());
		stub.modify_TDSInfo(argtds_logging);
	}
	
	/**
	 * Method modify_PnameInfo
	 *
	 * @throws ExTMW2KError
	 */
	public void modify_PnameInfo() throws ExTMW2KError {
		_W2KProfileStub stub = new _W2KProfileStub(_get_delegate());
		// Takes no arguments. Everything the operation acts on is held by the remote object.
		stub.modify_PnameInfo();
	}
	
	/**
	 * Method delete_GenProfileInfo
	 */
	public void delete_GenProfileInfo() {
		_W2KProfileStub stub = new _W2KProfileStub(_get_delegate());
		stub.delete_GenProfileInfo();
	}
	
	/**
	 * Method ui_tmw2k_props
	 *
	 * @param argnames argnames
	 * @param argvalues argvalues
	 * @param argresult argresult
	 */
	public void ui_tmw2k_props(String[] argnames, String[] argvalues, OctetListHolder argresult) {
		_Tmw2kEntryGUIStub stub = new _Tmw2kEntryGUIStub(_get_delegate());
		// Forwards through the Tmw2kEntryGUI stub. The names and values arrays are sent unchanged,
		// so their pairing by index is up to the caller.
		stub.ui_tmw2k_props(argnames, argvalues, argresult);
	}
	
	/**
	 * Method launch
	 *
	 * @param argnames argnames
	 * @param argvalues argvalues
	 * @param argresult argresult
	 * @throws ExNotImplemented
	 * @throws ExException
	 */
	public void launch(String[] argnames, String[] argvalues, OctetListHolder argresult) throws ExNotImplemented, ExException {
		_UserInterfaceBaseStub stub = new _UserInterfaceBaseStub(_get_delegate());
		// Declared on UserInterfaceBase. ExNotImplemented lets an implementation refuse the launch
		// outright.
		stub.launch(argnames, argvalues, argresult);
	}
	
	/**
	 * Method display_help
	 *
	 * @param argnames argnames
	 * @param argvalues argvalues
	 * @param argresult argresult
	 * @throws ExException
	 */
	public void display_help(String[] argnames, String[] argvalues, OctetListHolder argresult) throws ExException {
		_UserInterfaceBaseStub stub = new _UserInterfaceBaseStub(_get_delegate());
		stub.display_help(argnames, argvalues, argresult);
	}
	
	/**
	 * Method permission
	 *
	 * @return boolean
	 */
	public boolean permission() throws SystemException {
		_GUIStub stub = new _GUIStub(_get_delegate());
		// The GUI permission query returns its result directly instead of through a holder.
		return stub.permission();
	}
	
	/**
	 * Method one_way_launch
	 *
	 * @param argnames argnames
	 * @param argvalues argvalues
	 */
	public void one_way_launch(String[] argnames, String[] argvalues) {
		_GUIStub stub = new _GUIStub(_get_delegate());
		// Unlike launch, this variant takes no result holder, so the caller gets nothing back from
		// it.
		stub.one_way_launch(argnames, argvalues);
	}
	
	/**
	 * Method set_local_label
	 *
	 * @param argserver_label_name argserver_label_name
	 */
	public void set_local_label(String argserver_label_name) {
		// Uses the TMF_SysAdmin version of PolicyDrivenBase. The label accessors further down use
		// the SysAdmin version of the same name, so the package must stay fully qualified there.
		_PolicyDrivenBaseStub stub = new _PolicyDrivenBaseStub(_get_delegate());
		stub.set_local_label(argserver_label_name);
	}
	
	/**
	 * Method is_supported_interface
	 *
	 * @param arginterface_name arginterface_name
	 * @return boolean
	 */
	public boolean is_supported_interface(String arginterface_name) {
		_PolicyDrivenBaseStub stub = new _PolicyDrivenBaseStub(_get_delegate());
		// The answer is computed remotely. This stub does not consult _type_ids to decide it.
		return stub.is_supported_interface(arginterface_name);
	}
	
	/**
	 * Method set_policy_region_name
	 *
	 * @param argregion_name argregion_name
	 */
	public void set_policy_region_name(String argregion_name) {
		_PolicyDrivenBaseStub stub = new _PolicyDrivenBaseStub(_get_delegate());
		stub.set_policy_region_name(argregion_name);
	}
	
	/**
	 * Method meth_wputpolm
	 */
	public void meth_wputpolm() {
		_PolicyDrivenBaseStub stub = new _PolicyDrivenBaseStub(_get_delegate());
		stub.meth_wputpolm();
	}
	
	/**
	 * Method meth_waddpolm
	 */
	public void meth_waddpolm() {
		_PolicyDrivenBaseStub stub = new _PolicyDrivenBaseStub(_get_delegate());
		stub.meth_waddpolm();
	}
	
	/**
	 * Method meth_wrmpolm
	 */
	public void meth_wrmpolm() {
		_PolicyDrivenBaseStub stub = new _PolicyDrivenBaseStub(_get_delegate());
		stub.meth_wrmpolm();
	}
	
	/**
	 * Method pres_object
	 *
	 * @return Object
	 */
	public org.omg.CORBA.Object pres_object() throws SystemException {
		_CollectionMemberStub stub = new _CollectionMemberStub(_get_delegate());
		// Attribute-style getter and setter share a name, as with sort_name and state below. Each
		// one is a separate remote call, so reading the value right after setting it costs two
		// round trips.
		return (stub.pres_object());
	}
	
	/**
	 * Method pres_object
	 *
	 * @param obj obj
	 */
	public void pres_object(org.omg.CORBA.Object obj) throws SystemException {
		_CollectionMemberStub stub = new _CollectionMemberStub(_get_delegate());
		stub.pres_object(obj);
	}
	
	/**
	 * Method sort_name
	 *
	 * @return String
	 */
	public String sort_name() throws SystemException {
		_CollectionMemberStub stub = new _CollectionMemberStub(_get_delegate());
		return (stub.sort_name());
	}
	
	/**
	 * Method sort_name
	 *
	 * @param str str
	 */
	public void sort_name(String str) throws SystemException {
		_CollectionMemberStub stub = new _CollectionMemberStub(_get_delegate());
		stub.sort_name(str);
	}
	
	/**
	 * Method state
	 *
	 * @return String
	 */
	public String state() throws SystemException {
		_CollectionMemberStub stub = new _CollectionMemberStub(_get_delegate());
		return (stub.state());
	}
	
	/**
	 * Method state
	 *
	 * @param str str
	 */
	public void state(String str) throws SystemException {
		_CollectionMemberStub stub = new _CollectionMemberStub(_get_delegate());
		stub.state(str);
	}
	
	/**
	 * Method get_cache_info
	 *
	 * @param sort_name sort_name
	 * @param state state
	 * @param presentation_object presentation_object
	 */
	public void get_cache_info(StringHolder sort_name, StringHolder state, ObjectHolder presentation_object) {
		_CollectionMemberStub stub = new _CollectionMemberStub(_get_delegate());
		// Fills all three holders in a single request. Prefer this over calling the separate
		// sort_name, state and pres_object getters when all three are needed.
		stub.get_cache_info(sort_name, state, presentation_object);
	}
	
	/**
	 * Method add_backref_optimized
	 *
	 * @param col col
	 * @param objreftype objreftype
	 * @param label label
	 * @param sortname sortname
	 * @param state state
	 * @param presobj presobj
	 */
	public void add_backref_optimized(Collection col, InstanceManagerHolder objreftype, StringHolder label, StringHolder sortname, StringHolder state, ObjectHolder presobj) {
		_CollectionMemberStub stub = new _CollectionMemberStub(_get_delegate());
		// Five of the arguments are holders filled by the remote side. Only col is an input.
		stub.add_backref_optimized(col, objreftype, label, sortname, state, presobj);
	}
	
	/**
	 * Method label
	 *
	 * @return String
	 */
	public String label() throws SystemException {
		// Fully qualified because TMF_SysAdmin also has a _PolicyDrivenBaseStub. Switching the
		// import would route label to a different interface's operation.
		com.syrerio.framework.SysAdmin._PolicyDrivenBaseStub stub = new com.syrerio.framework.SysAdmin._PolicyDrivenBaseStub(_get_delegate());
		return (stub.label());
	}
	
	/**
	 * Method label
	 *
	 * @param arglabel arglabel
	 */
	public void label(String arglabel) throws SystemException {
		com.syrerio.framework.SysAdmin._PolicyDrivenBaseStub stub = new com.syrerio.framework.SysAdmin._PolicyDrivenBaseStub(_get_delegate());
		stub.label(arglabel);
	}
	
	/**
	 * Method get_resource_host
	 *
	 * @return HostLocation
	 */
	public HostLocation get_resource_host() {
		com.syrerio.framework.SysAdmin._PolicyDrivenBaseStub stub = new com.syrerio.framework.SysAdmin._PolicyDrivenBaseStub(_get_delegate());
		return (stub.get_resource_host());
	}
	
	/**
	 * Method remove
	 */
	public void remove() {
		com.syrerio.framework.SysAdmin._PolicyDrivenBaseStub stub = new com.syrerio.framework.SysAdmin._PolicyDrivenBaseStub(_get_delegate());
		// This call takes no arguments and returns nothing. Once it has run, later calls on this
		// stub still go to the same delegate.
		stub.remove();
	}
	
	/**
	 * Method check_db
	 *
	 * @param argfirst_flag argfirst_flag
	 * @param argtrust argtrust
	 * @param argsecond_flag argsecond_flag
	 * @param argexcepts argexcepts
	 */
	public void check_db(boolean argfirst_flag, trust argtrust, boolean argsecond_flag, ExceptListHolder argexcepts) {
		_DatabaseCheckStub stub = new _DatabaseCheckStub(_get_delegate());
		// Any problems found come back in the excepts holder, not as thrown exceptions.
		stub.check_db(argfirst_flag, argtrust, argsecond_flag, argexcepts);
	}
	
	/**
	 * Method fix_db
	 *
	 * @param argtrust argtrust
	 * @param argflag argflag
	 * @param argexcepts argexcepts
	 * @param argother_excepts argother_excepts
	 */
	public void fix_db(trust argtrust, boolean argflag, Except[] argexcepts, Except[] argother_excepts) {
		_DatabaseCheckStub stub = new _DatabaseCheckStub(_get_delegate());
		// Takes two plain exception arrays as input, for example ones gathered earlier by
		// check_db.
		stub.fix_db(argtrust, argflag, argexcepts, argother_excepts);
	}
	
	/**
	 * Method add_backref
	 *
	 * @param argcol argcol
	 */
	public void add_backref(com.syrerio.framework.SysAdmin.Collection argcol) {
		// Back-reference operations use the SysAdmin CollectionMember stub, not the TMF_SysAdmin
		// one used for pres_object and get_cache_info.
		com.syrerio.framework.SysAdmin._CollectionMemberStub stub = new com.syrerio.framework.SysAdmin._CollectionMemberStub(_get_delegate());
		stub.add_backref(argcol);
	}
	
	/**
	 * Method get_backrefs
	 *
	 * @param argmax argmax
	 * @param argcols argcols
	 * @param argiter argiter
	 */
	public void get_backrefs(int argmax, CollectionListHolder argcols, CollectionIteratorHolder argiter) {
		com.syrerio.framework.SysAdmin._CollectionMemberStub stub = new com.syrerio.framework.SysAdmin._CollectionMemberStub(_get_delegate());
		// argmax is passed through as given. The list holder and the iterator holder are both
		// filled remotely.
		stub.get_backrefs(argmax, argcols, argiter);
	}
	
	/**
	 * Method remove_backref
	 *
	 * @param argcol argcol
	 */
	public void remove_backref(com.syrerio.framework.SysAdmin.Collection argcol) {
		com.syrerio.framework.SysAdmin._CollectionMemberStub stub = new com.syrerio.framework.SysAdmin._CollectionMemberStub(_get_delegate());
		stub.remove_backref(argcol);
	}
	
	/**
	 * Method get_manager
	 *
	 * @return InstanceManager
	 */
	public InstanceManager get_manager() {
		_InstanceStub stub = new _InstanceStub(_get_delegate());
		// Declared on SysAdmin::Instance, which appears in _type_ids.
		return stub.get_manager();
	}
	
	/**
	 * Method get_type_name
	 *
	 * @return String
	 */
	public String get_type_name() {
		_InstanceStub stub = new _InstanceStub(_get_delegate());
		return (stub.get_type_name());
	}
	
	/**
	 * Method move_to_policy_region
	 *
	 * @param argpolicy_region argpolicy_region
	 */
	public void move_to_policy_region(PolicyRegion argpolicy_region) {
		_PolicyRegionAdminStub stub = new _PolicyRegionAdminStub(_get_delegate());
		// Goes through PolicyRegionAdmin, while the reads below go through PolicyRegionInfo. Both
		// reach the same object through one delegate.
		stub.move_to_policy_region(argpolicy_region);
	}
	
	/**
	 * Method get_policy_region
	 *
	 * @return PolicyRegion
	 */
	public PolicyRegion get_policy_region() {
		_PolicyRegionInfoStub stub = new _PolicyRegionInfoStub(_get_delegate());
		return stub.get_policy_region();
	}
	
	/**
	 * Method get_policy_region_name
	 *
	 * @return String
	 */
	public String get_policy_region_name() {
		_PolicyRegionInfoStub stub = new _PolicyRegionInfoStub(_get_delegate());
		return (stub.get_policy_region_name());
	}
	
	/**
	 * Method get_member_data
	 *
	 * @param argmember_data argmember_data
	 */
	public void get_member_data(member_dataHolder argmember_data) {
		_CollectionMemberDatabaseCheckStub stub = new _CollectionMemberDatabaseCheckStub(_get_delegate());
		stub.get_member_data(argmember_data);
	}
	
	/**
	 * Method default_push_params
	 *
	 * @return push_params
	 */
	public push_params default_push_params() throws SystemException {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		// push_params is returned by value from the remote attribute. Changing the returned object
		// does nothing until it is passed back through the setter.
		return (stub.default_push_params());
	}
	
	/**
	 * Method default_push_params
	 *
	 * @param argparams argparams
	 */
	public void default_push_params(push_params argparams) throws SystemException {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		stub.default_push_params(argparams);
	}
	
	/**
	 * Method validation_enabled
	 *
	 * @return boolean
	 */
	public boolean validation_enabled() throws SystemException {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		return (stub.validation_enabled());
	}
	
	/**
	 * Method comment
	 *
	 * @return String
	 */
	public String comment() throws SystemException {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		return (stub.comment());
	}
	
	/**
	 * Method comment
	 *
	 * @param argcomment argcomment
	 */
	public void comment(String argcomment) throws SystemException {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		stub.comment(argcomment);
	}
	
	/**
	 * Method push_order_dependencies
	 *
	 * @return push_dependency[]
	 */
	public push_dependency[] push_order_dependencies() throws SystemException {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		// There is a read-only push_order_dependencies and a separate local list that has both a
		// getter and a setter. Only the local list can be written here.
		return (stub.push_order_dependencies());
	}
	
	/**
	 * Method local_push_order_dependencies
	 *
	 * @return push_dependency[]
	 */
	public push_dependency[] local_push_order_dependencies() throws SystemException {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		return (stub.local_push_order_dependencies());
	}
	
	/**
	 * Method local_push_order_dependencies
	 *
	 * @param argdependencies argdependencies
	 */
	public void local_push_order_dependencies(push_dependency[] argdependencies) throws SystemException {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		stub.local_push_order_dependencies(argdependencies);
	}
	
	/**
	 * Method initializ
	 *
	 * @param argname argname
	 * @param argcontext argcontext
	 * @param argorganizer argorganizer
	 * @param argprofile argprofile
	 */
	public void initializ(String argname, context_type argcontext, ProfileOrganizer argorganizer, Profile argprofile) {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		// The method name is spelled initializ, matching the remote operation. Renaming it here
		// would break the interface contract.
		stub.initializ(argname, argcontext, argorganizer, argprofile);
	}
	
	/**
	 * Method push
	 *
	 * @param argtargets argtargets
	 * @param argforce argforce
	 * @param argflag argflag
	 * @param argresults argresults
	 * @throws ExObjNotFound
	 * @throws ExPermission
	 * @throws ExAllOrNothingDistributeFailure
	 */
	public void push(org.omg.CORBA.Object[] argtargets, force_flags argforce, boolean argflag, push_result_listHolder argresults) throws ExObjNotFound, ExPermission, ExAllOrNothingDistributeFailure {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		// Per-target outcomes come back in argresults. ExAllOrNothingDistributeFailure is passed
		// straight up to the caller.
		stub.push(argtargets, argforce, argflag, argresults);
	}
	
	/**
	 * Method pull
	 *
	 * @param argforce argforce
	 * @param argflag argflag
	 * @param argresult argresult
	 * @throws ExInvalid
	 * @throws ExPermission
	 * @throws ExNotFound
	 * @throws ExAllOrNothingDistributeFailure
	 */
	public void pull(force_flags argforce, boolean argflag, push_resultHolder argresult) throws ExInvalid, ExPermission, ExNotFound, ExAllOrNothingDistributeFailure {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		// Takes no target list. A single result comes back through the holder.
		stub.pull(argforce, argflag, argresult);
	}
	
	/**
	 * Method default_push
	 *
	 * @param argtargets argtargets
	 * @param argresults argresults
	 * @throws ExObjNotFound
	 * @throws ExPermission
	 * @throws ExAllOrNothingDistributeFailure
	 */
	public void default_push(org.omg.CORBA.Object[] argtargets, push_result_listHolder argresults) throws ExObjNotFound, ExPermission, ExAllOrNothingDistributeFailure {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		stub.default_push(argtargets, argresults);
	}
	
	/**
	 * Method default_pull
	 *
	 * @param argresult argresult
	 * @throws ExObjNotFound
	 * @throws ExPermission
	 * @throws ExAllOrNothingDistributeFailure
	 */
	public void default_pull(push_resultHolder argresult) throws ExObjNotFound, ExPermission, ExAllOrNothingDistributeFailure {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		stub.default_pull(argresult);
	}
	
	/**
	 * Method validate
	 *
	 * @param argkeys argkeys
	 * @param argrecords argrecords
	 * @throws ExNotFound
	 * @throws ExPolicy
	 * @throws ExPermission
	 */
	public void validate(String[] argkeys, record_listHolder argrecords) throws ExNotFound, ExPolicy, ExPermission {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		// Failures arrive as ExNotFound, ExPolicy or ExPermission. Records come back through the
		// holder.
		stub.validate(argkeys, argrecords);
	}
	
	/**
	 * Method enable_validation
	 */
	public void enable_validation() {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		stub.enable_validation();
	}
	
	/**
	 * Method disable_validation
	 */
	public void disable_validation() {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		stub.disable_validation();
	}
	
	/**
	 * Method populate
	 *
	 * @param argendpoint argendpoint
	 * @param argflag argflag
	 * @param argkeys argkeys
	 * @param argresults argresults
	 */
	public void populate(ProfileEndpoint argendpoint, populate_flag argflag, String[] argkeys, add_result_listHolder argresults) {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		// Per-key outcomes come back through the add_result_listHolder.
		stub.populate(argendpoint, argflag, argkeys, argresults);
	}
	
	/**
	 * Method copy_records
	 *
	 * @param argkeys argkeys
	 * @param argprofile argprofile
	 * @throws ExNotFound
	 * @throws ExEntryNotFound
	 * @throws ExFileRDenied
	 * @throws ExFileWDenied
	 * @throws ExInvalid
	 * @throws ExPolicy
	 * @throws ExExists
	 */
	public void copy_records(String[] argkeys, Profile argprofile) throws ExNotFound, ExEntryNotFound, ExFileRDenied, ExFileWDenied, ExInvalid, ExPolicy, ExExists {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		// Seven checked exceptions pass through unchanged. copy_records and move_records declare
		// the same set.
		stub.copy_records(argkeys, argprofile);
	}
	
	/**
	 * Method move_records
	 *
	 * @param argkeys argkeys
	 * @param argprofile argprofile
	 * @throws ExNotFound
	 * @throws ExEntryNotFound
	 * @throws ExFileRDenied
	 * @throws ExFileWDenied
	 * @throws ExInvalid
	 * @throws ExPolicy
	 * @throws ExExists
	 */
	public void move_records(String[] argkeys, Profile argprofile) throws ExNotFound, ExEntryNotFound, ExFileRDenied, ExFileWDenied, ExInvalid, ExPolicy, ExExists {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		stub.move_records(argkeys, argprofile);
	}
	
	/**
	 * Method get_default_policies
	 *
	 * @param argpolicies argpolicies
	 * @throws ExInvalid
	 * @throws ExNotFound
	 */
	public void get_default_policies(nmval_listHolder argpolicies) throws ExInvalid, ExNotFound {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		stub.get_default_policies(argpolicies);
	}
	
	/**
	 * Method set_default_policies
	 *
	 * @param argpolicies argpolicies
	 * @throws ExPermission
	 * @throws ExNotFound
	 * @throws ExInvalid
	 */
	public void set_default_policies(nmval[] argpolicies) throws ExPermission, ExNotFound, ExInvalid {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		// The validation and default policy setters declare the same exceptions as each other.
		// Their getters declare no ExPermission.
		stub.set_default_policies(argpolicies);
	}
	
	/**
	 * Method get_validation_policies
	 *
	 * @param argpolicies argpolicies
	 * @throws ExInvalid
	 * @throws ExNotFound
	 */
	public void get_validation_policies(nmval_listHolder argpolicies) throws ExInvalid, ExNotFound {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		stub.get_validation_policies(argpolicies);
	}
	
	/**
	 * Method set_validation_policies
	 *
	 * @param argpolicies argpolicies
	 * @throws ExPermission
	 * @throws ExNotFound
	 * @throws ExInvalid
	 */
	public void set_validation_policies(nmval[] argpolicies) throws ExPermission, ExNotFound, ExInvalid {
		_ProfileStub stub = new _ProfileStub(_get_delegate());
		stub.set_validation_policies(argpolicies);
	}
	
	/**
	 * Method db_name
	 *
	 * @return String
	 */
	public String db_name() throws SystemException {
		_ProfileBaseStub stub = new _ProfileBaseStub(_get_delegate());
		// Database attributes are read through ProfileBase. Each getter is its own remote call, so
		// there is no single snapshot of db_name, partition and record_key.
		return (stub.db_name());
	}
	
	/**
	 * Method partition
	 *
	 * @return String
	 */
	public String partition() throws SystemException {
		_ProfileBaseStub stub = new _ProfileBaseStub(_get_delegate());
		return (stub.partition());
	}
	
	/**
	 * Method record_key
	 *
	 * @return String
	 */
	public String record_key() throws SystemException {
		_ProfileBaseStub stub = new _ProfileBaseStub(_get_delegate());
		return (stub.record_key());
	}
	
	/**
	 * Method old_key
	 *
	 * @return String
	 */
	public String old_key() throws SystemException {
		_ProfileBaseStub stub = new _ProfileBaseStub(_get_delegate());
		return (stub.old_key());
	}
	
	/**
	 * Method the_context
	 *
	 * @return context_type
	 */
	public context_type the_context() throws SystemException {
		_ProfileBaseStub stub = new _ProfileBaseStub(_get_delegate());
		return (stub.the_context());
	}
	
	/**
	 * Method profile_organizer
	 *
	 * @return ProfileOrganizer
	 */
	public ProfileOrganizer profile_organizer() throws SystemException {
		_ProfileBaseStub stub = new _ProfileBaseStub(_get_delegate());
		return (stub.profile_organizer());
	}
	
	/**
	 * Method init_attrs
	 *
	 * @param argorganizer argorganizer
	 * @param argdb_name argdb_name
	 * @param argpartition argpartition
	 * @param argrecord_key argrecord_key
	 * @param argcontext argcontext
	 */
	public void init_attrs(ProfileOrganizer argorganizer, String argdb_name, String argpartition, String argrecord_key, context_type argcontext) {
		_ProfileBaseStub stub = new _ProfileBaseStub(_get_delegate());
		// Sets five values in one request. The plain getters above have no matching setters.
		stub.init_attrs(argorganizer, argdb_name, argpartition, argrecord_key, argcontext);
	}
	
	/**
	 * Method change_key
	 *
	 * @param argold_key argold_key
	 * @param argnew_key argnew_key
	 * @throws ExEntryNotFound
	 * @throws ExExists
	 * @throws ExFileWDenied
	 */
	public void change_key(String argold_key, String argnew_key) throws ExEntryNotFound, ExExists, ExFileWDenied {
		_ProfileBaseStub stub = new _ProfileBaseStub(_get_delegate());
		// Both the old key and the new key are sent. ExExists and ExEntryNotFound arise remotely.
		stub.change_key(argold_key, argnew_key);
	}
	
	/**
	 * Method new_label_pushed
	 *
	 * @param arglabel arglabel
	 * @throws ExException
	 */
	public void new_label_pushed(String arglabel) throws ExException {
		_ProfileBaseStub stub = new _ProfileBaseStub(_get_delegate());
		stub.new_label_pushed(arglabel);
	}
	
	/**
	 * Method remove_pushed_object
	 *
	 * @throws ExException
	 */
	public void remove_pushed_object() throws ExException {
		_ProfileBaseStub stub = new _ProfileBaseStub(_get_delegate());
		stub.remove_pushed_object();
	}
	
	/**
	 * Method clean_up_deletions
	 *
	 * @param argkeys argkeys
	 * @param argfirst_flag argfirst_flag
	 * @param argsecond_flag argsecond_flag
	 */
	public void clean_up_deletions(String[] argkeys, boolean argfirst_flag, boolean argsecond_flag) {
		_ProfileBaseStub stub = new _ProfileBaseStub(_get_delegate());
		stub.clean_up_deletions(argkeys, argfirst_flag, argsecond_flag);
	}
	
	/**
	 * Method pending_actions
	 *
	 * @return pending_action[]
	 */
	public pending_action[] pending_actions() throws SystemException {
		_ProfileAEFStub stub = new _ProfileAEFStub(_get_delegate());
		// The whole pending_action array is returned or replaced at once. There is no per-element
		// update.
		return (stub.pending_actions());
	}
	
	/**
	 * Method pending_actions
	 *
	 * @param argactions argactions
	 */
	public void pending_actions(pending_action[] argactions) throws SystemException {
		_ProfileAEFStub stub = new _ProfileAEFStub(_get_delegate());
		stub.pending_actions(argactions);
	}
	
	/**
	 * Method add_action
	 *
	 * @param argname argname
	 * @param argtag argtag
	 * @param argwhen argwhen
	 * @param argscript argscript
	 * @throws ExExists
	 * @throws ExFileWDenied
	 */
	public void add_action(String argname, action_tag argtag, action_when argwhen, script argscript) throws ExExists, ExFileWDenied {
		_ProfileAEFStub stub = new _ProfileAEFStub(_get_delegate());
		// Actions are identified by name, tag and when together, as in remove_action and
		// get_action.
		stub.add_action(argname, argtag, argwhen, argscript);
	}
	
	/**
	 * Method remove_action
	 *
	 * @param argname argname
	 * @param argtag argtag
	 * @param argwhen argwhen
	 */
	public void remove_action(String argname, action_tag argtag, action_when argwhen) throws ExNotFound {
		_ProfileAEFStub stub = new _ProfileAEFStub(_get_delegate());
		stub.remove_action(argname, argtag, argwhen);
	}
	
	/**
	 * Method list_actions
	 *
	 * @param argtag argtag
	 * @param argwhen argwhen
	 * @param argnames argnames
	 */
	public void list_actions(action_tag argtag, action_when argwhen, com.syrerio.framework.TMF_Types.StringListHolder argnames) {
		_ProfileAEFStub stub = new _ProfileAEFStub(_get_delegate());
		stub.list_actions(argtag, argwhen, argnames);
	}
	
	/**
	 * Method get_action
	 *
	 * @param argname argname
	 * @param argtag argtag
	 * @param argwhen argwhen
	 * @param argscript argscript
	 */
	public void get_action(String argname, action_tag argtag, action_when argwhen, scriptHolder argscript) throws ExNotFound {
		_ProfileAEFStub stub = new _ProfileAEFStub(_get_delegate());
		stub.get_action(argname, argtag, argwhen, argscript);
	}
	
	/**
	 * Method add_attribute
	 *
	 * @param argname argname
	 * @param argvalue argvalue
	 * @throws ExExists
	 */
	public void add_attribute(String argname, Any argvalue) throws ExExists {
		_ProfileAEFStub stub = new _ProfileAEFStub(_get_delegate());
		// The Any value is sent as given. ExExists arises remotely.
		stub.add_attribute(argname, argvalue);
	}
	
	/**
	 * Method remove_attribute
	 *
	 * @param argname argname
	 * @throws ExNotFound
	 * @throws ExInvalid
	 */
	public void remove_attribute(String argname) throws ExNotFound, ExInvalid {
		_ProfileAEFStub stub = new _ProfileAEFStub(_get_delegate());
		stub.remove_attribute(argname);
	}
	
	/**
	 * Method change_attribute
	 *
	 * @param argname argname
	 * @param argrequest argrequest
	 * @throws ExFileWDenied
	 */
	public void change_attribute(String argname, aef_attribute_change_request argrequest) throws ExFileWDenied {
		_ProfileAEFStub stub = new _ProfileAEFStub(_get_delegate());
		stub.change_attribute(argname, argrequest);
	}
	
	/**
	 * Method copy_all_actions
	 *
	 * @param argsource argsource
	 * @throws ExNotFound
	 */
	public void copy_all_actions(org.omg.CORBA.Object argsource) throws ExNotFound {
		_ProfileAEFStub stub = new _ProfileAEFStub(_get_delegate());
		stub.copy_all_actions(argsource);
	}
	
	/**
	 * Method get_actions_record
	 *
	 * @param argrecord argrecord
	 * @throws ExNotFound
	 */
	public void get_actions_record(nmval_listHolder argrecord) throws ExNotFound {
		_ProfileAEFStub stub = new _ProfileAEFStub(_get_delegate());
		stub.get_actions_record(argrecord);
	}
	
	/**
	 * Method remove_pending_actions
	 */
	public void remove_pending_actions() {
		_ProfileAEFStub stub = new _ProfileAEFStub(_get_delegate());
		stub.remove_pending_actions();
	}
	
	/**
	 * Method refresh_collection
	 */
	public void refresh_collection() {
		_GenericCollectionStub stub = new _GenericCollectionStub(_get_delegate());
		// Collection refresh goes through the TMF_TGC GenericCollection stub.
		stub.refresh_collection();
	}
	
	/**
	 * Method refresh_member
	 *
	 * @param argmember argmember
	 * @param funcData funcData
	 */
	public void refresh_member(CollectionMember argmember, String funcData) {
		_GenericCollectionStub stub = new _GenericCollectionStub(_get_delegate());
		stub.refresh_member(argmember, funcData);
	}
	
	/**
	 * Method refresh_label
	 *
	 * @param argmember argmember
	 * @param label label
	 */
	public void refresh_label(CollectionMember argmember, String label) {
		_GenericCollectionStub stub = new _GenericCollectionStub(_get_delegate());
		stub.refresh_label(argmember, label);
	}
	
	/**
	 * Method create_nested_collection
	 *
	 * @param argcollection argcollection
	 * @param arglabel arglabel
	 * @return CollectionGUI
	 * @throws ExException
	 */
	public CollectionGUI create_nested_collection(Collection argcollection, String arglabel) throws ExException {
		_GenericCollectionStub stub = new _GenericCollectionStub(_get_delegate());
		return (stub.create_nested_collection(argcollection, arglabel));
	}
	
	/**
	 * Method create_collection
	 *
	 * @param argnew_col_label argnew_col_label
	 * @return Object
	 * @throws ExInvalid
	 */
	public org.omg.CORBA.Object create_collection(String argnew_col_label) throws ExInvalid {
		_NestedCollectionStub stub = new _NestedCollectionStub(_get_delegate());
		// Returns a plain CORBA Object. Callers must narrow it themselves.
		return (stub.create_collection(argnew_col_label));
	}
	
	/**
	 * Method find_members
	 *
	 * @param arginterfaces arginterfaces
	 * @param argpattern argpattern
	 * @param argmax argmax
	 * @param arglabels arglabels
	 * @param argiter argiter
	 * @throws ExNotFound
	 */
	public void find_members(InterfaceDef[] arginterfaces, String argpattern, int argmax, ObjectLabelListHolder arglabels, MemberLabelIteratorHolder argiter) throws ExNotFound {
		_FilteredCollectionStub stub = new _FilteredCollectionStub(_get_delegate());
		// argmax is passed through as given. The labels holder and the iterator holder are filled
		// remotely.
		stub.find_members(arginterfaces, argpattern, argmax, arglabels, argiter);
	}
	
	/**
	 * Method lookup_object
	 *
	 * @param arglabel arglabel
	 * @param arginterfaces arginterfaces
	 * @return CollectionMember
	 * @throws ExNotFound
	 */
	public com.syrerio.framework.SysAdmin.CollectionMember lookup_object(String arglabel, InterfaceDef[] arginterfaces) throws ExNotFound {
		_FilteredCollectionStub stub = new _FilteredCollectionStub(_get_delegate());
		return (stub.lookup_object(arglabel, arginterfaces));
	}
	
	/**
	 * Method lookup_labels
	 *
	 * @param argmembers argmembers
	 * @return ObjectLabel[]
	 */
	public ObjectLabel[] lookup_labels(com.syrerio.framework.SysAdmin.CollectionMember[] argmembers) {
		_FilteredCollectionStub stub = new _FilteredCollectionStub(_get_delegate());
		return (stub.lookup_labels(argmembers));
	}
	
	/**
	 * Method filter
	 *
	 * @param argmembers argmembers
	 * @param argflag argflag
	 * @param arginterfaces arginterfaces
	 * @param argexpression argexpression
	 * @param argops argops
	 * @param argoperation argoperation
	 * @param argparameters argparameters
	 * @return CollectionMember[]
	 */
	public com.syrerio.framework.SysAdmin.CollectionMember[] filter(com.syrerio.framework.SysAdmin.CollectionMember[] argmembers, boolean argflag, InterfaceDef[] arginterfaces, String argexpression, FilterOps argops, OperationDef argoperation, Any[] argparameters) {
		_FilteredCollectionStub stub = new _FilteredCollectionStub(_get_delegate());
		// All seven arguments are sent in one request, and the filtered members come back as the
		// return value.
		return (stub.filter(argmembers, argflag, arginterfaces, argexpression, argops, argoperation, argparameters));
	}
	
	/**
	 * Method action
	 * 
	 * @param objects objects
	 * @param interfaces interfaces
	 * @param operation operation
	 * @param parameters parameters
	 */
	public void action(com.syrerio.framework.SysAdmin.CollectionMember[] objects, InterfaceDef[] interfaces, OperationDef operation, Any[] parameters) {
		_FilteredCollectionStub stub = new _FilteredCollectionStub(_get_delegate());
		stub.action(objects, interfaces, operation, parameters);
	}
	
	/**
	 * Method add_object
	 *
	 * @param argmember argmember
	 */
	public void add_object(com.syrerio.framework.SysAdmin.CollectionMember argmember) {
		_CollectionStub stub = new _CollectionStub(_get_delegate());
		// Membership changes use the SysAdmin _CollectionStub. The update_* methods below use the
		// TMF_SysAdmin one of the same name.
		stub.add_object(argmember);
	}
	
	/**
	 * Method add_n_objects
	 *
	 * @param argmembers argmembers
	 * @param rejected_list rejected_list
	 */
	public void add_n_objects(com.syrerio.framework.SysAdmin.CollectionMember[] argmembers, CollectionMemberListHolder rejected_list) {
		_CollectionStub stub = new _CollectionStub(_get_delegate());
		// Members that were not added come back in rejected_list, not as an exception.
		stub.add_n_objects(argmembers, rejected_list);
	}
	
	/**
	 * Method remove_object
	 *
	 * @param argflag argflag
	 * @param argmember argmember
	 */
	public void remove_object(boolean argflag, com.syrerio.framework.SysAdmin.CollectionMember argmember) {
		_CollectionStub stub = new _CollectionStub(_get_delegate());
		stub.remove_object(argflag, argmember);
	}
	
	/**
	 * Method remove_n_objects
	 *
	 * @param argflag argflag
	 * @param argmembers argmembers
	 * @param rejected_list rejected_list
	 */
	public void remove_n_objects(boolean argflag, com.syrerio.framework.SysAdmin.CollectionMember[] argmembers, CollectionMemberListHolder rejected_list) {
		_CollectionStub stub = new _CollectionStub(_get_delegate());
		stub.remove_n_objects(argflag, argmembers, rejected_list);
	}
	
	/**
	 * Method get_members
	 *
	 * @param argmax argmax
	 * @param argmembers argmembers
	 * @param argiter argiter
	 */
	public void get_members(int argmax, CollectionMemberListHolder argmembers, MemberIteratorHolder argiter) {
		_CollectionStub stub = new _CollectionStub(_get_delegate());
		stub.get_members(argmax, argmembers, argiter);
	}
	
	/**
	 * Method update_label
	 *
	 * @param argmember argmember
	 * @param arglabel arglabel
	 * @throws ExObjNotFound
	 */
	public void update_label(com.syrerio.framework.SysAdmin.CollectionMember argmember, String arglabel) throws ExObjNotFound {
		// Fully qualified to choose the TMF_SysAdmin _CollectionStub over the imported SysAdmin
		// one. This choice decides which interface's operation is called.
		com.syrerio.framework.TMF_SysAdmin._CollectionStub stub = new com.syrerio.framework.TMF_SysAdmin._CollectionStub(_get_delegate());
		stub.update_label(argmember, arglabel);
	}
	
	/**
	 * Method update_sort_name
	 *
	 * @param argmember argmember
	 * @param argsort_name argsort_name
	 * @throws ExObjNotFound
	 */
	public void update_sort_name(com.syrerio.framework.SysAdmin.CollectionMember argmember, String argsort_name) throws ExObjNotFound {
		com.syrerio.framework.TMF_SysAdmin._CollectionStub stub = new com.syrerio.framework.TMF_SysAdmin._CollectionStub(_get_delegate());
		stub.update_sort_name(argmember, argsort_name);
	}
	
	/**
	 * Method update_state
	 *
	 * @param argmember argmember
	 * @param argstate argstate
	 * @throws ExObjNotFound
	 */
	public void update_state(com.syrerio.framework.SysAdmin.CollectionMember argmember, String argstate) throws ExObjNotFound {
		com.syrerio.framework.TMF_SysAdmin._CollectionStub stub = new com.syrerio.framework.TMF_SysAdmin._CollectionStub(_get_delegate());
		stub.update_state(argmember, argstate);
	}
	
	/**
	 * Method update_classoid
	 *
	 * @param argmember argmember
	 * @param argmanager argmanager
	 * @throws ExObjNotFound
	 */
	public void update_classoid(com.syrerio.framework.SysAdmin.CollectionMember argmember, InstanceManager argmanager) throws ExObjNotFound {
		com.syrerio.framework.TMF_SysAdmin._CollectionStub stub = new com.syrerio.framework.TMF_SysAdmin._CollectionStub(_get_delegate());
		stub.update_classoid(argmember, argmanager);
	}
	
	/**
	 * Method update_pres_object
	 *
	 * @param argmember argmember
	 * @param argpres_object argpres_object
	 * @throws ExObjNotFound
	 */
	public void update_pres_object(com.syrerio.framework.SysAdmin.CollectionMember argmember, org.omg.CORBA.Object argpres_object) throws ExObjNotFound {
		com.syrerio.framework.TMF_SysAdmin._CollectionStub stub = new com.syrerio.framework.TMF_SysAdmin._CollectionStub(_get_delegate());
		stub.update_pres_object(argmember, argpres_object);
	}
	
	/**
	 * Method get_data
	 *
	 * @return data_t
	 */
	public data_t get_data() {
		com.syrerio.framework.TMF_SysAdmin._CollectionStub stub = new com.syrerio.framework.TMF_SysAdmin._CollectionStub(_get_delegate());
		// Returns data_t by value from the remote side.
		return (stub.get_data());
	}
	
}
