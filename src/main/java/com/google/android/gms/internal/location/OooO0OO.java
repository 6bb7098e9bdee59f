package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.GeofencingRequest;

final class OooO0OO extends OooO_2 {
    final GeofencingRequest OooOo00;
    final PendingIntent OooOo0;

    OooO0OO(OooOO0_2 outerService, com.google.android.gms.common.api.GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
        super(client);
        this.OooOo00 = request;
        this.OooOo0 = pendingIntent;
    }

    @Override
    protected final void OooOo0o(com.google.android.gms.common.api.OooO00o_2.OooO0O0_2 clientType) throws RemoteException {
        ((oo0o0Oo_2) clientType).o00000Oo(this.OooOo00, this.OooOo0, this);
    }
}
