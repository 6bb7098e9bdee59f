package com.google.android.gms.common.util;

import androidx.annotation.Keep;

import android.os.SystemClock;

import androidx.annotation.NonNull;

public final class OooOO0_2 {
    @Keep
    public static long OooO00o(@NonNull final OooOO0O_2 clock) {
        return SystemClock.currentThreadTimeMillis();
    }
}
