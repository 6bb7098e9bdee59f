package com.google.android.gms.common.api.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

/**
 * Pairs a key with a Feature; equals and hashCode both use the two fields, so equal pairs match as
 * map keys.
 */
final class FeatureKey {
    private final ApiKey OooO00o;
    private final Feature OooO0O0;

    static Feature OooO00o(FeatureKey featureKey) {
        return featureKey.OooO0O0;
    }

    static ApiKey OooO0O0(FeatureKey featureKey) {
        return featureKey.OooO00o;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Subclasses are rejected too, since the class is final; null never matches.
        if (obj == null || !(obj instanceof FeatureKey)) {
            return false;
        }
        FeatureKey featureKey = (FeatureKey) obj;
        return com.google.android.gms.common.internal.oo000o_2.OooO0O0(OooO00o, featureKey.OooO00o) && com.google.android.gms.common.internal.oo000o_2.OooO0O0(OooO0O0, featureKey.OooO0O0);
    }

    @Override
    public final int hashCode() {
        return com.google.android.gms.common.internal.oo000o_2.OooO0OO(OooO00o, OooO0O0);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.common.internal.oo000o_2.OooO0Oo(this).OooO00o("key", OooO00o).OooO00o("feature", OooO0O0).toString();
    }

    /**
     * The third argument is accepted but not stored.
     */
    FeatureKey(ApiKey key, Feature feature, o00O0OO marker) {
        this.OooO00o = key;
        this.OooO0O0 = feature;
    }
}
