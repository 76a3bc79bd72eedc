/*
 * Exercises the sign-in binder classes inside one process. The anonymous service records a label
 * for each method that receives a call, plus the arguments of some, in calls. The anonymous
 * callbacks record each response they get. The first test calls through an object wrapping the
 * service and checks the order, the arguments and the identity of the callbacks that arrive. The
 * second test does the same for the callbacks. The third sends codes that neither stub accepts and
 * checks that nothing was recorded.
 */
package com.google.android.gms.c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.accounts.Account;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.IResolveAccountCallbacks;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin2.RecordConsentRequest;
import com.google.android.gms.signin2.SignInRequest;
import com.google.android.gms.signin2.SignInResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInBinderTest {
    /**
     * This log is fresh for each test because JUnit makes a new instance of the class for every
     * test method.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Each override adds its own label, so a call routed to the wrong method shows up as the wrong
     * label. The signIn, b and a(boolean) overrides also record their arguments for later checks.
     */
    private final j service = new j() {
        @Override public void a(d_2 result) { calls.add("checkServerAuth"); }
        @Override public void a(AuthAccountRequest request, f_2 callbacks) { calls.add("authAccount"); }
        @Override public void a(SignInRequest request, f_2 callbacks) { calls.addAll(Arrays.asList("signIn", request, callbacks)); }
        @Override public void a(f_2 callbacks) { calls.add("currentAccount"); }
        @Override public void a(ResolveAccountRequest request, IResolveAccountCallbacks callbacks) { calls.add("resolve"); }
        @Override public void a(IAccountAccessor accessor, int sessionId, boolean save) { calls.add("saveAccount"); }
        @Override public void a(int sessionId, Account account, f_2 callbacks) { calls.add("sessionAccount"); }
        @Override public void b(boolean enabled) { calls.addAll(Arrays.asList("b", enabled)); }
        @Override public void a(int sessionId) { calls.add("clear"); }
        @Override public void a(boolean enabled) { calls.addAll(Arrays.asList("a", enabled)); }
        @Override public void a(RecordConsentRequest request, f_2 callbacks) { calls.add("consent"); }
    };

    /**
     * The response object itself is recorded so the test can read its connection result.
     */
    private final c_2 callbacks = new c_2() {
        @Override public void onSignInComplete(SignInResponse response) { calls.add(response); }
    };

    @Test
    public void proxyCallsArriveAtTheStubMethodsWithTheirValues() throws Exception {
        Account account = new Account("reader@example.com", "com.google");
        i proxy = new k(service);
        proxy.a(new SignInRequest(new ResolveAccountRequest(account, 7, null)), callbacks);
        proxy.b(true);
        proxy.a(false);

        // Seven entries are expected: three from signIn (label, request and callbacks), two from
        // b(true) and two from a(false).
        assertEquals(7, calls.size());
        assertEquals("signIn", calls.get(0));
        ResolveAccountRequest request = ((SignInRequest) calls.get(1)).getResolveAccountRequest();
        assertEquals(account, request.getAccount());
        // The nested request still carries the account and session id 7.
        assertEquals(7, request.getSessionId());
        // The callbacks binder is in this process, so the stub gets the very object back.
        assertSame(callbacks, calls.get(2));
        // b was called before a, so its label and value come first in the sublist.
        assertEquals(Arrays.asList("b", true, "a", false), calls.subList(3, 7));
    }

    @Test
    public void callbacksProxyReachesTheCallbacksStub() throws Exception {
        // Error code 6 given here must be found in the recorded response.
        new h(callbacks).onSignInComplete(new SignInResponse(new ConnectionResult(6, null), null));

        assertEquals(6, ((SignInResponse) calls.get(0)).getConnectionResult().getErrorCode());
    }

    @Test
    public void unknownCodesReturnFalse() throws Exception {
        assertFalse(transact(service, "com.google.android.gms.signin.internal.ISignInService", 6));
        assertFalse(transact(callbacks, "com.google.android.gms.signin.internal.ISignInCallbacks", 5));
        // Both refused transactions must leave calls empty, so neither reached any recorded
        // method.
        assertEquals(0, calls.size());
    }

    /**
     * Only the interface token is written, with no arguments, and a fresh reply parcel is passed
     * but never read.
     */
    private static boolean transact(Binder stub, String descriptor, int code) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return stub.transact(code, data, Parcel.obtain(), 0);
    }
}
