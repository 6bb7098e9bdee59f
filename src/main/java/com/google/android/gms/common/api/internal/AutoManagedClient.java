/*
 * Per-client entry that acts as the client's connection-failure listener and forwards each failure
 * to its AutoManageHelper, tagged with the client id. It also keeps the caller's own listener,
 * which the helper notifies if resolution fails.
 */
package com.google.android.gms.common.api.internal;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Bundles a managed client with its id and its failure listener.
 */
final class AutoManagedClient implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
    public final int clientId;
    public final com.google.android.gms.common.api.GoogleApiClient client;
    @Nullable
    public final com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener;
    /**
     * Back-reference used only to start failure resolution under this client's id.
     */
    final AutoManageHelper helper;

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d("AutoManageHelper", "beginFailureResolution for ".concat(String.valueOf(connectionResult)));
        // Starts resolution through the helper; this is skipped when another resolution is already
        // pending.
        this.helper.beginFailureResolution(connectionResult, this.clientId);
    }

    public AutoManagedClient(AutoManageHelper autoManageHelper, int clientId, com.google.android.gms.common.api.GoogleApiClient client, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener) {
        this.helper = autoManageHelper;
        this.clientId = clientId;
        this.client = client;
        // The listener may be null; the helper checks for that before notifying it.
        this.listener = listener;
    }
}
