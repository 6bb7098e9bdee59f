package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionFailure {

    private final ConnectionResult OooO0O0;
    private final int OooO00o;

    /**
     * Immutable pairing of a connection result and code; the result passes OooOOo before being
     * stored.
     */
    ConnectionFailure(ConnectionResult result, int code) {
        com.google.android.gms.common.internal.o0ooOOo_2.OooOOo(result);
        this.OooO0O0 = result;
        this.OooO00o = code;
    }

    final int OooO00o() {
        return this.OooO00o;
    }

    final ConnectionResult OooO0O0() {
        return this.OooO0O0;
    }
}
