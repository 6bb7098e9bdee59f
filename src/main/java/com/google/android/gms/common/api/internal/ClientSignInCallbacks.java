/*
 * Connects one api key's connection-progress and sign-in results to the manager. A successful
 * sign-in stores the account accessor and scopes. The client's remote service is requested only
 * when that data exists and the connected flag has been set through setConnected. Failures and
 * suspensions go to the ClientConnection the manager keeps under apiKey. Service-binding reports
 * are reposted to the manager's handler.
 */
package com.google.android.gms.common.api.internal;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

final class ClientSignInCallbacks
    implements com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks, SignInCallbacks {
    private final com.google.android.gms.common.api.Api.Client client;
    private final ApiKey apiKey;

    /**
     * Supplies both the handler used for binding reports and the map of client connections looked
     * up by apiKey.
     */
    final GoogleApiManager manager;
    /**
     * Null until onSignInSuccess stores a non-null accessor; scopes is set alongside it and stays
     * null until then.
     */
    @Nullable
    private com.google.android.gms.common.internal.IAccountAccessor accountAccessor;
    @Nullable
    private Set scopes;
    private boolean connected;

    static ApiKey getApiKey(ClientSignInCallbacks callbacks) {
        return callbacks.apiKey;
    }

    static com.google.android.gms.common.api.Api.Client getClient(ClientSignInCallbacks callbacks) {
        return callbacks.client;
    }

    // The flag argument is ignored; the state is always set.
    static void setConnected(ClientSignInCallbacks callbacks, boolean flag) {
        // Marks that connecting has finished so a later account accessor can be passed to the
        // client.
        callbacks.connected = true;
    }

    /**
     * Runs the same check as maybeGetRemoteService for outside callers; before sign-in succeeds or
     * before the flag is set it does nothing.
     */
    static void getRemoteServiceIfReady(ClientSignInCallbacks callbacks) {
        callbacks.maybeGetRemoteService();
    }

    @WorkerThread
    private final void maybeGetRemoteService() {
        // The client receives the accessor only when both the flag is set and an accessor has
        // arrived, whichever happens last.
        if (connected) {
            com.google.android.gms.common.internal.IAccountAccessor accessor = accountAccessor;
            if (accessor != null) {
                client.getRemoteService(accessor, scopes);
            }
        }
    }

    /**
     * Starts with no accessor, no scopes and the flag cleared, so nothing reaches the client until
     * both halves arrive.
     */
    public ClientSignInCallbacks(GoogleApiManager manager, com.google.android.gms.common.api.Api.Client client, ApiKey apikey) {
        this.manager = manager;
        accountAccessor = null;
        scopes = null;
        connected = false;
        this.client = client;
        apiKey = apikey;
    }

    @Override
    public final void onReportServiceBinding(@NonNull ConnectionResult connectionResult) {
        // The result is handled on the manager's handler rather than on the calling thread.
        GoogleApiManager.getHandler(manager).post(new oo0oOO0(this, connectionResult));
    }

    @Override
    @WorkerThread
    public final void onSignInSuccess(@Nullable com.google.android.gms.common.internal.IAccountAccessor accountAccessor, @Nullable Set set) {
        // A missing accessor or scope set is logged and turned into a failure with code 4 instead
        // of being stored.
        if (accountAccessor == null || set == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            onSignInFailed(new ConnectionResult(4));
            return;
        }
        // Stored even when the flag is not yet set, so a later setConnected followed by
        // getRemoteServiceIfReady can still deliver it.
        this.accountAccessor = accountAccessor;
        scopes = set;
        maybeGetRemoteService();
    }

    @Override
    @WorkerThread
    public final void onSignInFailed(ConnectionResult connectionResult) {
        // The manager for this key may already be removed; in that case the result is dropped.
        ClientConnection connection = (ClientConnection) GoogleApiManager.getClientConnections(manager).get(apiKey);
        if (connection != null) {
            connection.handleSignInFailure(connectionResult);
        }
    }

    @Override
    @WorkerThread
    public final void onSignInConnectionSuspended(int i) {
        // Looked up on each call; when no connection is registered for the key, the suspension is
        // dropped without effect.
        ClientConnection connection = (ClientConnection) GoogleApiManager.getClientConnections(manager).get(apiKey);
        if (connection != null) {
            // When that state is set, the code is reported as a failure with code 17 instead of
            // being passed on.
            if (ClientConnection.isResuming(connection)) {
                connection.handleSignInFailure(new ConnectionResult(17));
            } else {
                connection.onConnectionSuspended(i);
            }
        }
    }
}
