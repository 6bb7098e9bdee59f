/*
 * Holds only an empty final class, with no state or behavior.
 */
package com.google.android.gms.common.api;

public final class o00000O0_2 {
}
