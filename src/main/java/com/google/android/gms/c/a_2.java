/*
 * Static registry of the sign-in Api definitions: a public Api built by f_2 with d_2 options and
 * an internal Api built by g with b_2 options, each under its own ClientKey, plus profile and
 * email scopes.
 */
package com.google.android.gms.c;

import com.google.android.gms.signin2.n;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class a_2 {
    private static final Api.AbstractClientBuilder<n, b_2> h;
    public static final Api<b_2> g;
    public static final Api.AbstractClientBuilder<n, d_2> c = new f_2();
    public static final Api.ClientKey<n> a = new Api.ClientKey<>();
    public static final Api<d_2> f = new Api<>("SignIn.API", c, a);
    public static final Scope d = new Scope("profile");
    public static final Scope e = new Scope("email");
    public static final Api.ClientKey<n> b = new Api.ClientKey<>();

    static {
        // h must be assigned before g is built from it in the next line.
        h = new g();
        g = new Api<>("SignIn.INTERNAL_API", h, b);
    }
}
