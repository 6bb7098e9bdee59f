/*
 * Declares one kept accessor that returns the ApiKey whose type parameter matches the
 * implementer's options type.
 */
package com.google.android.gms.common.api;

import sdk.Keep;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.ApiKey;

/**
 * Exposes the ApiKey typed by the options class O.
 */
public interface HasApiKey<O extends Api.ApiOptions> {
    @Keep
    @NonNull
    ApiKey<O> getApiKey();
}
