package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.RemoteException;

final class oOO00O extends o00O00OO {
    final PendingIntent OooOo00;

    oOO00O(oo00o locationServiceImpl, com.google.android.gms.common.api.GoogleApiClient apiClient, PendingIntent pendingIntent) {
        super(apiClient);
        this.OooOo00 = pendingIntent;
    }

    @Override
    protected final void OooOo0o(com.google.android.gms.common.api.OooO00o_2.OooO0O0_2 clientType) throws RemoteException {
        oo0o0Oo_2 iLocationClient = (oo0o0Oo_2) clientType;
        o00O00o0 resultCallbackStub = new o00O00o0(this);
        iLocationClient.o0OO00O(this.OooOo00, resultCallbackStub);
    }
}
