/*
 * Client-side proxy for the remote Endpoint interface. Each operation packs its parameters into
 * two arrays indexed by parameter position, takes its entry from the static __ops table and calls
 * the inherited __invoke; results come back only through the caller's holder arguments. The
 * no-argument constructor leaves the delegate unset, so the delegate constructor is the one that
 * ties a stub to a remote object.
 */
package com.syrerio.framework.TMW2K;

import com.syrerio.framework.TMF_Types.OctetListHolder;

import org.omg.CORBA.Any;

public class _EndpointStub 
    extends com.syrerio.framework.runtime.TivObjectImpl
    implements Endpoint {
  public _EndpointStub () {}

  public _EndpointStub (org.omg.CORBA.portable.Delegate dgt) {
    _set_delegate(dgt);
  }

  /**
   * Holds one opSignature per operation, built once when the class loads and shared by all stubs.
   * Each sig array has exactly one entry per parameter of the matching method, and each method
   * hard-codes the index set here, so adding or reordering operations means changing both places.
   */
  public static final com.syrerio.framework.runtime.opSignature[] 
      __ops =
      new com.syrerio.framework.runtime.opSignature[11];
  static {
    {
      // The entries line up with NTengineUpdate's update, dist_id and sp_dist_info; op 1 reuses
      // the same three values for mdist_receiver.
      int[] sig = { 
        1073741835,
        1073741843,
        (-2147483629) };
      __ops[0] = new com.syrerio.framework.runtime.opSignature
        ("NTengineUpdate",sig,null,false);
    }
    {
      int[] sig = { 
        1073741835,
        1073741843,
        (-2147483629) };
      __ops[1] = new com.syrerio.framework.runtime.opSignature
        ("mdist_receiver",sig,null,false);
    }
    {
      // This signature is empty, matching the fact that start_NTengine takes no parameters.
      int[] sig = {
        };
      __ops[2] = new com.syrerio.framework.runtime.opSignature
        ("start_NTengine",sig,null,false);
    }
    {
      // Eight entries for the eight parameters of dmnt_getprofilestatus, in declaration order; the
      // two ints, seq_num_total and timeout, sit at positions 1 and 5, the same slots the method
      // fills in args.
      int[] sig = { 
        1073741842,
        1073741827,
        1073741842,
        1073741842,
        1073741842,
        1073741827,
        (-2147483630),
        (-2147483631) };
      __ops[3] = new com.syrerio.framework.runtime.opSignature
        ("dmnt_getprofilestatus",sig,null,false);
    }
    {
      int[] sig = { 
        (-2147483630),
        (-2147483631) };
      __ops[4] = new com.syrerio.framework.runtime.opSignature
        ("dmnt_getepworsthealth",sig,null,false);
    }
    {
      int[] sig = { 
        1073741842,
        1073741842,
        1073741842,
        1073741842,
        1073741842,
        1073741842,
        1073741842,
        1073741842,
        (-2147483629),
        (-2147483645),
        (-2147483631) };
      __ops[5] = new com.syrerio.framework.runtime.opSignature
        ("dmnt_gethistoricalrmdata",sig,null,false);
    }
    {
      int[] sig = { 
        1073741842,
        1073741842,
        1073741842,
        (-2147483629),
        (-2147483645),
        (-2147483631) };
      __ops[6] = new com.syrerio.framework.runtime.opSignature
        ("dmnt_getcollectiondatacontext",sig,null,false);
    }
    {
      int[] sig = { 
        1073741842,
        1073741842,
        1073741841,
        (-2147483631) };
      __ops[7] = new com.syrerio.framework.runtime.opSignature
        ("changermstatus",sig,null,false);
    }
    {
      int[] sig = { 
        1073741827,
        1073741842,
        1073741827,
        1073741827 };
      __ops[8] = new com.syrerio.framework.runtime.opSignature
        ("settraceparams",sig,null,false);
    }
    {
      int[] sig = { 
        1073741827 };
      __ops[9] = new com.syrerio.framework.runtime.opSignature
        ("stop_NTengine",sig,null,false);
    }
    {
      int[] sig = { 
        1073741842,
        (-2147483631) };
      __ops[10] = new com.syrerio.framework.runtime.opSignature
        ("delete_ep_profile",sig,null,false);
    }
  }

  /**
   * _ids returns this array itself, so a caller that writes into it changes the ids seen by every
   * stub.
   */
  private static String[] _type_ids =  {"TMW2K::Endpoint"};

  public String[] _ids() {
    return _type_ids;
  }

  public void
  NTengineUpdate(Any update, byte[] dist_id, OctetListHolder sp_dist_info) {
    // Every slot of args stays 0, since no parameter here is an int; dist_id goes in as a newly
    // made OctetListHolder, while sp_dist_info is the caller's own holder, the out or inout
    // argument.
    long[] args = new long[3];
    Object[] argsAny = {
      (update),
      new OctetListHolder(dist_id),
      (sp_dist_info)
    };

    // Any non-null result from __invoke becomes org.omg.CORBA.UNKNOWN, so the method returns
    // normally only when __invoke returns null.
    if (__invoke(__ops[0], args, argsAny) != null) {
      throw new org.omg.CORBA.UNKNOWN("Exception not defined in the raises class");
    }
  }

  public void
  mdist_receiver(Any update, byte[] dist_id, mdataHolder metrics_data) {
    // Same as NTengineUpdate, except that dist_id is wrapped in an mdataHolder and metrics_data is
    // the caller's holder.
    long[] args = new long[3];
    Object[] argsAny = {
      (update),
      new mdataHolder(dist_id),
      (metrics_data)
    };

    if (__invoke(__ops[1], args, argsAny) != null) {
      throw new org.omg.CORBA.UNKNOWN("Exception not defined in the raises class");
    }
  }

  public void
  start_NTengine() {
    long[] args = new long[0];
    Object[] argsAny = {
    };

    if (__invoke(__ops[2], args, argsAny) != null) {
      throw new org.omg.CORBA.UNKNOWN("Exception not defined in the raises class");
    }
  }

  public void
  dmnt_getprofilestatus(String profile_key, int seq_num_total, String seq_num_op, String filter_key, String value, int timeout, org.omg.CORBA.StringHolder profile_status, CommandReturnCodeHolder command_code) {
    // integer arguments travel in the long array, the others in the object array
    long[] args = new long[8];
    // Positions 1 and 5 match seq_num_total and timeout in the parameter list; the same positions
    // are null in argsAny below.
    args[1] = seq_num_total;
    args[5] = timeout;
    Object[] argsAny = {
      (profile_key),
      null,
      (seq_num_op),
      (filter_key),
      (value),
      null,
      (profile_status),
      (command_code)
    };

    if (__invoke(__ops[3], args, argsAny) != null) {
      throw new org.omg.CORBA.UNKNOWN("Exception not defined in the raises class");
    }
  }

  public void
  dmnt_getepworsthealth(org.omg.CORBA.StringHolder health, CommandReturnCodeHolder command_code) {
    long[] args = new long[2];
    Object[] argsAny = {
      (health),
      (command_code)
    };

    if (__invoke(__ops[4], args, argsAny) != null) {
      throw new org.omg.CORBA.UNKNOWN("Exception not defined in the raises class");
    }
  }

  public void
  dmnt_gethistoricalrmdata(String profile_key, String resource_name, String metric_name, String sysvar_name, String from_time, String to_time, String timespan, String filter_key, OctetListHolder rmdata, org.omg.CORBA.IntHolder metric_cnt, CommandReturnCodeHolder command_code) {
    // All eleven parameters are objects, so args stays all zero; rmdata, metric_cnt and
    // command_code are the caller's holders at positions 8 to 10.
    long[] args = new long[11];
    Object[] argsAny = {
      (profile_key),
      (resource_name),
      (metric_name),
      (sysvar_name),
      (from_time),
      (to_time),
      (timespan),
      (filter_key),
      (rmdata),
      (metric_cnt),
      (command_code)
    };

    if (__invoke(__ops[5], args, argsAny) != null) {
      throw new org.omg.CORBA.UNKNOWN("Exception not defined in the raises class");
    }
  }

  public void
  dmnt_getcollectiondatacontext(String profile_key, String systr_name, String sysvar_names, OctetListHolder data_values, org.omg.CORBA.IntHolder values_cnt, CommandReturnCodeHolder command_code) {
    // Same layout as dmnt_gethistoricalrmdata, with six positions: three strings, then the holders
    // data_values, values_cnt and command_code.
    long[] args = new long[6];
    Object[] argsAny = {
      (profile_key),
      (systr_name),
      (sysvar_names),
      (data_values),
      (values_cnt),
      (command_code)
    };

    if (__invoke(__ops[6], args, argsAny) != null) {
      throw new org.omg.CORBA.UNKNOWN("Exception not defined in the raises class");
    }
  }

  public void
  changermstatus(String profile_key, String subprofile_name, ResModelStatus new_status, CommandReturnCodeHolder command_code) {
    long[] args = new long[4];
    // new_status is an in argument, so it is boxed in a new ResModelStatusHolder, and the caller's
    // own reference to the status is left unchanged.
    Object[] argsAny = {
      (profile_key),
      (subprofile_name),
      new ResModelStatusHolder(new_status),
      (command_code)
    };

    if (__invoke(__ops[7], args, argsAny) != null) {
      throw new org.omg.CORBA.UNKNOWN("Exception not defined in the raises class");
    }
  }

  public void
  settraceparams(int trace_level, String trace_type, int logfile_size, int print_mask) {
    long[] args = new long[4];
    // Three of the four parameters are ints, at positions 0, 2 and 3; only trace_type, at position
    // 1, goes in argsAny.
    args[0] = trace_level;
    args[2] = logfile_size;
    args[3] = print_mask;
    Object[] argsAny = {
      null,
      (trace_type),
      null,
      null
    };

    if (__invoke(__ops[8], args, argsAny) != null) {
      throw new org.omg.CORBA.UNKNOWN("Exception not defined in the raises class");
    }
  }

  public void
  stop_NTengine(int stop_request_type) {
    long[] args = new long[1];
    // The single int request type goes in args[0], which leaves argsAny with one null slot.
    args[0] = stop_request_type;
    Object[] argsAny = {
      null
    };

    if (__invoke(__ops[9], args, argsAny) != null) {
      throw new org.omg.CORBA.UNKNOWN("Exception not defined in the raises class");
    }
  }

  public void
  delete_ep_profile(String profile, CommandReturnCodeHolder command_code) {
    // profile and the caller's command_code holder fill both positions, and args stays zero.
    long[] args = new long[2];
    Object[] argsAny = {
      (profile),
      (command_code)
    };

    if (__invoke(__ops[10], args, argsAny) != null) {
      throw new org.omg.CORBA.UNKNOWN("Exception not defined in the raises class");
    }
  }

}
