// Stand-in for the management server's runtime base of the project's _XxxStub classes.
// __invoke calls the in-process servant that the reference's delegate carries (see ObjectRef):
// the public method of the operation's name and arity, primitives from args[i], the rest from
// argsAny[i], with in-parameters that arrive wrapped in a holder unwrapped to its value.
package com.syrerio.framework.runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.Streamable;

public abstract class TivObjectImpl extends org.omg.CORBA.portable.ObjectImpl {

    /** Returns null on success, or the user exception the servant raised. */
    protected Object __invoke(opSignature op, long[] args, Object[] argsAny) {
        if (!(_get_delegate() instanceof ObjectRef.LocalDelegate))
            throw new ExSystem("no in-process servant behind this reference: " + op.name);
        Object servant = ((ObjectRef.LocalDelegate) _get_delegate()).servant;
        for (Method m : servant.getClass().getMethods()) {
            if (!m.getName().equals(op.name) || m.getParameterCount() != op.sig.length)
                continue;
            Object[] params = params(m.getParameterTypes(), op.sig, args, argsAny);
            if (params == null)
                continue;
            m.trySetAccessible();
            try {
                m.invoke(servant, params);
                return null;
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof UserException)
                    return t;
                if (t instanceof SystemException)
                    throw (SystemException) t;
                if (t instanceof Error)
                    throw (Error) t;
                throw (ExSystem) new ExSystem(op.name + ": " + t).initCause(t);
            } catch (IllegalAccessException e) {
                throw (ExSystem) new ExSystem(op.name + ": " + e).initCause(e);
            }
        }
        throw new BAD_OPERATION(servant.getClass().getName() + " has no operation " + op.name
                + " with " + op.sig.length + " parameters");
    }

    /** The Java arguments for parameter types, or null when the call's values do not fit them. */
    private static Object[] params(Class<?>[] types, int[] sig, long[] args, Object[] argsAny) {
        Object[] out = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t.isPrimitive()) {
                long v = args[i];
                if (t == int.class) out[i] = (int) v;
                else if (t == boolean.class) out[i] = v != 0;
                else if (t == long.class) out[i] = v;
                else if (t == short.class) out[i] = (short) v;
                else if (t == byte.class) out[i] = (byte) v;
                else return null;
            } else {
                Object a = argsAny[i];
                if (a instanceof Streamable && !t.isInstance(a) && (sig[i] & opSignature.OUT) == 0)
                    a = holderValue(a);
                if (a != null && !t.isInstance(a))
                    return null;
                out[i] = a;
            }
        }
        return out;
    }

    private static Object holderValue(Object holder) {
        try {
            return holder.getClass().getField("value").get(holder);
        } catch (ReflectiveOperationException e) {
            return holder;
        }
    }
}
