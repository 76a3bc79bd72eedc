/*
 * Empty final class with no members, so it carries no state or behavior.
 */
package com.google.android.gms.ads.doubleclick;

public final class f_2 {
}
