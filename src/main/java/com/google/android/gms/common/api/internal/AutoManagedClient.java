package com.google.android.gms.common.api.internal;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Bundles a managed client with its id and its failure listener.
 */
final class AutoManagedClient implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
    public final int OooO0OO;
    public final com.google.android.gms.common.api.GoogleApiClient OooO0Oo;
    @Nullable
    public final com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener OooO0o0;
    final AutoManageHelper OooO0o;

    @Override
    public final void OooO(@NonNull ConnectionResult connectionResult) {
        Log.d("AutoManageHelper", "beginFailureResolution for ".concat(String.valueOf(connectionResult)));
        // Starts resolution through the helper; this is skipped when another resolution is already
        // pending.
        this.OooO0o.beginFailureResolution(connectionResult, this.OooO0OO);
    }

    public AutoManagedClient(AutoManageHelper autoManageHelper, int clientId, com.google.android.gms.common.api.GoogleApiClient client, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener) {
        this.OooO0o = autoManageHelper;
        this.OooO0OO = clientId;
        this.OooO0Oo = client;
        this.OooO0o0 = listener;
    }
}
