/*
 * Immutable options for the public sign-in Api: eight values set once by the package-private
 * constructor and read back through getters a() to h(). The shared default a comes from an e_2
 * builder, and f_2 uses it when no options are given.
 */
package com.google.android.gms.c;

import com.google.android.gms.common.api.Api;

public final class d_2 implements Api.ApiOptions.Optional {
    /**
     * Built once when the class loads, from a default e_2.
     */
    public static final d_2 a = new e_2().a();
    private final boolean b;
    private final String f;
    private final boolean c;
    private final boolean e;
    private final boolean g;
    private final String d;
    private final Long h;
    private final Long i;

    /**
     * Getter letters run one behind field letters: a() returns b, b() returns c, and so on up to
     * h() returning i.
     */
    d_2(boolean b, boolean c, String d, boolean e, String f, boolean g, Long h, Long i) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.f = f;
        this.h = h;
        this.i = i;
    }

    public final boolean a() {
        return this.b;
    }

    public final boolean b() {
        return this.c;
    }

    public final String c() {
        return this.d;
    }

    public final boolean d() {
        return this.e;
    }

    public final String e() {
        return this.f;
    }

    public final boolean f() {
        return this.g;
    }

    public final Long g() {
        return this.h;
    }

    public final Long h() {
        return this.i;
    }
}
