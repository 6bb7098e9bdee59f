/*
 * Sits between a client and a ConnectionFailureCallbacks helper. The client calls these three
 * methods, and each one passes the event on to the attached helper. Only failures also carry the
 * stored api and optional flag, which are fixed at construction. The helper must be attached with
 * setHelper before any event arrives.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Connection callbacks that forward every event to an attached helper, passing along the api and
 * whether it is optional on failure.
 */
public final class ClientCallbacksForwarder implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final com.google.android.gms.common.api.Api api;
    @Nullable
    private ConnectionFailureCallbacks helper;
    private final boolean isOptional;

    /**
     * Throws if no helper was attached through setHelper; events must not arrive before attachment.
     */
    private final ConnectionFailureCallbacks requireHelper() {
        Preconditions.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.helper;
    }

    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        final com.google.android.gms.common.api.Api api = this.api;
        final boolean isOptional = this.isOptional;
        // If no helper is attached, requireHelper throws before anything is forwarded, so the
        // failure never reaches a helper.
        this.requireHelper().onConnectionFailed(connectionResult, api, isOptional);
    }

    /**
     * Must be called before connecting, or every callback fails the null check.
     */
    public final void setHelper(final ConnectionFailureCallbacks helper) {
        // Null is accepted here too; the next event would then fail in requireHelper.
        this.helper = helper;
    }

    @Override
    public final void onConnected(@Nullable final Bundle bundle) {
        this.requireHelper().onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(final int connectionSuspended) {
        this.requireHelper().onConnectionSuspended(connectionSuspended);
    }

    public ClientCallbacksForwarder(final com.google.android.gms.common.api.Api api, final boolean isOptional) {
        this.api = api;
        this.isOptional = isOptional;
    }
}
