/*
 * Drives one sign-in attempt. startSignIn builds a fresh sign-in client on the handler's looper
 * and connects it; once onConnected fires, it asks that client to sign in with this object as the
 * listener. The client reports back on a binder thread through OooOOOo, which posts a
 * SignInCompleteRunnable so that handleSignInResult runs on the handler thread and turns the zak
 * result into onSignInSuccess or onSignInFailed. Suspension and failure of the client's own
 * connection are forwarded straight to the same SignInCallbacks. signInClient and signInCallbacks
 * are replaced on each startSignIn, so only the latest session's callbacks are reachable.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

/**
 * Runs a sign-in client for one connection and reports its outcome to the callbacks set in
 * startSignIn.
 */
public final class SignInCoordinator extends com.google.android.gms.signin.internal.BaseSignInCallbacks
        implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
    private final Context context;
    private final Handler handler;
    private final com.google.android.gms.common.api.Api.AbstractClientBuilder clientBuilder;
    private final Set scopes;
    private final com.google.android.gms.common.internal.ClientSettings clientSettings;
    /**
     * Every coordinator uses this one builder; the constructor copies it into clientBuilder, so
     * all sessions build their clients the same way.
     */
    private static final com.google.android.gms.common.api.Api.AbstractClientBuilder DEFAULT_CLIENT_BUILDER = com.google.android.gms.signin.SignIn.CLIENT_BUILDER;
    private com.google.android.gms.signin.SignInClient signInClient;
    private SignInCallbacks signInCallbacks;
    @WorkerThread
    public  SignInCoordinator(Context context, Handler handler, @NonNull com.google.android.gms.common.internal.ClientSettings clientSettings) {
        super();
        com.google.android.gms.common.api.Api.AbstractClientBuilder cb = DEFAULT_CLIENT_BUILDER;
        this.context = context;
        this.handler = handler;
        this.clientSettings = com.google.android.gms.common.internal.Preconditions.checkNotNull(clientSettings, "ClientSettings must not be null");
        // The scopes are read once here. The same set is later handed to onSignInSuccess and
        // decides in startSignIn whether sign-in runs at all.
        this.scopes = clientSettings.OooO();
        this.clientBuilder = cb;
    }

    @Override
    @WorkerThread
    public final void onConnectionSuspended(int cause) {
        // startSignIn must be called first; before that the callbacks are null.
        this.signInCallbacks.onSignInConnectionSuspended(cause);
    }
    @Override
    @WorkerThread
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        this.signInCallbacks.onSignInFailed(result);
    }

    /**
     * Does nothing before startSignIn has built a client. Afterwards it disconnects the current
     * client but leaves signInCallbacks in place.
     */
    public final void stopSignIn() {
        com.google.android.gms.common.api.Api.Client client = this.signInClient;
        if (client != null) {
            client.disconnect();
        }
    }

    @Override
    @WorkerThread
    public final void onConnected(@Nullable Bundle bundle) {
        // Sign-in starts only after this client's own connection succeeds.
        signInClient.signIn(this);
    }

    /**
     * Static accessor for package code that needs the session's current callbacks. It returns null
     * before startSignIn.
     */
    static SignInCallbacks getSignInCallbacks(SignInCoordinator session) {
        return session.signInCallbacks;
    }

    @WorkerThread
    public final void startSignIn(SignInCallbacks callbacks) {
        com.google.android.gms.common.api.Api.Client client = this.signInClient;

        // A repeated startSignIn first disconnects the previous attempt's client, so that client
        // does not stay connected alongside the new one.
        if(client != null) {
            client.disconnect();
        }
        // Tags the settings with this session's identity hash before the client is built.
        clientSettings.OooOOOO(System.identityHashCode(this));
        com.google.android.gms.common.api.Api.AbstractClientBuilder builder = clientBuilder;
        Context context = this.context;
        Handler handler = this.handler;
        com.google.android.gms.common.internal.ClientSettings clientSettings1 = clientSettings;

        Looper looper = handler.getLooper();
        // The coordinator is passed as both the connection callbacks and the failure listener,
        // which is how onConnected, onConnectionSuspended and onConnectionFailed reach this
        // object.
        this.signInClient = (com.google.android.gms.signin.SignInClient) builder.OooO0OO(context, looper, clientSettings1, clientSettings1.OooOO0O(),
                this, this);
        // Assigned after the client is built but before connect(), so the callbacks are in place
        // before this client's connection starts.
        this.signInCallbacks = callbacks;
        Set scopes = this.scopes;
        // With no scopes, sign-in is skipped and code 4 is reported through the handler instead of
        // calling back synchronously.
        if (scopes != null  && !scopes.isEmpty()) {
            this.signInClient.connect();
        } else {
            handler.post(new EmptyScopesRunnable(this));
        }
    }

    /**
     * Runs on the handler thread. A successful sign-in still fails when account resolution fails,
     * and the client is always disconnected afterwards.
     */
    static void handleSignInResult(SignInCoordinator session, zak result) {
        // The sign-in result's own status is checked first. Only if it succeeded is the nested zav
        // response consulted, and checkNotNull throws if that response is missing.
        ConnectionResult result1 = result.OooOOOo();
        if (result1.OooOoO0()) {
            zav resolveAccountResponse = com.google.android.gms.common.internal.Preconditions.checkNotNull(result.OooOOo());
            result1 = resolveAccountResponse.OooOOOo();
            if (!result1.OooOoO0()) {
                String s = String.valueOf(result1);
                Exception exception = new Exception();
                StringBuilder stringBuilder = new StringBuilder();
                Log.wtf("SignInCoordinator", stringBuilder.append("Sign-in succeeded with resolve account failure: ").append(s).toString(), exception);
                session.signInCallbacks.onSignInFailed(result1);
            } else {
                // On full success, the callbacks get the account accessor from the resolve
                // response and the scopes read at construction.
                session.signInCallbacks.onSignInSuccess(resolveAccountResponse.OooOOo(), session.scopes);
            }
        } else {
            session.signInCallbacks.onSignInFailed(result1);
        }
        session.signInClient.disconnect();
    }

    @Override
    @BinderThread
    public final void OooOOOo(zak result) {
        SignInCompleteRunnable signInResultRunnable = new SignInCompleteRunnable(this, result);
        // Posted so the callbacks never run on the binder thread.
        handler.post(signInResultRunnable);
    }
}
