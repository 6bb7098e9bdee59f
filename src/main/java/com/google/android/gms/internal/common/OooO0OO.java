/*
 * Declares an empty class that code shrinking must keep.
 */
package com.google.android.gms.internal.common;

@androidx.annotation.Keep
public class OooO0OO {
    /**
     * Package-private, so only this package can create instances.
     */
    OooO0OO() {
    }
}
