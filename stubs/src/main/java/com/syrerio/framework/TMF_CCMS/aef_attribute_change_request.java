// Stand-in for the management server's TMF_CCMS::aef_attribute_change_request type (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS;

public final class aef_attribute_change_request {
}
