/*
 * Handles the result of binding to a service on behalf of a BaseGmsClient. Success is reported to
 * the client's connectionProgressReportCallbacks. A failure is reported either to those callbacks
 * and then to onConnectionFailed, or, when the client's two checks hold, through
 * BaseGmsClient.Ooooooo with 16 instead.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;

import androidx.annotation.BinderThread;

import com.google.android.gms.common.ConnectionResult;

public final class PostServiceBindingCallback extends ConnectionResultCallback {
    /**
     * This is the same client that was handed to the superclass; it is kept here to reach its
     * progress callbacks and failure handling.
     */
    final BaseGmsClient gmsClient;

    @BinderThread
    public PostServiceBindingCallback(BaseGmsClient client, int result, Bundle bundle) {
        // The bundle argument is dropped and null extras are passed, so a failure here never
        // carries a pending intent.
        super(client, result, null);
        this.gmsClient = client;
    }

    @Override
    protected final void handleFailure(final ConnectionResult failureReason) {

        // When both client checks hold, the failure is turned into a status-16 report and the
        // listener below is not called.
        if (gmsClient.OooOoO() && BaseGmsClient.o00Oo0(gmsClient)) {
            BaseGmsClient.Ooooooo(gmsClient, 16);
            return;
        }

        // The listener is told about the failure before the client's own failure handling runs.
        gmsClient.connectionProgressReportCallbacks.onReportServiceBinding(failureReason);

        // This runs only on the path where the two checks above did not both hold.
        gmsClient.onConnectionFailed(failureReason);
    }

    @Override
    protected final boolean handleSuccess() {
        // report success straight away
        gmsClient.connectionProgressReportCallbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}
