package com.google.android.gms.internal.location;

import android.os.RemoteException;

final class o00O00O extends o00O00OO {
    final com.google.android.gms.location.OooOo_2 OooOo00;

    o00O00O(oo00o locationServiceImpl, com.google.android.gms.common.api.GoogleApiClient apiClient, com.google.android.gms.location.OooOo_2 locationListener) {
        super(apiClient);
        this.OooOo00 = locationListener;
    }

    @Override
    protected final void OooOo0o(com.google.android.gms.common.api.OooO00o_2.OooO0O0_2 clientType) throws RemoteException {
        ((oo0o0Oo_2) clientType).o0Oo0oo(com.google.android.gms.common.api.internal.o000oOoO_2.OooO0OO(this.OooOo00, com.google.android.gms.location.OooOo_2.class.getSimpleName()), new o00O00o0(this));
    }
}
