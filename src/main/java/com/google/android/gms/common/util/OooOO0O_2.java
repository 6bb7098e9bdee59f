package com.google.android.gms.common.util;

import annotations.Keep;

import com.google.android.gms.common.internal.oo0o0Oo_2;

@Keep
@oo0o0Oo_2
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
