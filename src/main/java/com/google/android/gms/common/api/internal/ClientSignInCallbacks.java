package com.google.android.gms.common.api.internal;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

final class ClientSignInCallbacks
    implements com.google.android.gms.common.internal.OooO_2.OooO0OO, SignInCallbacks {
    private final com.google.android.gms.common.api.OooO00o_2.OooOO0_2 OooO00o;
    private final ApiKey OooO0O0;

    final OooOOO_2 OooO0o;
    @Nullable
    private com.google.android.gms.common.internal.Oooo0_2 OooO0OO;
    @Nullable
    private Set OooO0Oo;
    private boolean OooO0o0;

    static ApiKey OooO0o(ClientSignInCallbacks signincallbacks) {
        return signincallbacks.OooO0O0;
    }

    static com.google.android.gms.common.api.OooO00o_2.OooOO0_2 OooO0o0(ClientSignInCallbacks signincallbacks) {
        return signincallbacks.OooO00o;
    }

    // The flag argument is ignored; the state is always set.
    static void OooO0oO(ClientSignInCallbacks signincallbacks, boolean flag) {
        // Marks that connecting has finished so a later account accessor can be passed to the
        // client.
        signincallbacks.OooO0o0 = true;
    }

    static void OooO0oo(ClientSignInCallbacks signincallbacks) {
        signincallbacks.OooO();
    }

    @WorkerThread
    private final void OooO() {
        // The client receives the accessor only when both the flag is set and an accessor has
        // arrived, whichever happens last.
        if (OooO0o0) {
            com.google.android.gms.common.internal.Oooo0_2 interfaceaccountaccessor = OooO0OO;
            if (interfaceaccountaccessor != null) {
                OooO00o.OooOOO(interfaceaccountaccessor, OooO0Oo);
            }
        }
    }

    public ClientSignInCallbacks(OooOOO_2 googleapimanager, com.google.android.gms.common.api.OooO00o_2.OooOO0_2 client, ApiKey apikey) {
        this.OooO0o = googleapimanager;
        OooO0OO = null;
        OooO0Oo = null;
        OooO0o0 = false;
        this.OooO00o = client;
        OooO0O0 = apikey;
    }

    @Override
    public final void OooO00o(@NonNull ConnectionResult connectionresult) {
        // The result is handled on the manager's handler rather than on the calling thread.
        OooOOO_2.OooOOOO(OooO0o).post(new oo0oOO0(this, connectionresult));
    }

    @Override
    @WorkerThread
    public final void onSignInSuccess(@Nullable com.google.android.gms.common.internal.Oooo0_2 accountAccessor, @Nullable Set set) {
        // A missing accessor or scope set is logged and turned into a failure with code 4 instead
        // of being stored.
        if (accountAccessor == null || set == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            onSignInFailed(new ConnectionResult(4));
            return;
        }
        OooO0OO = accountAccessor;
        OooO0Oo = set;
        OooO();
    }

    @Override
    @WorkerThread
    public final void onSignInFailed(ConnectionResult connectionresult) {
        // The manager for this key may already be removed; in that case the result is dropped.
        ClientConnection clientconnectionmanager = (ClientConnection) OooOOO_2.OooOoo(OooO0o).get(OooO0O0);
        if (clientconnectionmanager != null) {
            clientconnectionmanager.Oooo0O0(connectionresult);
        }
    }

    @Override
    @WorkerThread
    public final void onSignInConnectionSuspended(int i) {
        ClientConnection clientconnectionmanager = (ClientConnection) OooOOO_2.OooOoo(OooO0o).get(OooO0O0);
        if (clientconnectionmanager != null) {
            // When that state is set, the code is reported as a failure with code 17 instead of
            // being passed on.
            if (ClientConnection.Oooo0oo(clientconnectionmanager)) {
                clientconnectionmanager.Oooo0O0(new ConnectionResult(17));
            } else {
                clientconnectionmanager.OooO0oo(i);
            }
        }
    }
}
