// Stand-in for the play-services-ads internal class asy (not served here): the built request that
// doubleclick.d_2 makes with new asy(asz) from its builder's state. It keeps that state and sends
// nothing anywhere.
package com.google.android.gms.internal.ads;

public final class asy {
    private final asz a;

    public asy(asz builder) {
        this.a = builder;
    }
}
