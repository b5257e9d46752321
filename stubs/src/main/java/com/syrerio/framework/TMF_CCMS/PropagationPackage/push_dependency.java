// Stand-in for the management server's TMF_CCMS::Propagation::push_dependency type (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS.PropagationPackage;

public final class push_dependency {
}
