package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

final class o00O00 extends o00O00OO {
    final LocationRequest OooOo00;
    final PendingIntent OooOo0;

    o00O00(oo00o locationServiceImpl, com.google.android.gms.common.api.GoogleApiClient apiClient, LocationRequest locationRequest, PendingIntent pendingIntent) {
        super(apiClient);
        this.OooOo00 = locationRequest;
        this.OooOo0 = pendingIntent;
    }

    @Override
    protected final void OooOo0o(com.google.android.gms.common.api.OooO00o_2.OooO0O0_2 clientType) throws RemoteException {
        oo0o0Oo_2 iLocationClient = (oo0o0Oo_2) clientType;
        o00O00o0 resultCallbackStub = new o00O00o0(this);
        iLocationClient.o0OOO0o(this.OooOo00, this.OooOo0, resultCallbackStub);
    }
}
