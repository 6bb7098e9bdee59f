package com.google.android.gms.common.util;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

/**
 * Implementation of the 32-bit <i>MurmurHash3</i> hash function.
 */
@Keep
public class MurmurHash3 {
    private MurmurHash3() {
    }

    /**
     * Hashes {@code length} bytes of {@code bytes}, beginning at {@code start}, with the given seed.
     */
    @Keep
    public static int hash32(@NonNull byte[] bytes /* input bytes */, int start, int length /* input length */, int seed) {
        // Process 4 bytes of the input each time (reading it as one little-endian int).
        int mask = length & 0xFFFFFFFC;
        // remaining is the index just past the last full 4-byte block, where the tail begins.
        int remaining = mask + start;
        int hash = seed;
        while (start < remaining) {
            int k1 = bytes[start] & 0xff;
            k1 |= (bytes[start + 1] & 0xff) << 8;
            k1 |= (bytes[start + 2] & 0xff) << 16;
            // The top byte is not masked, since sign bits shifted past bit 31 are dropped.
            k1 |= bytes[start + 3] << 24;
            k1 *= -862048943;
            k1 = k1 << 15 | k1 >>> 17;
            hash ^= k1 * 461845907;
            // Multiply and add constants are written as signed ints; overflow wraps as 32-bit
            // arithmetic requires.
            hash = (hash << 13 | hash >>> 19) * 5 - 430675100;
            start += 4;
        }
        // Process any remaining bytes (1 to 3 bytes).
        int remainder = length & 3;
        // The tail is mixed into hash without the rotate-multiply-add step used for full blocks.
        if (remainder != 0) {
            int k1 = 0;
            if (remainder == 3) {
                k1 |= (bytes[remaining + 2] & 0xff) << 16;
            }
            if (remainder >= 2) {
                k1 |= (bytes[remaining + 1] & 0xff) << 8;
            }
            k1 |= bytes[remaining] & 0xff;
            k1 *= -862048943;
            k1 = k1 << 15 | k1 >>> 17;
            hash ^= k1 * 461845907;
        }
        // Final avalanche mix.
        int k = length ^ hash;
        k = (k ^ (k >>> 16)) * -2048144789;
        k = (k ^ (k >>> 13)) * -1028477387;
        return k ^ (k >>> 16);
    }
}
