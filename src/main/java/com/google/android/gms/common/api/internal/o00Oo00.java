package com.google.android.gms.common.api.internal;

/**
 * Immutable holder that groups a client, its id and a listener.
 */
public final class o00Oo00 {
    public final ApiCallRunner OooO00o;

    public final int OooO0O0;

    public final com.google.android.gms.common.api.OooOo00_2 OooO0OO;

    public o00Oo00(ApiCallRunner client, int clientId, com.google.android.gms.common.api.OooOo00_2 listener) {
        this.OooO00o = client;
        this.OooO0O0 = clientId;
        this.OooO0OO = listener;
    }
}
