/*
 * Client-side stub for the TMW2K Tmw2kEntryGUI interface. It runs one operation itself:
 * ui_tmw2k_props wraps its arguments and calls __invoke with the signature stored in __ops. Every
 * other method builds a stub of the parent interface that declares the operation over this
 * object's delegate. Because all those wrapper stubs share that one delegate, each call reaches
 * the same target. _ids reports the repository ids of this interface and its parents, and the
 * static initializer fills __ops before any instance exists.
 */
package com.syrerio.framework.TMW2K;

import com.syrerio.framework.SysAdmin._InstanceStub;
import com.syrerio.framework.SysAdmin._PolicyRegionAdminStub;
import com.syrerio.framework.SysAdmin._PolicyRegionInfoStub;
import com.syrerio.framework.TMF_Application._DatabaseCheckStub;
import com.syrerio.framework.TMF_SysAdmin._CollectionMemberDatabaseCheckStub;
import com.syrerio.framework.TMF_SysAdmin._CollectionMemberStub;
import com.syrerio.framework.TMF_SysAdmin._PolicyDrivenBaseStub;
import com.syrerio.framework.TMF_UI._UserInterfaceBaseStub;
import com.syrerio.framework.TableMgr._GUIStub;
import com.syrerio.framework.runtime.TivObjectImpl;
import com.syrerio.framework.runtime.opSignature;

import org.omg.CORBA.portable.Delegate;

public class _Tmw2kEntryGUIStub
	extends TivObjectImpl
	implements com.syrerio.framework.TMW2K.Tmw2kEntryGUI
{

	// Constructors

	public _Tmw2kEntryGUIStub()
	{
		// Leaves the delegate unset, so _set_delegate must be called before any operation, because
		// every method reaches its target through _get_delegate().
		super();
	}

	public _Tmw2kEntryGUIStub(Delegate delegate)                                 
	{
		super();
		// Every forwarding method below wraps this same delegate, so all calls made through this
		// stub go to the object it refers to.
		_set_delegate(delegate);
	}

	// Operations

	public void ui_tmw2k_props(java.lang.String[] in_args1, java.lang.String[] in_args2, com.syrerio.framework.TMF_Types.OctetListHolder out_args) {

		// mls is only handed to __invoke here, never read afterwards. __ops[0] is already filled
		// because the static initializer runs before any instance can be built.
		long[]     mls      = new long[3];
		Object[]   args     = null;
		opSignature sig     = __ops[0];

		// Arguments are placed in declaration order. The two input string arrays are wrapped in
		// new StringListHolder objects, so all three entries are holders.
		args     = new Object[3];
		args[0]  = new com.syrerio.framework.TMF_Types.StringListHolder(in_args1);
		args[1]  = new com.syrerio.framework.TMF_Types.StringListHolder(in_args2);
		// The caller's own holder is stored, not a new one, so anything __invoke writes into it is
		// what the caller sees after the call returns.
		args[2]  = out_args;

		// Any non-null result from __invoke is not mapped to a declared exception and is reported
		// as CORBA UNKNOWN. A null result lets the method return normally.
		if (__invoke(sig, mls, args) != null) 
			throw new org.omg.CORBA.UNKNOWN("Exception not defined in the raises class");

	}

	/**
	 * Only one slot is needed, because ui_tmw2k_props is the only operation this class sends
	 * itself. The static initializer fills slot 0.
	 */
	public static final opSignature[] __ops = new opSignature[1];

	// Repository Ids

	private static String[] _type_ids = new String[] {              
			"TMW2K::Tmw2kEntryGUI",
			"TMF_UI::UserInterfaceBase",
			"TableMgr::GUI",
			"TMF_SysAdmin::PolicyDrivenBase",
			"TMF_SysAdmin::CollectionMember",
			"SysAdmin::PolicyDrivenBase",
			"TMF_Application::DatabaseCheck",
			"SysAdmin::CollectionMember",
			"SysAdmin::Instance",
			"SysAdmin::PolicyRegionAdmin",
			"SysAdmin::PolicyRegionInfo",
			"TMF_SysAdmin::CollectionMemberDatabaseCheck"
		};

	/**
	 * Returns the shared static array itself, so a caller that changes an element changes the ids
	 * seen by every instance.
	 */
	public String[] _ids()
	{
		return _type_ids;
	}
	public void launch(java.lang.String[] in_args1, java.lang.String[] in_args2, com.syrerio.framework.TMF_Types.OctetListHolder out_args) throws com.syrerio.framework.SysAdminException.ExNotImplemented ,  com.syrerio.framework.SysAdminException.ExException
	{
		// Inherited operations are served by a fresh stub of the declaring parent interface built
		// on the same delegate. The wrapper holds no state and is dropped once the call returns.
		new _UserInterfaceBaseStub(_get_delegate()).launch(in_args1,in_args2,out_args);
	}

	public void display_help(java.lang.String[] in_args, java.lang.String[] locale, com.syrerio.framework.TMF_Types.OctetListHolder out_args) throws com.syrerio.framework.SysAdminException.ExException
	{
		new _UserInterfaceBaseStub(_get_delegate()).display_help(in_args,locale,out_args);
	}

	public boolean permission()
	throws org.omg.CORBA.SystemException
	{
		// permission and one_way_launch belong to the TableMgr GUI parent, so they go through its
		// stub.
		return new _GUIStub(_get_delegate()).permission();
	}

	public void one_way_launch(java.lang.String[] data1, java.lang.String[] data2)
	{
		new _GUIStub(_get_delegate()).one_way_launch(data1,data2);
	}

	public void set_local_label(java.lang.String local_label)
	{
		// set_local_label, is_supported_interface, set_policy_region_name and the three meth_
		// calls use the imported TMF_SysAdmin policy-driven base stub.
		new _PolicyDrivenBaseStub(_get_delegate()).set_local_label(local_label);
	}

	public boolean is_supported_interface(java.lang.String name)
	{
		return new _PolicyDrivenBaseStub(_get_delegate()).is_supported_interface(name);
	}

	public void set_policy_region_name(java.lang.String region_name)
	{
		new _PolicyDrivenBaseStub(_get_delegate()).set_policy_region_name(region_name);
	}

	public void meth_wputpolm()
	{
		new _PolicyDrivenBaseStub(_get_delegate()).meth_wputpolm();
	}

	public void meth_waddpolm()
	{
		new _PolicyDrivenBaseStub(_get_delegate()).meth_waddpolm();
	}

	public void meth_wrmpolm()
	{
		new _PolicyDrivenBaseStub(_get_delegate()).meth_wrmpolm();
	}

	public org.omg.CORBA.Object pres_object()
	throws org.omg.CORBA.SystemException
	{
		// Each attribute is a pair of same-named methods, a getter and a setter, and both go
		// through the TMF_SysAdmin CollectionMember stub.
		return new _CollectionMemberStub(_get_delegate()).pres_object();
	}

	public void pres_object(org.omg.CORBA.Object value)
	throws org.omg.CORBA.SystemException
	{
		new _CollectionMemberStub(_get_delegate()).pres_object(value);
	}

	public java.lang.String sort_name()
	throws org.omg.CORBA.SystemException
	{
		return new _CollectionMemberStub(_get_delegate()).sort_name();
	}

	public void sort_name(java.lang.String value)
	throws org.omg.CORBA.SystemException
	{
		new _CollectionMemberStub(_get_delegate()).sort_name(value);
	}

	public java.lang.String state()
	throws org.omg.CORBA.SystemException
	{
		return new _CollectionMemberStub(_get_delegate()).state();
	}

	public void state(java.lang.String value)
	throws org.omg.CORBA.SystemException
	{
		new _CollectionMemberStub(_get_delegate()).state(value);
	}

	public void get_cache_info(org.omg.CORBA.StringHolder resource_class, org.omg.CORBA.StringHolder instance_id, org.omg.CORBA.ObjectHolder resource_host)
	{
		// Results come back only through the three holders passed in, not as a return value.
		new _CollectionMemberStub(_get_delegate()).get_cache_info(resource_class,instance_id,resource_host);
	}

	public void add_backref_optimized(com.syrerio.framework.TMF_SysAdmin.Collection collection, com.syrerio.framework.SysAdmin.InstanceManagerHolder imhold, org.omg.CORBA.StringHolder resource_class, org.omg.CORBA.StringHolder instance_id, org.omg.CORBA.StringHolder obj_id, org.omg.CORBA.ObjectHolder resource_host)
	{
		new _CollectionMemberStub(_get_delegate()).add_backref_optimized(collection,imhold,resource_class,instance_id,obj_id,resource_host);
	}

	public java.lang.String label()
	throws org.omg.CORBA.SystemException
	{
		// This name is fully qualified because the imported _PolicyDrivenBaseStub is the
		// TMF_SysAdmin one. label, get_resource_host and remove come from the SysAdmin interface
		// of the same name.
		return new com.syrerio.framework.SysAdmin._PolicyDrivenBaseStub(_get_delegate()).label();
	}

	public void label(java.lang.String value)
	throws org.omg.CORBA.SystemException
	{
		new com.syrerio.framework.SysAdmin._PolicyDrivenBaseStub(_get_delegate()).label(value);
	}

	public com.syrerio.framework.SysAdminLifeCycle.HostLocation get_resource_host()
	{
		return new com.syrerio.framework.SysAdmin._PolicyDrivenBaseStub(_get_delegate()).get_resource_host();
	}

	public void remove()
	{
		new com.syrerio.framework.SysAdmin._PolicyDrivenBaseStub(_get_delegate()).remove();
	}

	public void check_db(boolean recurse, com.syrerio.framework.TMF_Application.DatabaseCheckPackage.trust trustee, boolean fix, com.syrerio.framework.TMF_Application.ExceptListHolder exception_list)
	{
		// The check's findings are delivered through the exception_list holder. The flags and the
		// trustee are passed on unchanged.
		new _DatabaseCheckStub(_get_delegate()).check_db(recurse,trustee,fix,exception_list);
	}

	public void fix_db(com.syrerio.framework.TMF_Application.DatabaseCheckPackage.trust trustee, boolean recurse, com.syrerio.framework.TMF_Application.Except[] fixed, com.syrerio.framework.TMF_Application.Except[] not_fixed)
	{
		new _DatabaseCheckStub(_get_delegate()).fix_db(trustee,recurse,fixed,not_fixed);
	}

	public void add_backref(com.syrerio.framework.SysAdmin.Collection collection)
	{
		// The SysAdmin CollectionMember stub, not the imported TMF_SysAdmin one, serves
		// add_backref, get_backrefs and remove_backref.
		new com.syrerio.framework.SysAdmin._CollectionMemberStub(_get_delegate()).add_backref(collection);
	}

	public void get_backrefs(int limit, com.syrerio.framework.SysAdmin.CollectionListHolder collections, com.syrerio.framework.SysAdmin.CollectionIteratorHolder iterator)
	{
		// limit is passed on unchanged, and results arrive through the collections and iterator
		// holders.
		new com.syrerio.framework.SysAdmin._CollectionMemberStub(_get_delegate()).get_backrefs(limit,collections,iterator);
	}

	public void remove_backref(com.syrerio.framework.SysAdmin.Collection collection)
	{
		new com.syrerio.framework.SysAdmin._CollectionMemberStub(_get_delegate()).remove_backref(collection);
	}

	public com.syrerio.framework.SysAdmin.InstanceManager get_manager()
	{
		// get_manager and get_type_name come from the SysAdmin Instance parent.
		return new _InstanceStub(_get_delegate()).get_manager();
	}

	public java.lang.String get_type_name()
	{
		return new _InstanceStub(_get_delegate()).get_type_name();
	}

	public void move_to_policy_region(com.syrerio.framework.SysAdmin.PolicyRegion new_PolicyRegion)
	{
		// Moving a region goes through the PolicyRegionAdmin stub, while both region reads below
		// go through PolicyRegionInfo.
		new _PolicyRegionAdminStub(_get_delegate()).move_to_policy_region(new_PolicyRegion);
	}

	public com.syrerio.framework.SysAdmin.PolicyRegion get_policy_region()
	{
		return new _PolicyRegionInfoStub(_get_delegate()).get_policy_region();
	}

	public java.lang.String get_policy_region_name()
	{
		return new _PolicyRegionInfoStub(_get_delegate()).get_policy_region_name();
	}

	public void get_member_data(com.syrerio.framework.TMF_SysAdmin.CollectionMemberDatabaseCheckPackage.member_dataHolder member_data)
	{
		// The member data is written into the caller's holder by the CollectionMemberDatabaseCheck
		// stub.
		new _CollectionMemberDatabaseCheckStub(_get_delegate()).get_member_data(member_data);
	}

	// Class initializer

	static
	{
		// Parameter type codes: sequence kind combined with the parameter's direction flag
		__ops[0] =
			new opSignature(
				"ui_tmw2k_props",
				new int[]
				{
					1073741843,
					1073741843,
					-2147483629
				}, 
				null, 
				false);
	}

}
