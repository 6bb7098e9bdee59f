/*
 * Value key that identifies an Api together with its options and attribution tag, for use as a map
 * or set key. Instances come only from the static factory. equals and hashCode both depend on the
 * same three fields, and the hash is computed once up front.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import sdk.KeepApi;

@KeepApi
public final class ApiKey<O extends Api.ApiOptions> {
    /**
     * Set once in the constructor and returned by hashCode without being recomputed.
     */
    private final int cachedHash;
    private final Api api;
    @Nullable
    private final O options;
    @Nullable
    private final String attributionTag;

    /**
     * Private, so every key is built through getSharedApiKey.
     */
    private ApiKey(Api api, @Nullable O options, @Nullable String attributionTag) {
        this.api = api;
        this.options = options;
        this.attributionTag = attributionTag;
        // The hash is computed once here from the same three fields equals compares, so fields
        // must stay final for the hash to remain consistent.
        this.cachedHash = Objects.hashCode(api, options, attributionTag);
    }

    @KeepApi
    @NonNull
    public static <O extends Api.ApiOptions> ApiKey<O> getSharedApiKey(@NonNull Api<O> api, @Nullable O options, @Nullable String attributionTag) {
        // Always allocates a new key; equal arguments give keys that are equal and hash alike, but
        // not the same instance.
        return new ApiKey<>(api, options, attributionTag);
    }

    @NonNull
    public final String getApiName() {
        // Delegates to the Api, so options and tag play no part in the name.
        return this.api.getName();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey) obj;
        // Each of the three fields is compared with the same helper, so null options or a null
        // string match only another null.
        return Objects.equal(this.api, other.api) && Objects.equal(this.options, other.options) && Objects.equal(this.attributionTag, other.attributionTag);
    }

    @Override
    public final int hashCode() {
        // Returns the value cached in the constructor, so two keys that are equal by equals also
        // share this hash.
        return this.cachedHash;
    }
}
