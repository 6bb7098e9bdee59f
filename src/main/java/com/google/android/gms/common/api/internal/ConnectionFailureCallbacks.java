package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Connection callbacks that also receive failures together with the client settings and
 * auto-manage flag.
 */
public interface ConnectionFailureCallbacks extends GoogleApiClient.ConnectionCallbacks
{
    void o00oO0o(ConnectionResult result, com.google.android.gms.common.api.OooO00o_2 clientSettings, boolean autoManage);
}
