/*
 * Delivers the outcome of a connection step to a BaseGmsClient. A status code of 0 runs the
 * subclass's success handler. Any other code, or a success handler that returns false, passes 1 to
 * BaseGmsClient.Oooooo and then gives a ConnectionResult to the failure handler. For error codes,
 * the optional pendingIntent extra becomes that result's resolution.
 */
package com.google.android.gms.common.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

abstract class ConnectionResultCallback extends CallbackProxy {
    /**
     * Kept here as well as in the superclass so deliverCallback can pass it to
     * BaseGmsClient.Oooooo.
     */
    final BaseGmsClient client;
    public final int statusCode;
    @Nullable
    public final Bundle extras;

    @BinderThread
    protected ConnectionResultCallback(BaseGmsClient clientCallbacks,
                       int resultCode,
                       Bundle extras) {
        super(clientCallbacks, true);
        this.client = clientCallbacks;
        this.statusCode = resultCode;
        this.extras = extras;
    }

    /**
     * Empty: nothing is undone or reported when delivery fails.
     */
    @Override
    protected final void onDeliverCallbackFailed() {
    }

    @Override
    protected final void deliverCallback(Object listener) {
        // A resultCode of 0 means success; any other value is passed on unchanged as the
        // ConnectionResult status code.
        switch (statusCode) {
            case 0:
                // success
                if (!handleSuccess()) {
                    // The state is set to 1 before the failure is reported, so the client is
                    // already in that state when handleFailure runs.
                    BaseGmsClient.Oooooo(client, 1, null);
                    // Status 8 with no resolution is reported when handleSuccess returns false on a
                    // success code.
                    handleFailure(new ConnectionResult(8, null));
                }
                return;
            default:
                // all other error codes
                BaseGmsClient.Oooooo(client, 1, null);
                // Example: code 4 with extras holding a PendingIntent under pendingIntent gives
                // ConnectionResult(4, that intent); with null extras, or no such key, the intent
                // is null.
                final PendingIntent pendingIntent =
                        extras != null ? (PendingIntent) extras.getParcelable("pendingIntent") : null;
                handleFailure(new ConnectionResult(statusCode, pendingIntent));
                return;
        }
    }

    /**
     * Handles a successful result.
     *
     * @return false if the connection is to be reported as failed instead.
     */
    protected abstract boolean handleSuccess();

    protected abstract void handleFailure(ConnectionResult result);
}
