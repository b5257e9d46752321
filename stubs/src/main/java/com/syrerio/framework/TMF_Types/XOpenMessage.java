// Stand-in for the management server's TMF_Types::XOpenMessage type (a name only; compile-only).
package com.syrerio.framework.TMF_Types;

public final class XOpenMessage {
}
