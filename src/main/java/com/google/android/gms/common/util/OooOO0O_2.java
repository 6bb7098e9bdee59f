package com.google.android.gms.common.util;

import androidx.annotation.Keep;

import org.jetbrains.annotations.ApiStatus;

@Keep
@ApiStatus.Internal
public interface OooOO0O_2 {
    @Keep
    long OooO00o();

    @Keep
    long currentTimeMillis();

    @Keep
    long elapsedRealtime();

    @Keep
    long nanoTime();
}
