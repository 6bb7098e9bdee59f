package com.google.android.gms.internal.location;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class o00O0000 extends o00O00OO {
    final Location OooOo00;

    o00O0000(oo00o locationServiceImpl, com.google.android.gms.common.api.GoogleApiClient apiClient, Location location) {
        super(apiClient);
        this.OooOo00 = location;
    }

    @Override
    protected final void OooOo0o(com.google.android.gms.common.api.OooO00o_2.OooO0O0_2 clientType) throws RemoteException {
        ((oo0o0Oo_2) clientType).o000OOo(this.OooOo00);
        OooO00o(Status.o0ooOoO);
    }
}
