/*
 * Lets lifecycle callbacks be attached to an activity host under string keys, found again by key
 * and class, and lets the host start activities for results.
 */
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
    void addCallback(@NonNull String str, @NonNull LifecycleCallback lifecycleCallback);

    @KeepApi
    @Nullable
    <T extends LifecycleCallback> T getCallbackOrNull(@NonNull String str, @NonNull Class<T> cls);

    /**
     * May return null. GmsAvailabilityHelper treats a null activity as a failure.
     */
    @KeepApi
    @Nullable
    Activity getLifecycleActivity();

    @KeepApi
    boolean OooO0OO();

    @KeepApi
    boolean OooO0Oo();

    /**
     * The int is the request code that comes back with the result. ResolveErrorRunnable passes 1
     * here.
     */
    @KeepApi
    void startActivityForResult(@NonNull Intent intent, int i);
}
