/*
 * Holds one deprecated check that rejects every call: it throws IllegalStateException whatever
 * context, editor and string it gets, and never reads or changes the editor.
 */
package com.google.android.gms.common.util;

import androidx.annotation.Keep;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Shared preferences utility class.
 */
@Keep
public class SharedPrefsUtils {
    private SharedPrefsUtils() {
    }

    @Keep
    @Deprecated
    public static void enforceNoWorldReadable(@NonNull Context context,
                                              @NonNull SharedPreferences.Editor editor,
                                              @NonNull String str) {
        throw new IllegalStateException("world-readable shared preferences should only be used by apk");
    }
}
