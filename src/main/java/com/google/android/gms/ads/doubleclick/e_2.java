/*
 * Builder holding a fresh asz; a() passes this builder to d_2, which wraps that asz in an asy.
 */
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.ads.asz;

@VisibleForTesting
public final class e_2 {
    final asz a = new asz();

    public final d_2 a() {
        return new d_2(this);
    }
}
