/*
 * Built from an e_2: the constructor wraps that builder's asz field in a new asy, which a() then
 * returns unchanged.
 */
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.ads.asy;

@VisibleForTesting
public final class d_2 {
    private final asy a;

    d_2(e_2 builder) {
        this.a = new asy(builder.a);
    }

    public final asy a() {
        return this.a;
    }
}
