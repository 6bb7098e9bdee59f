/*
 * Base for UTF-8 validators; isValidUtf8 accepts a range only when partial validation starting
 * from state 0 ends at 0.
 */
package com.google.android.gms.internal.play_billing;

abstract class Utf8Processor {
    abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

    Utf8Processor() {
    }

    final boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return partialIsValidUtf8(0, bytes, index, limit) == 0;
    }
}
