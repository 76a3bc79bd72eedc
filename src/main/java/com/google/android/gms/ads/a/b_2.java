/*
 * Holds seven int constants with consecutive values, each a public static final field other code
 * can look up.
 */
package com.google.android.gms.ads.a;

public final class b_2 {
    public static final int s1 = 2131624020;
    public static final int s2 = 2131624021;
    public static final int s3 = 2131624022;
    public static final int s4 = 2131624023;
    public static final int s5 = 2131624024;
    public static final int s6 = 2131624025;
    public static final int s7 = 2131624026;
}
