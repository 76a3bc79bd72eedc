/*
 * Empty final class with no fields or methods, holding no state or behavior.
 */
package com.google.android.gms.c;

final class h {
}
