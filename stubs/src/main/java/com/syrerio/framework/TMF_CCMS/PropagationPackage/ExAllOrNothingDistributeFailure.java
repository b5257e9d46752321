// Stand-in for the management server's TMF_CCMS::Propagation::ExAllOrNothingDistributeFailure (named in throws clauses only).
package com.syrerio.framework.TMF_CCMS.PropagationPackage;

public class ExAllOrNothingDistributeFailure extends org.omg.CORBA.UserException {
}
