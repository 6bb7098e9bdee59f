/*
 * Extends ApiCallRunner with two checks that a subclass supplies for a given ClientConnection:
 * which features the call needs, and whether missing ones should be resolved automatically.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class FeatureCheckedApiCall extends ApiCallRunner {
    public FeatureCheckedApiCall(int i) {
        super(i);
    }

    public abstract boolean shouldAutoResolveMissingFeatures(ClientConnection manager);

    /**
     * May return null, so callers must handle a missing feature array.
     */
    @Nullable
    public abstract Feature[] getRequiredFeatures(ClientConnection manager);
}
