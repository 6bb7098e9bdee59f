package com.google.android.gms.common.api.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class oo0O extends o0O0O0o0 {
    public oo0O(int i) {
        super(i);
    }

    public abstract boolean OooO0o(oo0o0O0 manager);

    /**
     * May return null, so callers must handle a missing feature array.
     */
    @Nullable
    public abstract Feature[] OooO0oO(oo0o0O0 manager);
}
