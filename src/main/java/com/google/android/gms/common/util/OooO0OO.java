package com.google.android.gms.common.util;

import androidx.annotation.Keep;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Base64 wrappers. A null input returns null despite the NonNull annotation.
 */
@Keep
public final class OooO0OO {
    @Keep
    @NonNull
    public static byte[] OooO00o(@NonNull final String s) {
        if (s == null) {
            return null;
        }
        // Flag 0 is DEFAULT, the standard alphabet with padding.
        return Base64.decode(s, 0);
    }

    @NonNull
    @Keep
    public static byte[] OooO0O0(@NonNull final String s) {
        if (s == null) {
            return null;
        }
        // Flag 10 is NO_PADDING | NO_WRAP.
        return Base64.decode(s, 10);
    }

    @NonNull
    @Keep
    @CanIgnoreReturnValue
    public static byte[] OooO0OO(@NonNull final String s) {
        if (s == null) {
            return null;
        }
        // Flag 11 is URL_SAFE | NO_PADDING | NO_WRAP; the other variants should encode with the
        // same flags.
        return Base64.decode(s, 11);
    }

    @NonNull
    @Keep
    public static String OooO0Oo(@NonNull final byte[] input) {
        if (input == null) {
            return null;
        }
        // DEFAULT adds line breaks in longer output.
        return Base64.encodeToString(input, 0);
    }

    @Keep
    @NonNull
    public static String OooO0o(@NonNull final byte[] input) {
        if (input == null) {
            return null;
        }
        return Base64.encodeToString(input, 11);
    }

    @Keep
    @NonNull
    public static String OooO0o0(@NonNull final byte[] input) {
        if (input == null) {
            return null;
        }
        return Base64.encodeToString(input, 10);
    }
}
