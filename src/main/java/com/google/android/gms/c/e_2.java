package com.google.android.gms.c;

/**
 * Builder of d_2. A new builder holds the unset options (false and null), which d_2.a is built
 * from.
 */
public final class e_2 {
    private boolean a;
    private boolean b;
    private String c;
    private boolean d;
    private String e;
    private boolean f;
    private Long g;
    private Long h;

    /**
     * Each call builds a new d_2 from this builder's current values, in d_2's parameter order.
     */
    public final d_2 a() {
        return new d_2(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h);
    }
}
