/*
 * Thin static wrappers over android.util.Base64, each pairing one encode or decode with a fixed
 * flag set: DEFAULT, URL_SAFE with NO_WRAP, or URL_SAFE with NO_WRAP and NO_PADDING. Every method
 * checks its argument for null and returns null before reaching the platform codec.
 */
package com.google.android.gms.common.util;

import androidx.annotation.Keep;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Base64 wrappers. A null input returns null despite the NonNull annotation.
 */
@Keep
public final class Base64Utils {
    /**
     * Decodes standard Base64 with DEFAULT flags; malformed input makes Base64.decode throw
     * IllegalArgumentException.
     */
    @Keep
    @NonNull
    public static byte[] decode(@NonNull final String s) {
        if (s == null) {
            return null;
        }
        return Base64.decode(s, Base64.DEFAULT);
    }

    @NonNull
    @Keep
    public static byte[] decodeUrlSafe(@NonNull final String s) {
        if (s == null) {
            return null;
        }
        return Base64.decode(s, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    @NonNull
    @Keep
    @CanIgnoreReturnValue
    public static byte[] decodeUrlSafeNoPadding(@NonNull final String s) {
        if (s == null) {
            return null;
        }
        return Base64.decode(s, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    @NonNull
    @Keep
    public static String encode(@NonNull final byte[] input) {
        if (input == null) {
            return null;
        }
        // DEFAULT adds line breaks in longer output.
        return Base64.encodeToString(input, Base64.DEFAULT);
    }

    @Keep
    @NonNull
    public static String encodeUrlSafeNoPadding(@NonNull final byte[] input) {
        if (input == null) {
            return null;
        }
        // The output has no '=' padding and no line breaks, so a 1-byte input gives two characters
        // instead of four.
        return Base64.encodeToString(input, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    @Keep
    @NonNull
    public static String encodeUrlSafe(@NonNull final byte[] input) {
        if (input == null) {
            return null;
        }
        // Padding is kept but line breaks are not, so a 1-byte input gives four characters ending
        // in "==".
        return Base64.encodeToString(input, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
