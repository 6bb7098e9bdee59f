package com.google.android.gms.internal.location;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

final class o00O000 extends o00O00OO {
    final LocationRequest OooOo00;
    final com.google.android.gms.location.OooOo_2 OooOo0;
    final Looper OooOo0O;

    o00O000(oo00o locationServiceImpl, com.google.android.gms.common.api.GoogleApiClient apiClient, LocationRequest locationRequest, com.google.android.gms.location.OooOo_2 locationListener, Looper looper) {
        super(apiClient);
        this.OooOo00 = locationRequest;
        this.OooOo0 = locationListener;
        this.OooOo0O = looper;
    }

    @Override
    protected final void OooOo0o(com.google.android.gms.common.api.OooO00o_2.OooO0O0_2 clientType) throws RemoteException {
        oo0o0Oo_2 iLocationClient = (oo0o0Oo_2) clientType;
        o00O00o0 resultCallbackStub = new o00O00o0(this);
        iLocationClient.o0ooOOo(this.OooOo00, com.google.android.gms.common.api.internal.o000oOoO_2.OooO00o(this.OooOo0, o00000OO_2.OooO00o(this.OooOo0O), com.google.android.gms.location.OooOo_2.class.getSimpleName()), resultCallbackStub);
    }
}
