/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.google.android.gms.common.api;

public final class o000000O_2 {
}
