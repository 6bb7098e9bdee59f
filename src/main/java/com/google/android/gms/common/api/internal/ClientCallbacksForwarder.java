package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Connection callbacks that forward every event to an attached helper, passing along the client
 * settings and the auto-manage flag on failure.
 */
public final class ClientCallbacksForwarder implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final com.google.android.gms.common.api.OooO00o_2 OooO0OO;
    @Nullable
    private ConnectionFailureCallbacks OooO0o0;
    private final boolean OooO0Oo;

    /**
     * Throws if no helper was attached through OooO00o; events must not arrive before attachment.
     */
    private final ConnectionFailureCallbacks OooO0O0() {
        Preconditions.checkNotNull(this.OooO0o0, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.OooO0o0;
    }

    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        final com.google.android.gms.common.api.OooO00o_2 clientSettings = this.OooO0OO;
        final boolean autoManage = this.OooO0Oo;
        this.OooO0O0().o00oO0o(connectionResult, clientSettings, autoManage);
    }

    /**
     * Must be called before connecting, or every callback fails the null check.
     */
    public final void OooO00o(final ConnectionFailureCallbacks helper) {
        this.OooO0o0 = helper;
    }

    @Override
    public final void onConnected(@Nullable final Bundle bundle) {
        this.OooO0O0().onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(final int connectionSuspended) {
        this.OooO0O0().onConnectionSuspended(connectionSuspended);
    }

    public ClientCallbacksForwarder(final com.google.android.gms.common.api.OooO00o_2 clientSettings, final boolean autoManage) {
        this.OooO0OO = clientSettings;
        this.OooO0Oo = autoManage;
    }
}
