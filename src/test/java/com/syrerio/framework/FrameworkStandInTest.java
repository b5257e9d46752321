package com.syrerio.framework;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;

import com.syrerio.framework.SysAdminException.ExException;
import com.syrerio.framework.TMF_Types.OctetListHolder;
import com.syrerio.framework.TMW2K.CommandReturnCode;
import com.syrerio.framework.TMW2K.CommandReturnCodeHolder;
import com.syrerio.framework.TMW2K.Endpoint;
import com.syrerio.framework.TMW2K.EndpointHelper;
import com.syrerio.framework.TMW2K.ExTMW2KError;
import com.syrerio.framework.TMW2K.ResModelStatus;
import com.syrerio.framework.TMW2K._EndpointStub;
import com.syrerio.framework.runtime.ExSystem;
import com.syrerio.framework.runtime.ObjectRef;
import com.syrerio.framework.tas.Dir;

/** The management-server stand-in (stubs/): Endpoint calls through _EndpointStub. */
public class FrameworkStandInTest {

    /** Records what the stand-in delivers; dispatch is by operation name, so it need not implement Endpoint. */
    public static class Recorder {
        final List<List<Object>> calls = new ArrayList<>();

        public void changermstatus(String profile, String model, ResModelStatus status, CommandReturnCodeHolder rc) {
            calls.add(Arrays.asList("changermstatus", profile, model, status));
            rc.value = CommandReturnCode.from_int(2);
        }

        public void dmnt_getprofilestatus(String coll, int flag, String model, String ind, String inst, int mask,
                StringHolder out, CommandReturnCodeHolder rc) {
            calls.add(Arrays.asList("dmnt_getprofilestatus", coll, flag, model, ind, inst, mask));
            out.value = "status";
            rc.value = CommandReturnCode.from_int(0);
        }

        public void settraceparams(int a, String b, int c, int d) {
            calls.add(Arrays.asList("settraceparams", a, b, c, d));
        }

        public void NTengineUpdate(org.omg.CORBA.Any any, byte[] in, OctetListHolder out) {
            calls.add(Arrays.asList("NTengineUpdate", any, Arrays.toString(in)));
            out.value = new byte[] {9};
        }

        public void delete_ep_profile(String profile, CommandReturnCodeHolder rc) throws ExTMW2KError {
            throw new ExTMW2KError();
        }

        public void dmnt_getepworsthealth(StringHolder health, CommandReturnCodeHolder rc) {
            throw new IllegalStateException("engine down");
        }
    }

    private static Endpoint narrow(Object servant) {
        Endpoint ep = EndpointHelper.narrow(new ObjectRef("TMW2K::Endpoint", servant));
        assertTrue(ep instanceof _EndpointStub);
        return ep;
    }

    @Test
    public void callsThroughEndpointStubReachTheServantWithArgumentsInPlace() {
        Recorder r = new Recorder();
        Endpoint ep = narrow(r);
        CommandReturnCodeHolder rc = new CommandReturnCodeHolder();
        ep.changermstatus("Profile1", "RmCpu", ResModelStatus._stop, rc);
        assertEquals(Arrays.asList("changermstatus", "Profile1", "RmCpu", ResModelStatus._stop), r.calls.get(0));
        assertEquals(2, rc.value.value());

        StringHolder out = new StringHolder();
        ep.dmnt_getprofilestatus("Coll", 0, "Model", "Ind", "-", 1, out, rc);
        assertEquals(Arrays.asList("dmnt_getprofilestatus", "Coll", 0, "Model", "Ind", "-", 1), r.calls.get(1));
        assertEquals("status", out.value);

        ep.settraceparams(3, "all", 5, 7);
        assertEquals(Arrays.asList("settraceparams", 3, "all", 5, 7), r.calls.get(2));

        OctetListHolder back = new OctetListHolder();
        ep.NTengineUpdate(null, new byte[] {1, 2}, back);
        assertEquals(Arrays.asList("NTengineUpdate", null, "[1, 2]"), r.calls.get(3));
        assertArrayEquals(new byte[] {9}, back.value);
    }

    @Test
    public void servantFailuresReachTheCallerAsTheStubReportsThem() {
        Endpoint ep = narrow(new Recorder());
        // No Endpoint operation declares a raises list: a user exception becomes UNKNOWN.
        try {
            ep.delete_ep_profile("p", new CommandReturnCodeHolder());
            fail();
        } catch (UNKNOWN expected) {
        }
        try {
            ep.dmnt_getepworsthealth(new StringHolder(), new CommandReturnCodeHolder());
            fail();
        } catch (ExSystem expected) {
            assertTrue(expected.getMessage().contains("engine down"));
        }
        try {
            ep.start_NTengine();
            fail();
        } catch (org.omg.CORBA.BAD_OPERATION expected) {
        }
    }

    @Test(expected = ExException.class)
    public void anUnknownLabelEndsInExException() throws ExException {
        Dir.getDir().lookupInstance("Endpoint", "no-such-endpoint-" + System.nanoTime());
    }
}
