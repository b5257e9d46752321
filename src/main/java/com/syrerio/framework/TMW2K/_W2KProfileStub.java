/*
 * Proxies calls on a W2KProfile object by handing each one to the runtime through the object's
 * delegate. Its own thirteen operations are described once, in the static __ops table, and each
 * method packs its parameters into a pair of arrays. It then calls __invoke with the entry at a
 * fixed index and treats a non-null result as an exception to throw. Every inherited operation
 * instead wraps the same delegate in a new stub of the interface that declares it and forwards
 * there, so all calls reach one remote object.
 */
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
import com.syrerio.framework.SysAdmin._CollectionMemberStub;
import com.syrerio.framework.SysAdmin._CollectionStub;
import com.syrerio.framework.SysAdmin._FilteredCollectionStub;
import com.syrerio.framework.SysAdmin._InstanceStub;
import com.syrerio.framework.SysAdmin._PolicyDrivenBaseStub;
import com.syrerio.framework.SysAdmin._PolicyRegionAdminStub;
import com.syrerio.framework.SysAdmin._PolicyRegionInfoStub;
import com.syrerio.framework.SysAdminException.ExEntryNotFound;
import com.syrerio.framework.SysAdminException.ExException;
import com.syrerio.framework.SysAdminException.ExExists;
import com.syrerio.framework.SysAdminException.ExFileRDenied;
import com.syrerio.framework.SysAdminException.ExFileWDenied;
import com.syrerio.framework.SysAdminException.ExInvalid;
import com.syrerio.framework.SysAdminException.ExNotFound;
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
import com.syrerio.framework.TMF_SysAdmin._NestedCollectionStub;
import com.syrerio.framework.TMF_TGC.CollectionGUI;
import com.syrerio.framework.TMF_TGC._GenericCollectionStub;
import com.syrerio.framework.runtime.TivObjectImpl;
import com.syrerio.framework.runtime.opSignature;

import org.omg.CORBA.Any;
import org.omg.CORBA.ObjectHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.Delegate;

/**
 * _ids() answers with 21 type ids, one for this interface and one for each inherited interface
 * whose operations are forwarded below.
 */
public class _W2KProfileStub extends TivObjectImpl implements W2KProfile
{
	/**
	 * Leaves the delegate unset; every method reads _get_delegate(), so a delegate has to be
	 * supplied through _set_delegate before the first call.
	 */
	public _W2KProfileStub()
	{
	}

	public _W2KProfileStub(Delegate delegate)
	{
		// Binds this stub to one remote object; base stubs built later in each forwarding method
		// reuse this same delegate.
		_set_delegate(delegate);
	}

	/**
	 * Index i is tied to one method: get_ResModelInfoList uses 0 and delete_GenProfileInfo uses
	 * 12. Reordering entries without updating the matching __invoke call would send the wrong
	 * operation name and signature.
	 */
	public static final opSignature[] __ops = new opSignature[13];
	/**
	 * Filled once in the static block and handed out by _ids().
	 */
	private static String _type_ids[];

	// Parameter type codes and raised exception ids of each remote operation
	static
	{
		// One type code per parameter, in declared order, so the two codes here line up with the
		// keys and the result holder. The values are taken as given by opSignature.
		int getListTypes[] = 
		{
			1073741843, -2147483629
		};
		// Ids of the user exceptions the operation may report; they mirror the instanceof checks
		// in get_ResModelInfoList, so the two lists change together.
		String getListRaises[] = 
		{
			"TMW2K::ExTMW2KError", "TMW2K::ExTMW2KWrongKey"
		};
		// The name string is what identifies the operation to the remote side, so it must match
		// the interface operation exactly.
		__ops[0] = new opSignature("get_ResModelInfoList", getListTypes, getListRaises, false);
		int getTypes[] = 
		{
			1073741842, -2147483633
		};
		String getRaises[] = 
		{
			"TMW2K::ExTMW2KError", "TMW2K::ExTMW2KWrongKey"
		};
		// Same shape as entry 0, with a single key in place of a key list.
		__ops[1] = new opSignature("get_ResModelInfo", getTypes, getRaises, false);
		int getAllTypes[] = 
		{
			-2147483629
		};
		// A null raises list means the operation declares no user exceptions, so any exception
		// result becomes UNKNOWN in get_all_ResModelInfo.
		__ops[2] = new opSignature("get_all_ResModelInfo", getAllTypes, null, false);
		int createTypes[] = 
		{
			1073741839
		};
		String createRaises[] = 
		{
			"TMW2K::ExTMW2KError", "TMW2K::ExTMW2KWrongKey"
		};
		// Declares both exceptions, unlike create_ResModelInfoList at index 4, which declares only
		// ExTMW2KError.
		__ops[3] = new opSignature("create_ResModelInfo", createTypes, createRaises, false);
		int createListTypes[] = 
		{
			1073741843
		};
		String createListRaises[] = 
		{
			"TMW2K::ExTMW2KError"
		};
		__ops[4] = new opSignature("create_ResModelInfoList", createListTypes, createListRaises, false);
		int deleteTypes[] = 
		{
			1073741842
		};
		// Entries 5, 6 and 7 all pass null raises; their methods have no throws clause and map any
		// non-null result to UNKNOWN.
		__ops[5] = new opSignature("delete_ResModelInfo", deleteTypes, null, false);
		int deleteListTypes[] = 
		{
			1073741843
		};
		__ops[6] = new opSignature("delete_ResModelInfoList", deleteListTypes, null, false);
		int modifyTypes[] = 
		{
			1073741842
		};
		__ops[7] = new opSignature("modify_ResModelInfo", modifyTypes, null, false);
		int genInfoTypes[] = 
		{
			-2147483633
		};
		String genInfoRaises[] = 
		{
			"TMW2K::ExTMW2KError", "TMW2K::ExTMW2KWrongKey"
		};
		// One parameter, the output holder for the general profile info.
		__ops[8] = new opSignature("get_GenProfileInfo", genInfoTypes, genInfoRaises, false);
		// Three codes, matching the delivery type, server and port parameters of modify_TECInfo.
		int tecTypes[] = 
		{
			1073741841, 1073741842, 1073741827
		};
		String tecRaises[] = 
		{
			"TMW2K::ExTMW2KError"
		};
		__ops[9] = new opSignature("modify_TECInfo", tecTypes, tecRaises, false);
		int tdsTypes[] = 
		{
			1073741832
		};
		String tdsRaises[] = 
		{
			"TMW2K::ExTMW2KError"
		};
		__ops[10] = new opSignature("modify_TDSInfo", tdsTypes, tdsRaises, false);
		// A zero-length array rather than null marks an operation with no parameters while still
		// allowing a raises list.
		int pnameTypes[] = new int[0];
		String pnameRaises[] = 
		{
			"TMW2K::ExTMW2KError"
		};
		__ops[11] = new opSignature("modify_PnameInfo", pnameTypes, pnameRaises, false);
		int deleteGenTypes[] = new int[0];
		// Takes no parameters and declares no exceptions.
		__ops[12] = new opSignature("delete_GenProfileInfo", deleteGenTypes, null, false);
		// 21 ids; the first names this interface and the rest name every interface whose
		// operations are forwarded through a base stub further down.
		_type_ids = (new String[] {
			"TMW2K::W2KProfile", "TMF_CCMS::Profile", "TMF_TNR::Base", "TMF_CCMS::ProfileBase", "TMF_CCMS::ProfileAEF", "TMF_TGC::GenericCollection", "TMF_SysAdmin::NestedCollection", "TMF_SysAdmin::FilteredCollection", "SysAdmin::NestedCollection", "SysAdmin::FilteredCollection", 
			"SysAdmin::PolicyDrivenBase", "SysAdmin::Collection", "SysAdmin::CollectionMember", "SysAdmin::Instance", "SysAdmin::PolicyRegionAdmin", "SysAdmin::PolicyRegionInfo", "TMF_SysAdmin::PolicyDrivenBase", "TMF_SysAdmin::Collection", "TMF_Application::DatabaseCheck", "TMF_SysAdmin::CollectionMember", 
			"TMF_SysAdmin::CollectionMemberDatabaseCheck"
		});
	}

	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the answer
	 * for every instance.
	 */
	public String[] _ids()
	{
		return _type_ids;
	}

	/**
	 * Keys are wrapped in a KeyListHolder so the sequence travels as one object argument; the
	 * caller's holder goes in as is and is where the looked-up list is delivered.
	 */
	public void get_ResModelInfoList(String keys[], ResModelInfoListHolder resmodelinfolistholder)
			throws ExTMW2KError, ExTMW2KWrongKey
	{
		// Object parameters go in args and primitive ones in longArgs at the same index; with no
		// primitives here longArgs stays all zero.
		long longArgs[] = new long[2];
		Object args[] = new Object[2];
		args[0] = new KeyListHolder(keys);
		args[1] = resmodelinfolistholder;
		// Null means success. An ExTMW2KError or ExTMW2KWrongKey instance is rethrown as its own
		// type, and any other non-null result falls through to UNKNOWN.
		Object result = __invoke(__ops[0], longArgs, args);
		if(result instanceof ExTMW2KError)
			throw (ExTMW2KError)result;
		if(result instanceof ExTMW2KWrongKey)
			throw (ExTMW2KWrongKey)result;
		else
		if(result != null)
		{
			// UNKNOWN is an unchecked CORBA system exception, so an undeclared remote failure
			// reaches the caller without appearing in the throws clause.
			throw new UNKNOWN("Exception not defined in the raises class");
		}
		else
		{
			return;
		}
	}

	/**
	 * Looks up one entry by key; the key string goes directly in args[0] with no holder, unlike
	 * the key list above.
	 */
	public void get_ResModelInfo(String key, ResModelInfoHolder resmodelinfoholder)
			throws ExTMW2KError, ExTMW2KWrongKey
	{
		long longArgs[] = new long[2];
		Object args[] = new Object[2];
		args[0] = key;
		args[1] = resmodelinfoholder;
		Object result = __invoke(__ops[1], longArgs, args);
		if(result instanceof ExTMW2KError)
			throw (ExTMW2KError)result;
		if(result instanceof ExTMW2KWrongKey)
			throw (ExTMW2KWrongKey)result;
		else
		if(result != null)
		{
			throw new UNKNOWN("Exception not defined in the raises class");
		}
		else
		{
			return;
		}
	}

	/**
	 * The only argument is the output holder; with no declared exceptions, any exception result
	 * surfaces as UNKNOWN.
	 */
	public void get_all_ResModelInfo(ResModelInfoListHolder resmodelinfolistholder)
	{
		long longArgs[] = new long[1];
		Object args[] = new Object[1];
		args[0] = resmodelinfolistholder;
		Object result = __invoke(__ops[2], longArgs, args);
		if(result != null)
		{
			throw new UNKNOWN("Exception not defined in the raises class");
		}
		else
		{
			return;
		}
	}

	/**
	 * The record is wrapped in a ResModelInfoHolder so it travels as a single object argument.
	 * Both declared exceptions can come back, so a wrong-key failure is reported by type.
	 */
	public void create_ResModelInfo(ResModelInfo resmodelinfo)
			throws ExTMW2KError, ExTMW2KWrongKey
	{
		long longArgs[] = new long[1];
		Object args[] = new Object[1];
		args[0] = new ResModelInfoHolder(resmodelinfo);
		Object result = __invoke(__ops[3], longArgs, args);
		if(result instanceof ExTMW2KError)
			throw (ExTMW2KError)result;
		if(result instanceof ExTMW2KWrongKey)
			throw (ExTMW2KWrongKey)result;
		else
		if(result != null)
		{
			throw new UNKNOWN("Exception not defined in the raises class");
		}
		else
		{
			return;
		}
	}

	/**
	 * Only ExTMW2KError is declared here, so an ExTMW2KWrongKey result from the list form ends up
	 * as UNKNOWN rather than as its own type.
	 */
	public void create_ResModelInfoList(ResModelInfo infos[])
			throws ExTMW2KError
	{
		long longArgs[] = new long[1];
		Object args[] = new Object[1];
		args[0] = new ResModelInfoListHolder(infos);
		Object result = __invoke(__ops[4], longArgs, args);
		// Checked before the generic null test so the declared exception keeps its type.
		if(result instanceof ExTMW2KError)
			throw (ExTMW2KError)result;
		if(result != null)
		{
			throw new UNKNOWN("Exception not defined in the raises class");
		}
		else
		{
			return;
		}
	}

	/**
	 * Takes the key as a plain string; with no raises list, any failure surfaces only as UNKNOWN.
	 */
	public void delete_ResModelInfo(String key)
	{
		long longArgs[] = new long[1];
		Object args[] = new Object[1];
		args[0] = key;
		Object result = __invoke(__ops[5], longArgs, args);
		if(result != null)
		{
			throw new UNKNOWN("Exception not defined in the raises class");
		}
		else
		{
			return;
		}
	}

	/**
	 * Uses the same KeyListHolder wrapping as get_ResModelInfoList, but declares no exceptions.
	 */
	public void delete_ResModelInfoList(String keys[])
	{
		long longArgs[] = new long[1];
		Object args[] = new Object[1];
		args[0] = new KeyListHolder(keys);
		Object result = __invoke(__ops[6], longArgs, args);
		if(result != null)
		{
			throw new UNKNOWN("Exception not defined in the raises class");
		}
		else
		{
			return;
		}
	}

	/**
	 * Sends only the key, with the same no-exception result handling as delete_ResModelInfo.
	 */
	public void modify_ResModelInfo(String key)
	{
		long longArgs[] = new long[1];
		Object args[] = new Object[1];
		args[0] = key;
		Object result = __invoke(__ops[7], longArgs, args);
		if(result != null)
		{
			throw new UNKNOWN("Exception not defined in the raises class");
		}
		else
		{
			return;
		}
	}

	/**
	 * Reads the general profile info into the caller's holder; both exception types are passed
	 * through.
	 */
	public void get_GenProfileInfo(GenProfileInfoHolder genprofileinfoholder)
			throws ExTMW2KError, ExTMW2KWrongKey
	{
		long longArgs[] = new long[1];
		Object args[] = new Object[1];
		args[0] = genprofileinfoholder;
		Object result = __invoke(__ops[8], longArgs, args);
		if(result instanceof ExTMW2KError)
			throw (ExTMW2KError)result;
		if(result instanceof ExTMW2KWrongKey)
			throw (ExTMW2KWrongKey)result;
		else
		if(result != null)
		{
			throw new UNKNOWN("Exception not defined in the raises class");
		}
		else
		{
			return;
		}
	}

	/**
	 * Mixes both argument arrays: the delivery type goes in a holder at args[0], the server string
	 * at args[1], and the port at longArgs[2].
	 */
	public void modify_TECInfo(TecDeliveryType tecdeliverytype, String server, int port)
			throws ExTMW2KError
	{
		long longArgs[] = new long[3];
		Object args[] = new Object[3];
		args[0] = new TecDeliveryTypeHolder(tecdeliverytype);
		args[1] = server;
		// The int is widened to long, so the value is unchanged; for port 5529, longArgs becomes
		// {0, 0, 5529} and args[2] stays null.
		longArgs[2] = (long)port;
		Object result = __invoke(__ops[9], longArgs, args);
		if(result instanceof ExTMW2KError)
			throw (ExTMW2KError)result;
		if(result != null)
		{
			throw new UNKNOWN("Exception not defined in the raises class");
		}
		else
		{
			return;
		}
	}

	public void modify_TDSInfo(boolean enabled)
			throws ExTMW2KError
	{
		long longArgs[] = new long[1];
		Object args[] = new Object[1];
		// The flag travels as a number: true becomes 1 and false becomes 0 in longArgs[0], while
		// args[0] stays null.
		longArgs[0] = enabled ? 1 : 0;
		Object result = __invoke(__ops[10], longArgs, args);
		if(result instanceof ExTMW2KError)
			throw (ExTMW2KError)result;
		if(result != null)
		{
			throw new UNKNOWN("Exception not defined in the raises class");
		}
		else
		{
			return;
		}
	}

	public void modify_PnameInfo()
			throws ExTMW2KError
	{
		// Both arrays are empty because the operation has no parameters, matching the zero-length
		// type array at index 11.
		long longArgs[] = new long[0];
		Object args[] = new Object[0];
		Object result = __invoke(__ops[11], longArgs, args);
		if(result instanceof ExTMW2KError)
			throw (ExTMW2KError)result;
		if(result != null)
		{
			throw new UNKNOWN("Exception not defined in the raises class");
		}
		else
		{
			return;
		}
	}

	/**
	 * Neither parameters nor declared exceptions; any non-null result becomes UNKNOWN.
	 */
	public void delete_GenProfileInfo()
	{
		long longArgs[] = new long[0];
		Object args[] = new Object[0];
		Object result = __invoke(__ops[12], longArgs, args);
		if(result != null)
		{
			throw new UNKNOWN("Exception not defined in the raises class");
		}
		else
		{
			return;
		}
	}

	/**
	 * Inherited operations are not in __ops. Each one builds a new _ProfileStub over the same
	 * delegate and forwards to it, so its result and any exception come from that stub unchanged.
	 */
	public push_params default_push_params()
			throws SystemException
	{
		return (new _ProfileStub(_get_delegate())).default_push_params();
	}

	/**
	 * The getter and setter of this attribute are separate methods, and each builds its own base
	 * stub per call.
	 */
	public void default_push_params(push_params push_params)
			throws SystemException
	{
		(new _ProfileStub(_get_delegate())).default_push_params(push_params);
	}

	public boolean validation_enabled()
			throws SystemException
	{
		return (new _ProfileStub(_get_delegate())).validation_enabled();
	}

	public String comment()
			throws SystemException
	{
		return (new _ProfileStub(_get_delegate())).comment();
	}

	public void comment(String text)
			throws SystemException
	{
		(new _ProfileStub(_get_delegate())).comment(text);
	}

	public push_dependency[] push_order_dependencies()
			throws SystemException
	{
		return (new _ProfileStub(_get_delegate())).push_order_dependencies();
	}

	public push_dependency[] local_push_order_dependencies()
			throws SystemException
	{
		return (new _ProfileStub(_get_delegate())).local_push_order_dependencies();
	}

	public void local_push_order_dependencies(push_dependency dependencies[])
			throws SystemException
	{
		(new _ProfileStub(_get_delegate())).local_push_order_dependencies(dependencies);
	}

	/**
	 * Forwarded as is; the method name is kept exactly as the base stub declares it.
	 */
	public void initializ(String name, context_type context_type, ProfileOrganizer profileorganizer, Profile profile)
	{
		(new _ProfileStub(_get_delegate())).initializ(name, context_type, profileorganizer, profile);
	}

	/**
	 * The caller's result list holder is passed through, so push results arrive in the caller's
	 * object.
	 */
	public void push(org.omg.CORBA.Object targets[], force_flags force_flags, boolean allOrNothing, push_result_listHolder push_result_listholder)
			throws ExObjNotFound, ExPermission, ExAllOrNothingDistributeFailure
	{
		(new _ProfileStub(_get_delegate())).push(targets, force_flags, allOrNothing, push_result_listholder);
	}

	public void pull(force_flags force_flags, boolean allOrNothing, push_resultHolder push_resultholder)
			throws ExInvalid, ExPermission, ExNotFound, ExAllOrNothingDistributeFailure
	{
		(new _ProfileStub(_get_delegate())).pull(force_flags, allOrNothing, push_resultholder);
	}

	public void default_push(org.omg.CORBA.Object targets[], push_result_listHolder push_result_listholder)
			throws ExObjNotFound, ExPermission, ExAllOrNothingDistributeFailure
	{
		(new _ProfileStub(_get_delegate())).default_push(targets, push_result_listholder);
	}

	public void default_pull(push_resultHolder push_resultholder)
			throws ExObjNotFound, ExPermission, ExAllOrNothingDistributeFailure
	{
		(new _ProfileStub(_get_delegate())).default_pull(push_resultholder);
	}

	public void validate(String keys[], record_listHolder record_listholder)
			throws ExNotFound, ExPolicy, ExPermission
	{
		(new _ProfileStub(_get_delegate())).validate(keys, record_listholder);
	}

	public void enable_validation()
	{
		(new _ProfileStub(_get_delegate())).enable_validation();
	}

	public void disable_validation()
	{
		(new _ProfileStub(_get_delegate())).disable_validation();
	}

	public void populate(ProfileEndpoint profileendpoint, populate_flag populateFlag, String keys[], add_result_listHolder add_result_listholder)
	{
		(new _ProfileStub(_get_delegate())).populate(profileendpoint, populateFlag, keys, add_result_listholder);
	}

	/**
	 * copy_records and move_records forward the same arguments and declare the same seven
	 * exceptions.
	 */
	public void copy_records(String keys[], Profile target)
			throws ExNotFound, ExEntryNotFound, ExFileRDenied, ExFileWDenied, ExInvalid, ExPolicy, ExExists
	{
		(new _ProfileStub(_get_delegate())).copy_records(keys, target);
	}

	public void move_records(String keys[], Profile target)
			throws ExNotFound, ExEntryNotFound, ExFileRDenied, ExFileWDenied, ExInvalid, ExPolicy, ExExists
	{
		(new _ProfileStub(_get_delegate())).move_records(keys, target);
	}

	public void get_default_policies(nmval_listHolder nmval_listholder)
			throws ExInvalid, ExNotFound
	{
		(new _ProfileStub(_get_delegate())).get_default_policies(nmval_listholder);
	}

	public void set_default_policies(nmval policies[])
			throws ExPermission, ExNotFound, ExInvalid
	{
		(new _ProfileStub(_get_delegate())).set_default_policies(policies);
	}

	public void get_validation_policies(nmval_listHolder nmval_listholder)
			throws ExInvalid, ExNotFound
	{
		(new _ProfileStub(_get_delegate())).get_validation_policies(nmval_listholder);
	}

	public void set_validation_policies(nmval policies[])
			throws ExPermission, ExNotFound, ExInvalid
	{
		(new _ProfileStub(_get_delegate())).set_validation_policies(policies);
	}

	/**
	 * ProfileBase operations are forwarded through a fresh _ProfileBaseStub on the shared
	 * delegate.
	 */
	public String db_name()
			throws SystemException
	{
		return (new _ProfileBaseStub(_get_delegate())).db_name();
	}

	public String partition()
			throws SystemException
	{
		return (new _ProfileBaseStub(_get_delegate())).partition();
	}

	public String record_key()
			throws SystemException
	{
		return (new _ProfileBaseStub(_get_delegate())).record_key();
	}

	public String old_key()
			throws SystemException
	{
		return (new _ProfileBaseStub(_get_delegate())).old_key();
	}

	public context_type the_context()
			throws SystemException
	{
		return (new _ProfileBaseStub(_get_delegate())).the_context();
	}

	public ProfileOrganizer profile_organizer()
			throws SystemException
	{
		return (new _ProfileBaseStub(_get_delegate())).profile_organizer();
	}

	public void init_attrs(ProfileOrganizer profileorganizer, String dbName, String partitionName, String recordKey, context_type context_type)
	{
		(new _ProfileBaseStub(_get_delegate())).init_attrs(profileorganizer, dbName, partitionName, recordKey, context_type);
	}

	/**
	 * Forwards both keys unchanged; the three declared exceptions come back from the base stub as
	 * thrown.
	 */
	public void change_key(String oldKey, String newKey)
			throws ExEntryNotFound, ExExists, ExFileWDenied
	{
		(new _ProfileBaseStub(_get_delegate())).change_key(oldKey, newKey);
	}

	public void new_label_pushed(String newLabel)
			throws ExException
	{
		(new _ProfileBaseStub(_get_delegate())).new_label_pushed(newLabel);
	}

	public void remove_pushed_object()
			throws ExException
	{
		(new _ProfileBaseStub(_get_delegate())).remove_pushed_object();
	}

	public void clean_up_deletions(String keys[], boolean recursive, boolean force)
	{
		(new _ProfileBaseStub(_get_delegate())).clean_up_deletions(keys, recursive, force);
	}

	/**
	 * ProfileAEF operations, covering pending actions, action scripts and attributes, are
	 * forwarded through _ProfileAEFStub.
	 */
	public pending_action[] pending_actions()
			throws SystemException
	{
		return (new _ProfileAEFStub(_get_delegate())).pending_actions();
	}

	public void pending_actions(pending_action actions[])
			throws SystemException
	{
		(new _ProfileAEFStub(_get_delegate())).pending_actions(actions);
	}

	public void add_action(String actionName, action_tag tag, action_when when, script actionScript)
			throws ExExists, ExFileWDenied
	{
		(new _ProfileAEFStub(_get_delegate())).add_action(actionName, tag, when, actionScript);
	}

	public void remove_action(String actionName, action_tag tag, action_when when)
			throws ExNotFound
	{
		(new _ProfileAEFStub(_get_delegate())).remove_action(actionName, tag, when);
	}

	/**
	 * The string list type is written fully qualified because StringListHolder is not imported.
	 */
	public void list_actions(action_tag tag, action_when when, com.syrerio.framework.TMF_Types.StringListHolder stringlistholder)
	{
		(new _ProfileAEFStub(_get_delegate())).list_actions(tag, when, stringlistholder);
	}

	public void get_action(String actionName, action_tag tag, action_when when, scriptHolder scriptholder)
			throws ExNotFound
	{
		(new _ProfileAEFStub(_get_delegate())).get_action(actionName, tag, when, scriptholder);
	}

	public void add_attribute(String name, Any value)
			throws ExExists
	{
		(new _ProfileAEFStub(_get_delegate())).add_attribute(name, value);
	}

	public void remove_attribute(String name)
			throws ExNotFound, ExInvalid
	{
		(new _ProfileAEFStub(_get_delegate())).remove_attribute(name);
	}

	public void change_attribute(String name, aef_attribute_change_request request)
			throws ExFileWDenied
	{
		(new _ProfileAEFStub(_get_delegate())).change_attribute(name, request);
	}

	public void copy_all_actions(org.omg.CORBA.Object source)
			throws ExNotFound
	{
		(new _ProfileAEFStub(_get_delegate())).copy_all_actions(source);
	}

	public void get_actions_record(nmval_listHolder nmval_listholder)
			throws ExNotFound
	{
		(new _ProfileAEFStub(_get_delegate())).get_actions_record(nmval_listholder);
	}

	public void remove_pending_actions()
	{
		(new _ProfileAEFStub(_get_delegate())).remove_pending_actions();
	}

	/**
	 * GenericCollection operations go through _GenericCollectionStub.
	 */
	public void refresh_collection()
	{
		(new _GenericCollectionStub(_get_delegate())).refresh_collection();
	}

	/**
	 * CollectionMember here is the TMF_SysAdmin type bound by the import; the SysAdmin type of the
	 * same name is always written fully qualified below.
	 */
	public void refresh_member(CollectionMember collectionmember, String label)
	{
		(new _GenericCollectionStub(_get_delegate())).refresh_member(collectionmember, label);
	}

	public void refresh_label(CollectionMember collectionmember, String label)
	{
		(new _GenericCollectionStub(_get_delegate())).refresh_label(collectionmember, label);
	}

	public CollectionGUI create_nested_collection(Collection collection, String label)
			throws ExException
	{
		return (new _GenericCollectionStub(_get_delegate())).create_nested_collection(collection, label);
	}

	/**
	 * The single NestedCollection operation goes through _NestedCollectionStub.
	 */
	public org.omg.CORBA.Object create_collection(String label)
			throws ExInvalid
	{
		return (new _NestedCollectionStub(_get_delegate())).create_collection(label);
	}

	/**
	 * FilteredCollection operations go through _FilteredCollectionStub; matches come back in the
	 * two caller-supplied holders.
	 */
	public void find_members(InterfaceDef interfaces[], String pattern, int maxCount, ObjectLabelListHolder objectlabellistholder, MemberLabelIteratorHolder memberlabeliteratorholder)
			throws ExNotFound
	{
		(new _FilteredCollectionStub(_get_delegate())).find_members(interfaces, pattern, maxCount, objectlabellistholder, memberlabeliteratorholder);
	}

	/**
	 * The return type is the SysAdmin CollectionMember, qualified because the simple name is bound
	 * by the import to the TMF_SysAdmin type.
	 */
	public com.syrerio.framework.SysAdmin.CollectionMember lookup_object(String label, InterfaceDef interfaces[])
			throws ExNotFound
	{
		return (new _FilteredCollectionStub(_get_delegate())).lookup_object(label, interfaces);
	}

	public ObjectLabel[] lookup_labels(com.syrerio.framework.SysAdmin.CollectionMember members[])
	{
		return (new _FilteredCollectionStub(_get_delegate())).lookup_labels(members);
	}

	public com.syrerio.framework.SysAdmin.CollectionMember[] filter(com.syrerio.framework.SysAdmin.CollectionMember members[], boolean include, InterfaceDef interfaces[], String pattern, FilterOps filterops, OperationDef operationdef, Any arguments[])
	{
		return (new _FilteredCollectionStub(_get_delegate())).filter(members, include, interfaces, pattern, filterops, operationdef, arguments);
	}

	public void action(com.syrerio.framework.SysAdmin.CollectionMember members[], InterfaceDef interfaces[], OperationDef operationdef, Any arguments[])
	{
		(new _FilteredCollectionStub(_get_delegate())).action(members, interfaces, operationdef, arguments);
	}

	/**
	 * The simple name _PolicyDrivenBaseStub is the imported SysAdmin one; the TMF_SysAdmin class
	 * of the same simple name is used fully qualified from set_local_label on.
	 */
	public String label()
			throws SystemException
	{
		return (new _PolicyDrivenBaseStub(_get_delegate())).label();
	}

	public void label(String newLabel)
			throws SystemException
	{
		(new _PolicyDrivenBaseStub(_get_delegate())).label(newLabel);
	}

	public HostLocation get_resource_host()
	{
		return (new _PolicyDrivenBaseStub(_get_delegate())).get_resource_host();
	}

	public void remove()
	{
		(new _PolicyDrivenBaseStub(_get_delegate())).remove();
	}

	/**
	 * Collection membership calls go through the SysAdmin _CollectionStub, while the update_
	 * methods further down use the TMF_SysAdmin one.
	 */
	public void add_object(com.syrerio.framework.SysAdmin.CollectionMember collectionmember)
	{
		(new _CollectionStub(_get_delegate())).add_object(collectionmember);
	}

	public void add_n_objects(com.syrerio.framework.SysAdmin.CollectionMember members[], CollectionMemberListHolder collectionmemberlistholder)
	{
		(new _CollectionStub(_get_delegate())).add_n_objects(members, collectionmemberlistholder);
	}

	public void remove_object(boolean forced, com.syrerio.framework.SysAdmin.CollectionMember collectionmember)
	{
		(new _CollectionStub(_get_delegate())).remove_object(forced, collectionmember);
	}

	public void remove_n_objects(boolean forced, com.syrerio.framework.SysAdmin.CollectionMember members[], CollectionMemberListHolder collectionmemberlistholder)
	{
		(new _CollectionStub(_get_delegate())).remove_n_objects(forced, members, collectionmemberlistholder);
	}

	public void get_members(int count, CollectionMemberListHolder collectionmemberlistholder, MemberIteratorHolder memberiteratorholder)
	{
		(new _CollectionStub(_get_delegate())).get_members(count, collectionmemberlistholder, memberiteratorholder);
	}

	/**
	 * Back-reference calls take the SysAdmin Collection, a different type from the imported
	 * TMF_SysAdmin Collection used by add_backref_optimized.
	 */
	public void add_backref(com.syrerio.framework.SysAdmin.Collection collection)
	{
		(new _CollectionMemberStub(_get_delegate())).add_backref(collection);
	}

	public void get_backrefs(int count, CollectionListHolder collectionlistholder, CollectionIteratorHolder collectioniteratorholder)
	{
		(new _CollectionMemberStub(_get_delegate())).get_backrefs(count, collectionlistholder, collectioniteratorholder);
	}

	public void remove_backref(com.syrerio.framework.SysAdmin.Collection collection)
	{
		(new _CollectionMemberStub(_get_delegate())).remove_backref(collection);
	}

	/**
	 * Instance operations forward through _InstanceStub.
	 */
	public InstanceManager get_manager()
	{
		return (new _InstanceStub(_get_delegate())).get_manager();
	}

	public String get_type_name()
	{
		return (new _InstanceStub(_get_delegate())).get_type_name();
	}

	/**
	 * Moving to another region goes through _PolicyRegionAdminStub, while the two region queries
	 * below use _PolicyRegionInfoStub.
	 */
	public void move_to_policy_region(PolicyRegion policyregion)
	{
		(new _PolicyRegionAdminStub(_get_delegate())).move_to_policy_region(policyregion);
	}

	public PolicyRegion get_policy_region()
	{
		return (new _PolicyRegionInfoStub(_get_delegate())).get_policy_region();
	}

	public String get_policy_region_name()
	{
		return (new _PolicyRegionInfoStub(_get_delegate())).get_policy_region_name();
	}

	/**
	 * Fully qualified because these operations belong to the TMF_SysAdmin _PolicyDrivenBaseStub,
	 * not to the imported SysAdmin class with the same simple name.
	 */
	public void set_local_label(String newLabel)
	{
		(new com.syrerio.framework.TMF_SysAdmin._PolicyDrivenBaseStub(_get_delegate())).set_local_label(newLabel);
	}

	public boolean is_supported_interface(String interfaceName)
	{
		return (new com.syrerio.framework.TMF_SysAdmin._PolicyDrivenBaseStub(_get_delegate())).is_supported_interface(interfaceName);
	}

	public void set_policy_region_name(String regionName)
	{
		(new com.syrerio.framework.TMF_SysAdmin._PolicyDrivenBaseStub(_get_delegate())).set_policy_region_name(regionName);
	}

	/**
	 * The meth_ names are kept exactly as declared by the base stub.
	 */
	public void meth_wputpolm()
	{
		(new com.syrerio.framework.TMF_SysAdmin._PolicyDrivenBaseStub(_get_delegate())).meth_wputpolm();
	}

	public void meth_waddpolm()
	{
		(new com.syrerio.framework.TMF_SysAdmin._PolicyDrivenBaseStub(_get_delegate())).meth_waddpolm();
	}

	public void meth_wrmpolm()
	{
		(new com.syrerio.framework.TMF_SysAdmin._PolicyDrivenBaseStub(_get_delegate())).meth_wrmpolm();
	}

	/**
	 * The update_ operations and get_data go through the TMF_SysAdmin _CollectionStub, named in
	 * full for the same reason as above.
	 */
	public void update_label(com.syrerio.framework.SysAdmin.CollectionMember collectionmember, String newLabel)
			throws ExObjNotFound
	{
		(new com.syrerio.framework.TMF_SysAdmin._CollectionStub(_get_delegate())).update_label(collectionmember, newLabel);
	}

	public void update_sort_name(com.syrerio.framework.SysAdmin.CollectionMember collectionmember, String sortName)
			throws ExObjNotFound
	{
		(new com.syrerio.framework.TMF_SysAdmin._CollectionStub(_get_delegate())).update_sort_name(collectionmember, sortName);
	}

	public void update_state(com.syrerio.framework.SysAdmin.CollectionMember collectionmember, String newState)
			throws ExObjNotFound
	{
		(new com.syrerio.framework.TMF_SysAdmin._CollectionStub(_get_delegate())).update_state(collectionmember, newState);
	}

	public void update_classoid(com.syrerio.framework.SysAdmin.CollectionMember collectionmember, InstanceManager instancemanager)
			throws ExObjNotFound
	{
		(new com.syrerio.framework.TMF_SysAdmin._CollectionStub(_get_delegate())).update_classoid(collectionmember, instancemanager);
	}

	public void update_pres_object(com.syrerio.framework.SysAdmin.CollectionMember collectionmember, org.omg.CORBA.Object presObject)
			throws ExObjNotFound
	{
		(new com.syrerio.framework.TMF_SysAdmin._CollectionStub(_get_delegate())).update_pres_object(collectionmember, presObject);
	}

	/**
	 * Returns whatever the base stub returns, with no copying or checking here.
	 */
	public data_t get_data()
	{
		return (new com.syrerio.framework.TMF_SysAdmin._CollectionStub(_get_delegate())).get_data();
	}

	/**
	 * DatabaseCheck operations go through _DatabaseCheckStub; reported problems arrive in the
	 * caller's ExceptListHolder.
	 */
	public void check_db(boolean recurse, trust trust, boolean repair, ExceptListHolder exceptlistholder)
	{
		(new _DatabaseCheckStub(_get_delegate())).check_db(recurse, trust, repair, exceptlistholder);
	}

	public void fix_db(trust trust, boolean recurse, Except errors[], Except otherErrors[])
	{
		(new _DatabaseCheckStub(_get_delegate())).fix_db(trust, recurse, errors, otherErrors);
	}

	/**
	 * These attribute getters and setters are forwarded through the TMF_SysAdmin
	 * _CollectionMemberStub, one new stub per call.
	 */
	public org.omg.CORBA.Object pres_object()
			throws SystemException
	{
		return (new com.syrerio.framework.TMF_SysAdmin._CollectionMemberStub(_get_delegate())).pres_object();
	}

	public void pres_object(org.omg.CORBA.Object presObject)
			throws SystemException
	{
		(new com.syrerio.framework.TMF_SysAdmin._CollectionMemberStub(_get_delegate())).pres_object(presObject);
	}

	public String sort_name()
			throws SystemException
	{
		return (new com.syrerio.framework.TMF_SysAdmin._CollectionMemberStub(_get_delegate())).sort_name();
	}

	public void sort_name(String sortName)
			throws SystemException
	{
		(new com.syrerio.framework.TMF_SysAdmin._CollectionMemberStub(_get_delegate())).sort_name(sortName);
	}

	public String state()
			throws SystemException
	{
		return (new com.syrerio.framework.TMF_SysAdmin._CollectionMemberStub(_get_delegate())).state();
	}

	public void state(String newState)
			throws SystemException
	{
		(new com.syrerio.framework.TMF_SysAdmin._CollectionMemberStub(_get_delegate())).state(newState);
	}

	/**
	 * The three holders are filled by the forwarded call in the order given.
	 */
	public void get_cache_info(StringHolder stringholder, StringHolder stringholder1, ObjectHolder objectholder)
	{
		(new com.syrerio.framework.TMF_SysAdmin._CollectionMemberStub(_get_delegate())).get_cache_info(stringholder, stringholder1, objectholder);
	}

	/**
	 * Collection here is the imported TMF_SysAdmin type; the five holders are passed through for
	 * the base stub to fill.
	 */
	public void add_backref_optimized(Collection collection, InstanceManagerHolder instancemanagerholder, StringHolder stringholder, StringHolder stringholder1, StringHolder stringholder2, ObjectHolder objectholder)
	{
		(new com.syrerio.framework.TMF_SysAdmin._CollectionMemberStub(_get_delegate())).add_backref_optimized(collection, instancemanagerholder, stringholder, stringholder1, stringholder2, objectholder);
	}

	/**
	 * The last inherited interface, CollectionMemberDatabaseCheck, is forwarded through its own
	 * stub on the same delegate.
	 */
	public void get_member_data(member_dataHolder member_dataholder)
	{
		(new _CollectionMemberDatabaseCheckStub(_get_delegate())).get_member_data(member_dataholder);
	}
}
