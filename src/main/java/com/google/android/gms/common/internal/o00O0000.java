package com.google.android.gms.common.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

abstract class o00O0000 extends o00O0O0 {
    final OooO_2 OooO0o;
    public final int OooO0Oo;
    @Nullable
    public final Bundle OooO0o0;

    @BinderThread
    protected o00O0000(OooO_2 clientCallbacks,
                       int resultCode,
                       Bundle extras) {
        super(clientCallbacks, true);
        this.OooO0o = clientCallbacks;
        this.OooO0Oo = resultCode;
        this.OooO0o0 = extras;
    }

    @Override
    protected final void OooO0O0() {
    }

    @Override
    protected final void OooO00o(Object result) {
        // A resultCode of 0 means success; any other value is passed on unchanged as the
        // ConnectionResult status code.
        switch (OooO0Oo) {
            case 0:
                // success
                if (!OooO0oO()) {
                    // The state is set to 1 before the failure is reported, so the client is
                    // already in that state when OooO0o runs.
                    OooO_2.Oooooo(OooO0o, 1, null);
                    // Status 8 with no resolution is reported when OooO0oO returns false on a
                    // success code.
                    OooO0o(new ConnectionResult(8, null));
                }
                return;
            default:
                // all other error codes
                OooO_2.Oooooo(OooO0o, 1, null);
                final PendingIntent pendingIntent =
                        OooO0o0 != null ? (PendingIntent) OooO0o0.getParcelable("pendingIntent") : null;
                OooO0o(new ConnectionResult(OooO0Oo, pendingIntent));
                return;
        }
    }

    /**
     * Handles a successful result.
     *
     * @return false if the connection is to be reported as failed instead.
     */
    protected abstract boolean OooO0oO();

    protected abstract void OooO0o(ConnectionResult result);
}
