package com.google.android.gms.common.api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * Result callback that finishes a sign-out style flow: it runs one step, optionally tears down
 * state, reports the status, then may disconnect the client.
 */
final class SignOutResultCallback implements ResultCallback {
    final o00O000o OooO0Oo;
    final oo0o0Oo_2 OooO00o;
    final boolean OooO0O0;
    final GoogleApiClient OooO0OO;

    @Override
    public final void onResult(@NonNull Result result) {
        // The cast assumes the pending result always yields a Status; any other Result type throws
        // ClassCastException here.
        final Status status = (Status) result;
        com.google.android.gms.auth.api.signin.internal.OooO0O0_2.OooO0O0(o00O000o.Oooo0o0(this.OooO0Oo)).OooO();
        // Teardown runs only when the status is success and the client check also holds, so a
        // failed status leaves client state untouched.
        if (status.OooOooO() && this.OooO0Oo.OooOo0()) {
            this.OooO0Oo.OooO();
            this.OooO0Oo.OooO0oO();
        }
        // The caller's callback sees the status only after any teardown, so it observes the final
        // state.
        this.OooO00o.OooO00o(status);
        // Disconnect comes last, after the callback has been told the outcome.
        if (this.OooO0O0) {
            this.OooO0OO.OooO();
        }
    }

    SignOutResultCallback(final o00O000o googleApiClientImpl, final oo0o0Oo_2 resultCallback, final boolean disconnectAfter, final GoogleApiClient listener) {
        this.OooO0Oo = googleApiClientImpl;
        this.OooO00o = resultCallback;
        this.OooO0O0 = disconnectAfter;
        this.OooO0OO = listener;
    }
}
