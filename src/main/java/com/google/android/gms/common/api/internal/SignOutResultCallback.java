/*
 * Handles the Status produced by a sign-out style request for a GoogleApiClientImpl. onResult
 * first calls OooO on the object that OooO0O0_2.OooO0O0 returns for the client's Oooo0o0 value. On
 * success, it cycles a connected client with disconnect followed by connect. It then publishes the
 * status through the StatusPendingResult, and finally disconnects the separate client field when
 * disconnectAfter is set.
 */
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
    final GoogleApiClientImpl clientImpl;
    final StatusPendingResult resultHolder;
    final boolean disconnectAfter;
    final GoogleApiClient client;

    @Override
    public final void onResult(@NonNull Result result) {
        // The cast assumes the pending result always yields a Status; any other Result type throws
        // ClassCastException here.
        final Status status = (Status) result;
        // This step runs for every status, success or failure, and before the connected check.
        com.google.android.gms.auth.api.signin.internal.OooO0O0_2.OooO0O0(GoogleApiClientImpl.Oooo0o0(this.clientImpl)).OooO();
        // Teardown runs only when the status is success and the client is connected, so a
        // failed status leaves client state untouched.
        if (status.isSuccess() && this.clientImpl.isConnected()) {
            this.clientImpl.disconnect();
            // connect() follows disconnect() right away, so a successful status leaves the client
            // reconnecting rather than disconnected.
            this.clientImpl.connect();
        }
        // The caller's callback sees the status only after any teardown, so it observes the final
        // state.
        this.resultHolder.setResult(status);
        // Disconnect comes last, after the callback has been told the outcome.
        if (this.disconnectAfter) {
            this.client.disconnect();
        }
    }

    /**
     * clientImpl and client are kept separately; only client is disconnected, and only when
     * disconnectAfter is true.
     */
    SignOutResultCallback(final GoogleApiClientImpl googleApiClientImpl, final StatusPendingResult statusPendingResult, final boolean disconnectAfter, final GoogleApiClient client) {
        this.clientImpl = googleApiClientImpl;
        this.resultHolder = statusPendingResult;
        this.disconnectAfter = disconnectAfter;
        this.client = client;
    }
}
