/*
 * Value object that joins an ApiKey with a Feature. Its static accessors let other classes read
 * the private fields, and toString labels them key and feature.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

/**
 * Pairs a key with a Feature; equals and hashCode both use the two fields, so equal pairs match as
 * map keys.
 */
final class FeatureKey {
    private final ApiKey apiKey;
    private final Feature feature;

    /**
     * These accessors read fields straight from the given instance, so callers need no getter on
     * the object itself.
     */
    static Feature getFeature(FeatureKey featureKey) {
        return featureKey.feature;
    }

    static ApiKey getApiKey(FeatureKey featureKey) {
        return featureKey.apiKey;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Subclasses are rejected too, since the class is final; null never matches.
        if (obj == null || !(obj instanceof FeatureKey)) {
            return false;
        }
        FeatureKey featureKey = (FeatureKey) obj;
        return com.google.android.gms.common.internal.Objects.equal(apiKey, featureKey.apiKey) && com.google.android.gms.common.internal.Objects.equal(feature, featureKey.feature);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields that equals compares. Changing one of them without
        // changing the other would break use as a map key.
        return com.google.android.gms.common.internal.Objects.hashCode(apiKey, feature);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.common.internal.Objects.toStringHelper(this).add("key", apiKey).add("feature", feature).toString();
    }

    /**
     * The third argument is accepted but not stored.
     */
    FeatureKey(ApiKey key, Feature feature, o00O0OO marker) {
        this.apiKey = key;
        this.feature = feature;
    }
}
