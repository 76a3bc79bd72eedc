/*
 * Client interface for sign-in, whose methods take an account accessor with a flag, a callback
 * object, or nothing.
 */
package com.google.android.gms.c;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

public interface c_2 extends Api.Client {
    void a(IAccountAccessor iAccountAccessor, boolean flag);

    void a(com.google.android.gms.c.a.f_2 signInCallbacks);

    void a();

    void b();
}
