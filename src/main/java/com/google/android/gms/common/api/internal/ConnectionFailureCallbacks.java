/*
 * Extends the connected and suspended callbacks with a failure method, which ClientStateManager
 * implements by forwarding to its current state under the lock.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Connection callbacks that also receive failures together with the api and whether it
 * is optional.
 */
public interface ConnectionFailureCallbacks extends GoogleApiClient.ConnectionCallbacks
{
    void onConnectionFailed(ConnectionResult result, com.google.android.gms.common.api.Api api, boolean isOptional);
}
