/*
 * Single kept accessor through which an implementer reports its optional Feature array, declared
 * non-null.
 */
package com.google.android.gms.common.api;

import sdk.Keep;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

/**
 * Returns an array of Feature objects for the implementer.
 */
public interface OptionalModuleApi {
    @Keep
    @NonNull
    Feature[] getOptionalFeatures();
}
