// Stand-in for the management server's TMF_CCMS::Propagation::force_flags type (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS.PropagationPackage;

public final class force_flags {
}
