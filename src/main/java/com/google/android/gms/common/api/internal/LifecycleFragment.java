package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdk.KeepApi;

@KeepApi
public interface LifecycleFragment {
    /**
     * Registers a lifecycle callback under a string key; the getter below looks it up by that key
     * and class.
     */
    @KeepApi
    void OooO00o(@NonNull String str, @NonNull LifecycleCallback lifecycleCallback);

    @KeepApi
    @Nullable
    <T extends LifecycleCallback> T OooO0O0(@NonNull String str, @NonNull Class<T> cls);

    @KeepApi
    @Nullable
    Activity OooO0o0();

    @KeepApi
    boolean OooO0OO();

    @KeepApi
    boolean OooO0Oo();

    @KeepApi
    void startActivityForResult(@NonNull Intent intent, int i);
}
