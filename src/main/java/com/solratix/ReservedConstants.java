/*
 * Declares an empty final class with no fields or methods.
 */
package com.solratix;

public final class ReservedConstants {
}
