/*
 * Receives the service's post-init callbacks on binder threads and forwards each request's result
 * to its BaseGmsClient once. Both completion paths end in onPostInitComplete, which checks that
 * the client is still set, forwards status, binder, extras and request id, and then clears the
 * client. The connection-info path first stores the info on the client and uses its oo000o field
 * as the extras. The deprecated account-validation callback only logs.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class GmsCallbacks extends GmsCallbacksStub {

    /**
     * Cleared after the first completion, so a null value marks a request that is already
     * finished.
     */
    @Nullable private BaseGmsClient client;
    /**
     * Stored at construction and passed unchanged to onPostInitHandler with the result.
     */
    private final int requestId;

    public GmsCallbacks(@NonNull BaseGmsClient client, int requestId) {
        this.client = client;
        this.requestId = requestId;
    }

    /**
     * Hands the service binder to the client; may be called only once per request.
     */
    @Override
    @BinderThread
    public final void onPostInitComplete(int statusCode,
                                         @NonNull IBinder connectionResponse,
                                         @Nullable Bundle extras) {
        // Fails when the client is already null, which enforces a single completion per request.
        Preconditions.checkNotNull(client, "onPostInitComplete can be called only once per call to"
                + " getRemoteService");
        client.onPostInitHandler(statusCode, connectionResponse, extras, requestId);
        // Dropping the client reference makes any repeated callback fail the check above instead
        // of delivering twice.
        client = null;
    }

    @Override
    @BinderThread
    public final void onAccountValidationComplete(int statusCode,
                                                  @Nullable Bundle validationInfo) {
        // Logged and otherwise ignored; the client is never notified for this callback.
        Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, "
                + "ignoring", new Exception());
    }

    /**
     * Passes the connection info to the client, then completes as {@link #onPostInitComplete}.
     */
    @Override
    @BinderThread
    public final void onPostInitCompleteWithConnectionInfo(int statusCode,
                                                           @NonNull IBinder connectionResponse,
                                                           @NonNull zzk connectionInfo) {
        // Read into a local so the null check and setConnectionInfo use the same reference.
        BaseGmsClient client = this.client;
        Preconditions.checkNotNull(client, "onPostInitCompleteWithConnectionInfo can be called only once per call to"
                + "getRemoteService");
        // The connection info must be non-null before it is stored on the client.
        Preconditions.checkNotNull(connectionInfo);
        // Stored before onPostInitComplete runs, so the info is already on the client when
        // onPostInitHandler receives the result.
        BaseGmsClient.setConnectionInfo(client, connectionInfo);
        // Delegates to onPostInitComplete so the single-use check and the clearing of the client happen in
        // one place.
        onPostInitComplete(statusCode, connectionResponse, connectionInfo.oo000o);
    }
}
