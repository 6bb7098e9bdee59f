/*
 * Defines the state object that ClientStateManager delegates to. begin runs once after the manager
 * installs a new state. Every connect, disconnect, queued or executed call, and client callback
 * goes to whichever state is current.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionState {
    /**
     * Takes a call and returns one; the returned object is the one to use afterwards.
     */
    public abstract BaseImplementation.ApiMethodImpl enqueue(BaseImplementation.ApiMethodImpl call);

    /**
     * The manager clears its per-client results only when this returns true.
     */
    public abstract boolean disconnect();

    public abstract BaseImplementation.ApiMethodImpl execute(BaseImplementation.ApiMethodImpl call);

    public abstract void onConnected(@Nullable Bundle bundle);

    public abstract void onConnectionFailed(ConnectionResult connectionresult, com.google.android.gms.common.api.Api api, boolean flag);

    public abstract void begin();

    public abstract void onConnectionSuspended(int i);

    public abstract void connect();
}
