/*
 * Value holder carrying a failure result alongside a client id, read back through two getters.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionFailure {

    private final ConnectionResult connectionResult;
    /**
     * Kept as given, since the constructor checks only the result, so any int, including a
     * negative one, is stored.
     */
    private final int clientId;

    /**
     * Immutable pairing of a connection result and client id; the result passes checkNotNull before being
     * stored.
     */
    ConnectionFailure(ConnectionResult result, int clientId) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result);
        this.connectionResult = result;
        this.clientId = clientId;
    }

    final int getClientId() {
        return this.clientId;
    }

    final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }
}
