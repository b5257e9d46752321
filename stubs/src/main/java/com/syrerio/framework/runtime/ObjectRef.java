// Stand-in for an object reference handed out by the management server. Its delegate carries the
// in-process servant, which TivObjectImpl.__invoke calls; it implements no project interface, so
// the project's XxxHelper.narrow wraps it in the project's own _XxxStub.
package com.syrerio.framework.runtime;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.portable.ObjectImpl;

public final class ObjectRef extends ObjectImpl {
    private final String[] ids;

    public ObjectRef(String typeId, Object servant) {
        ids = new String[] {typeId};
        _set_delegate(new LocalDelegate(servant));
    }

    public String[] _ids() {
        return ids.clone();
    }

    static final class LocalDelegate extends org.omg.CORBA.portable.Delegate {
        final Object servant;

        LocalDelegate(Object servant) {
            this.servant = servant;
        }

        public org.omg.CORBA.Object get_interface_def(org.omg.CORBA.Object self) { throw unserved(); }
        public org.omg.CORBA.Object duplicate(org.omg.CORBA.Object self) { return self; }
        public void release(org.omg.CORBA.Object self) { }
        public boolean non_existent(org.omg.CORBA.Object self) { return false; }
        public boolean is_a(org.omg.CORBA.Object self, String id) {
            return java.util.Arrays.asList(((ObjectImpl) self)._ids()).contains(id);
        }
        public boolean is_equivalent(org.omg.CORBA.Object self, org.omg.CORBA.Object other) {
            return other instanceof ObjectImpl
                && ((ObjectImpl) other)._get_delegate() instanceof LocalDelegate
                && ((LocalDelegate) ((ObjectImpl) other)._get_delegate()).servant == servant;
        }
        public int hash(org.omg.CORBA.Object self, int max) {
            return max <= 0 ? 0 : Math.floorMod(System.identityHashCode(servant), max);
        }
        /**
         * A full ORB's delegate builds dynamic invocation Requests; this stub throws NO_IMPLEMENT
         * instead.
         */
        public org.omg.CORBA.Request request(org.omg.CORBA.Object self, String op) { throw unserved(); }
        public org.omg.CORBA.Request create_request(org.omg.CORBA.Object self, org.omg.CORBA.Context c,
                String op, org.omg.CORBA.NVList args, org.omg.CORBA.NamedValue result) { throw unserved(); }
        public org.omg.CORBA.Request create_request(org.omg.CORBA.Object self, org.omg.CORBA.Context c,
                String op, org.omg.CORBA.NVList args, org.omg.CORBA.NamedValue result,
                org.omg.CORBA.ExceptionList el, org.omg.CORBA.ContextList cl) { throw unserved(); }

        private static NO_IMPLEMENT unserved() {
            return new NO_IMPLEMENT("in-process reference: only calls through the project's stubs are served");
        }
    }
}
