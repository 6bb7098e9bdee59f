package com.google.android.gms.common.internal;

import android.os.Bundle;

import androidx.annotation.BinderThread;

import com.google.android.gms.common.ConnectionResult;

public final class o00O0OO extends o00O0000 {
    final OooO_2 OooO0oO;

    @BinderThread
    public o00O0OO(OooO_2 client, int result, Bundle bundle) {
        // The bundle argument is dropped and null extras are passed, so a failure here never
        // carries a pending intent.
        super(client, result, null);
        this.OooO0oO = client;
    }

    @Override
    protected final void OooO0o(final ConnectionResult failureReason) {

        // When both client checks hold, the failure is turned into a status-16 report and the
        // listener below is not called.
        if (OooO0oO.OooOoO() && OooO_2.o00Oo0(OooO0oO)) {
            OooO_2.Ooooooo(OooO0oO, 16);
            return;
        }

        // The listener is told about the failure before the client's own failure handling runs.
        OooO0oO.o00000.OooO00o(failureReason);

        OooO0oO.OoooO0O(failureReason);
    }

    @Override
    protected final boolean OooO0oO() {
        // report success straight away
        OooO0oO.o00000.OooO00o(ConnectionResult.o0000O0O);
        return true;
    }
}
