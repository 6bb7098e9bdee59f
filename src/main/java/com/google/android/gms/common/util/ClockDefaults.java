/*
 * Default for currentThreadTimeMillis that reads SystemClock directly and does not consult the
 * clock passed in.
 */
package com.google.android.gms.common.util;

import androidx.annotation.Keep;

import android.os.SystemClock;

import androidx.annotation.NonNull;

public final class ClockDefaults {
    @Keep
    public static long currentThreadTimeMillis(@NonNull final Clock clock) {
        return SystemClock.currentThreadTimeMillis();
    }
}
