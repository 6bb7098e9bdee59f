/*
 * Declares three outcomes: connected with optional data, suspended with a cause and retry flag,
 * and failed with a result.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * The listener ClientStateManager receives as listener.
 */
public interface ConnectionListener {
    void onConnected(@Nullable Bundle bundle);

    void onConnectionSuspended(int cause, boolean retry);

    void onConnectionFailed(ConnectionResult connectionResult);
}
