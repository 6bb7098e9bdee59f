/*
 * Drives a group of api clients through disconnected, connecting and connected phases by
 * delegating every call and callback to the current ConnectionState object. The transition methods
 * build a new state under the shared lock, call begin on it, and signal stateChanged so
 * blockingConnect callers re-check. Callback entry points take the lock themselves, while the
 * guarded methods expect the caller to hold it already. postTask and postException hand work to a
 * handler on the constructor's looper.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.errorprone.annotations.concurrent.GuardedBy;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Holds the connection state in state and replaces it only under lock; each replacement
 * enters the new state and then wakes every thread blocked on stateChanged.
 */
public final class ClientStateManager implements ApiClientConnection, ConnectionFailureCallbacks {
    private final Context context;
    final GoogleApiClientImpl clientImpl;
    private final Lock lock;
    private final com.google.android.gms.common.OooOO0O_2 apiAvailability;
    final ConnectionListener listener;
    /**
     * Maps client keys to clients; dump and getConnectionResult find a client here through an
     * api's client key.
     */
    final Map clients;
    /**
     * Per-key results that getConnectionResult reads when a client is not connected; disconnect
     * clears it only when the state's disconnect returns true.
     */
    final Map connectionResults = new HashMap();
    final Map apis;
    /**
     * Created from lock, so await, awaitNanos and signalAll on it are only legal while that lock
     * is held.
     */
    private final Condition stateChanged;
    @Nullable
    final com.google.android.gms.common.internal.ClientSettings clientSettings;
    @Nullable
    final com.google.android.gms.common.api.Api.AbstractClientBuilder signInClientBuilder;
    int OooOOOO;
    @NotOnlyInitialized
    private volatile ConnectionState state;
    @Nullable
    private ConnectionResult connectionResult = null;
    private final StateManagerHandler handler;

    public ClientStateManager(Context context, GoogleApiClientImpl clientImpl, Lock lock, Looper looper, com.google.android.gms.common.OooOO0O_2 availability, Map clientKeyMap, @Nullable com.google.android.gms.common.internal.ClientSettings clientSettings, Map apiMap, @Nullable com.google.android.gms.common.api.Api.AbstractClientBuilder signInClient, ArrayList clients, ConnectionListener listener) {
        this.context = context;
        this.lock = lock;
        this.apiAvailability = availability;
        this.clients = clientKeyMap;
        this.clientSettings = clientSettings;
        this.apis = apiMap;
        this.signInClientBuilder = signInClient;
        this.clientImpl = clientImpl;
        this.listener = listener;
        // Registers this manager with every element of the list; an element that is not a
        // ClientCallbacksForwarder throws ClassCastException.
        int count = clients.size();
        int index = 0;
        while (index < count) {
            ((ClientCallbacksForwarder) clients.get(index)).setHelper(this);
            index++;
        }
        this.handler = new StateManagerHandler(this, looper);
        this.stateChanged = lock.newCondition();
        // Starts in DisconnectedState, the same state type that transitionToDisconnected returns to.
        this.state = new DisconnectedState(this);
    }

    /**
     * Reads the volatile field without locking, so the caller may see a state that is replaced
     * right afterwards.
     */
    static ConnectionState getState(ClientStateManager manager) {
        return manager.state;
    }

    static Lock getLock(ClientStateManager manager) {
        return manager.lock;
    }

    /**
     * Clears the per-client results in connectionResults only when the current state's disconnect
     * returns true.
     */
    @Override
    @GuardedBy("lock")
    public final void disconnect() {
        if (this.state.disconnect()) {
            this.connectionResults.clear();
        }
    }

    /**
     * Starts the state, then blocks while it is ConnectingState; the caller holds the lock, and await
     * releases it during each wait.
     */
    @Override
    @GuardedBy("lock")
    public final ConnectionResult blockingConnect() {
        this.connect();
        // A loop rather than a single await, because a wakeup may be spurious or may come from a
        // transition that installs another ConnectingState.
        while (this.state instanceof ConnectingState) {
            try {
                this.stateChanged.await();
            } catch (InterruptedException ignored) {
                // Restores the interrupt flag so callers can still see it, then reports code 15
                // instead of waiting further.
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (this.state instanceof ConnectedState) {
            return ConnectionResult.RESULT_SUCCESS;
        }
        // A result stored by transitionToDisconnected takes precedence; if it is null, code 13 is returned instead.
        if (this.connectionResult != null) {
            return this.connectionResult;
        }
        return new ConnectionResult(13, null);
    }

    @Override
    @GuardedBy("lock")
    public final void connect() {
        this.state.connect();
    }

    /**
     * Unlike the methods marked "lock", this takes the lock itself before forwarding to the state;
     * onConnectionSuspended and onConnectionFailed do the same.
     */
    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        this.lock.lock();
        try {
            this.state.onConnected(bundle);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    @GuardedBy("lock")
    public final void OooO0o0() {
        if (this.state instanceof ConnectedState) {
            ((ConnectedState) this.state).OooOO0();
        }
    }

    /**
     * Empty body, so the call has no effect in any state.
     */
    @Override
    public final void OooO0oO() {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.lock.lock();
        try {
            this.state.onConnectionSuspended(cause);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Always false, whatever the request.
     */
    @Override
    public final boolean maybeSignIn(o0OOO0o_2 clientRequest) {
        return false;
    }

    @Override
    public final void dump(String prefix, @Nullable FileDescriptor fileDescriptor, PrintWriter printWriter, @Nullable String[] args) {
        printWriter.append(prefix).append("mState=").println(this.state);
        // Writes one section per api in apis, with its client found by key in clients and
        // indented two spaces deeper.
        Iterator iterator = this.apis.keySet().iterator();
        while (iterator.hasNext()) {
            String prefixString = String.valueOf(prefix);
            com.google.android.gms.common.api.Api api = (com.google.android.gms.common.api.Api) iterator.next();
            // checkNotNull on the client lookup makes the dump throw for an api whose key has no
            // client in clients, instead of skipping it.
            printWriter.append(prefix).append(api.getName()).println(":");
            ((com.google.android.gms.common.api.Api.Client) com.google.android.gms.common.internal.Preconditions.checkNotNull(this.clients.get(api.getClientKey()))).dump(prefixString.concat("  "), fileDescriptor, printWriter, args);
        }
    }

    /**
     * Null when the api's key is not in clients, or when its client is not connected and connectionResults
     * holds no result for it.
     */
    @Override
    @Nullable
    @GuardedBy("lock")
    public final ConnectionResult getConnectionResult(@NonNull com.google.android.gms.common.api.Api api) {
        ConnectionResult connectionResult = null;
        com.google.android.gms.common.api.Api.AnyClientKey clientKey = api.getClientKey();
        // Example: a connected client yields RESULT_SUCCESS even if connectionResults still holds
        // an earlier failure for its key, because the connected check comes first.
        if (this.clients.containsKey(clientKey)) {
            if (((com.google.android.gms.common.api.Api.Client) this.clients.get(clientKey)).isConnected()) {
                connectionResult = ConnectionResult.RESULT_SUCCESS;
            } else if (this.connectionResults.containsKey(clientKey)) {
                connectionResult = (ConnectionResult) this.connectionResults.get(clientKey);
            }
        }
        return connectionResult;
    }

    @Override
    @GuardedBy("lock")
    public final ConnectionResult blockingConnect(long timeout, TimeUnit timeUnit) {
        this.connect();
        // A zero or negative timeout skips waiting and returns code 14 at once if the state is
        // still ConnectingState.
        long timeoutNanos = timeUnit.toNanos(timeout);
        while (this.state instanceof ConnectingState) {
            try {
                // Time budget used up while still connecting
                if (timeoutNanos <= 0L) {
                    // The state's disconnect runs before code 14 is returned, and
                    // connectionResults is cleared if that disconnect returns true.
                    this.disconnect();
                    return new ConnectionResult(14, null);
                }
                // awaitNanos returns the time left, so a 1000 ns budget with 400 ns spent waits at
                // most 600 ns next round; spurious wakeups simply loop.
                timeoutNanos = this.stateChanged.awaitNanos(timeoutNanos);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (this.state instanceof ConnectedState) {
            return ConnectionResult.RESULT_SUCCESS;
        }
        if (this.connectionResult != null) {
            return this.connectionResult;
        }
        return new ConnectionResult(13, null);
    }

    @Override
    public final boolean isConnecting() {
        // Reads the volatile state without the lock, so the answer can be stale by the time the
        // caller acts on it.
        return this.state instanceof ConnectingState;
    }

    @Override
    @GuardedBy("lock")
    public final BaseImplementation.ApiMethodImpl enqueue(@NonNull BaseImplementation.ApiMethodImpl apiMethod) {
        // OooOOoo runs on the method before the state sees it, and the same object is returned
        // whatever the state does.
        apiMethod.OooOOoo();
        this.state.enqueue(apiMethod);
        return apiMethod;
    }

    @Override
    public final boolean isConnected() {
        return this.state instanceof ConnectedState;
    }

    /**
     * Moves to ConnectedState after notifying the callback handler; signalAll needs the lock held, so
     * it stays inside the try.
     */
    final void transitionToConnected() {
        this.lock.lock();
        try {
            // clientImpl.OoooO0 runs under the lock before the state is replaced, so it always
            // sees the previous state still installed.
            this.clientImpl.OoooO0();
            this.state = new ConnectedState(this);
            // begin runs before signalAll, so threads woken in blockingConnect find a state that
            // has already been started.
            this.state.begin();
            this.stateChanged.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    @GuardedBy("lock")
    public final BaseImplementation.ApiMethodImpl execute(@NonNull BaseImplementation.ApiMethodImpl apiMethod) {
        apiMethod.OooOOoo();
        // Unlike enqueue, this returns whatever the state's execute returns, which need not be the
        // object passed in.
        return this.state.execute(apiMethod);
    }

    /**
     * Begins a new ConnectingState attempt built from the settings, apis, availability, sign-in client,
     * lock and context given to the constructor.
     */
    final void transitionToConnecting() {
        this.lock.lock();
        try {
            // A fresh ConnectingState is built on every call; waiters woken by this signal see
            // ConnectingState again and go back to waiting.
            this.state = new ConnectingState(this, this.clientSettings, this.apis, this.apiAvailability, this.signInClientBuilder, this.lock, this.context);
            this.state.begin();
            this.stateChanged.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Message code 1 carries the task to StateManagerHandler on the constructor's looper, not the calling
     * thread.
     */
    final void postTask(StateGuardedTask lockedCallbackTask) {
        this.handler.sendMessage(this.handler.obtainMessage(1, lockedCallbackTask));
    }

    /**
     * The result is stored before waking waiters so both blockingConnect methods read it; a null result
     * makes them report code 13.
     */
    final void transitionToDisconnected(@Nullable ConnectionResult connectionResult) {
        this.lock.lock();
        try {
            this.connectionResult = connectionResult;
            // Each call builds a fresh DisconnectedState; woken waiters see neither connecting nor
            // connected and fall through to the stored result.
            this.state = new DisconnectedState(this);
            this.state.begin();
            this.stateChanged.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Message code 2 hands the exception to the same handler.
     */
    final void postException(RuntimeException exception) {
        this.handler.sendMessage(this.handler.obtainMessage(2, exception));
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult, @NonNull com.google.android.gms.common.api.Api api, boolean isOptional) {
        this.lock.lock();
        try {
            // isOptional is passed straight through; the state alone decides how an optional api's
            // failure is treated.
            this.state.onConnectionFailed(connectionResult, api, isOptional);
        } finally {
            this.lock.unlock();
        }
    }
}
