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
 * o0000O0.
 */
public final class SignInCoordinator extends com.google.android.gms.signin.internal.OooO0OO
        implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
    private final Context OooO0OO;
    private final Handler OooO0Oo;
    private final com.google.android.gms.common.api.OooO00o_2.OooO00o_3 OooO0o0;
    private final Set OooO0o;
    private final com.google.android.gms.common.internal.OooOO0O_2 OooO0oO;
    private static final com.google.android.gms.common.api.OooO00o_2.OooO00o_3 OooOO0 = com.google.android.gms.signin.OooO_2.OooO0OO;
    private com.google.android.gms.signin.OooOO0_2 OooO0oo;
    private SignInCallbacks OooO;
    @WorkerThread
    public  SignInCoordinator(Context context, Handler handler, @NonNull com.google.android.gms.common.internal.OooOO0O_2 clientSettings) {
        super();
        com.google.android.gms.common.api.OooO00o_2.OooO00o_3 cb = OooOO0;
        this.OooO0OO = context;
        this.OooO0Oo = handler;
        this.OooO0oO = com.google.android.gms.common.internal.o0ooOOo_2.OooOOoo(clientSettings, "ClientSettings must not be null");
        this.OooO0o = clientSettings.OooO();
        this.OooO0o0 = cb;
    }

    @Override
    @WorkerThread
    public final void OooO0oo(int cause) {
        // o0000O0 must be called first; before that the callbacks are null.
        this.OooO.onSignInConnectionSuspended(cause);
    }
    @Override
    @WorkerThread
    public final void OooO(@NonNull ConnectionResult result) {
        this.OooO.onSignInFailed(result);
    }

    public final void o0000O0O() {
        com.google.android.gms.common.api.OooO00o_2.OooOO0_2 client = this.OooO0oo;
        if (client != null) {
            client.disconnect();
        }
    }

    @Override
    @WorkerThread
    public final void OooO0o(@Nullable Bundle bundle) {
        // Sign-in starts only after this client's own connection succeeds.
        OooO0oo.OooOOo0(this);
    }

    static SignInCallbacks o0000oo(SignInCoordinator session) {
        return session.OooO;
    }

    @WorkerThread
    public final void o0000O0(SignInCallbacks callbacks) {
        com.google.android.gms.common.api.OooO00o_2.OooOO0_2 client = this.OooO0oo;

        if(client != null) {
            client.disconnect();
        }
        // Tags the settings with this session's identity hash before the client is built.
        OooO0oO.OooOOOO(System.identityHashCode(this));
        com.google.android.gms.common.api.OooO00o_2.OooO00o_3 builder = OooO0o0;
        Context context = this.OooO0OO;
        Handler handler = this.OooO0Oo;
        com.google.android.gms.common.internal.OooOO0O_2 clientSettings1 = OooO0oO;

        Looper looper = handler.getLooper();
        this.OooO0oo = (com.google.android.gms.signin.OooOO0_2) builder.OooO0OO(context, looper, clientSettings1, clientSettings1.OooOO0O(),
                this, this);
        this.OooO = callbacks;
        Set scopes = this.OooO0o;
        // With no scopes, sign-in is skipped and code 4 is reported through the handler instead of
        // calling back synchronously.
        if (scopes != null  && !scopes.isEmpty()) {
            this.OooO0oo.OooO0OO();
        } else {
            handler.post(new EmptyScopesRunnable(this));
        }
    }

    /**
     * Runs on the handler thread. A successful sign-in still fails when account resolution fails,
     * and the client is always disconnected afterwards.
     */
    static void o0000oO(SignInCoordinator session, zak result) {
        ConnectionResult result1 = result.OooOOOo();
        if (result1.OooOoO0()) {
            zav resolveAccountResponse = com.google.android.gms.common.internal.o0ooOOo_2.OooOOo(result.OooOOo());
            result1 = resolveAccountResponse.OooOOOo();
            if (!result1.OooOoO0()) {
                String s = String.valueOf(result1);
                Exception exception = new Exception();
                StringBuilder stringBuilder = new StringBuilder();
                Log.wtf("SignInCoordinator", stringBuilder.append("Sign-in succeeded with resolve account failure: ").append(s).toString(), exception);
                session.OooO.onSignInFailed(result1);
            } else {
                session.OooO.onSignInSuccess(resolveAccountResponse.OooOOo(), session.OooO0o);
            }
        } else {
            session.OooO.onSignInFailed(result1);
        }
        session.OooO0oo.disconnect();
    }

    @Override
    @BinderThread
    public final void OooOOOo(zak result) {
        SignInCompleteRunnable signInResultRunnable = new SignInCompleteRunnable(this, result);
        // Posted so the callbacks never run on the binder thread.
        OooO0Oo.post(signInResultRunnable);
    }
}
