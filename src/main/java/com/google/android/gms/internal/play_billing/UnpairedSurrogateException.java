/*
 * IllegalArgumentException whose message includes the index and length passed to it.
 */
package com.google.android.gms.internal.play_billing;

final class UnpairedSurrogateException extends IllegalArgumentException {
    UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + "" + length);
    }
}
