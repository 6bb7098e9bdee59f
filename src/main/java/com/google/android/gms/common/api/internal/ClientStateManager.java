package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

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
 * Holds the connection state in OooOOO0 and replaces it only under OooO0OO; each replacement
 * enters the new state and then wakes every thread blocked on OooO0Oo.
 */
public final class ClientStateManager implements ApiClientConnection, ConnectionFailureCallbacks {
    private final Context OooO0o0;
    final o00O000o OooOOOo;
    private final Lock OooO0OO;
    private final com.google.android.gms.common.OooOO0O_2 OooO0o;
    final ConnectionListener OooOOo0;
    final Map OooO0oo;
    final Map OooO = new HashMap();
    final Map OooOO0O;
    private final Condition OooO0Oo;
    @Nullable
    final com.google.android.gms.common.internal.OooOO0O_2 OooOO0;
    @Nullable
    final com.google.android.gms.common.api.OooO00o_2.OooO00o_3 OooOO0o;
    int OooOOOO;
    @NotOnlyInitialized
    private volatile ConnectionState OooOOO0;
    @Nullable
    private ConnectionResult OooOOO = null;
    private final StateManagerHandler OooO0oO;

    public ClientStateManager(Context context, o00O000o callbackHandler, Lock lock, Looper looper, com.google.android.gms.common.OooOO0O_2 availability, Map clientKeyMap, @Nullable com.google.android.gms.common.internal.OooOO0O_2 clientSettings, Map apiMap, @Nullable com.google.android.gms.common.api.OooO00o_2.OooO00o_3 signInClient, ArrayList clients, ConnectionListener listener) {
        this.OooO0o0 = context;
        this.OooO0OO = lock;
        this.OooO0o = availability;
        this.OooO0oo = clientKeyMap;
        this.OooOO0 = clientSettings;
        this.OooOO0O = apiMap;
        this.OooOO0o = signInClient;
        this.OooOOOo = callbackHandler;
        this.OooOOo0 = listener;
        int count = clients.size();
        int index = 0;
        while (index < count) {
            ((ClientCallbacksForwarder) clients.get(index)).setHelper(this);
            index++;
        }
        this.OooO0oO = new StateManagerHandler(this, looper);
        this.OooO0Oo = lock.newCondition();
        // Starts in o000O_2, the same state type that OooOo00 returns to.
        this.OooOOO0 = new o000O_2(this);
    }

    static ConnectionState OooO00o(ClientStateManager manager) {
        return manager.OooOOO0;
    }

    static Lock OooO0O0(ClientStateManager manager) {
        return manager.OooO0OO;
    }

    /**
     * Clears the per-client results in OooO only when the current state's OooO0oO returns true.
     */
    @Override
    @o00oO0O.OooO00o_2("lock")
    public final void OooO() {
        if (this.OooOOO0.OooO0oO()) {
            this.OooO.clear();
        }
    }

    /**
     * Starts the state, then blocks while it is o000O0O0_2; the caller holds the lock, and await
     * releases it during each wait.
     */
    @Override
    @o00oO0O.OooO00o_2("lock")
    public final ConnectionResult OooO0OO() {
        this.OooO0Oo();
        while (this.OooOOO0 instanceof o000O0O0_2) {
            try {
                this.OooO0Oo.await();
            } catch (InterruptedException ignored) {
                // Restores the interrupt flag so callers can still see it, then reports code 15
                // instead of waiting further.
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (this.OooOOO0 instanceof o0000O0O_2) {
            return ConnectionResult.o0000O0O;
        }
        // A result stored by OooOo00 takes precedence; if it is null, code 13 is returned instead.
        if (this.OooOOO != null) {
            return this.OooOOO;
        }
        return new ConnectionResult(13, null);
    }

    @Override
    @o00oO0O.OooO00o_2("lock")
    public final void OooO0Oo() {
        this.OooOOO0.OooO0OO();
    }

    /**
     * Unlike the methods marked "lock", this takes the lock itself before forwarding to the state;
     * OooO0oo and onConnectionFailed do the same.
     */
    @Override
    public final void OooO0o(@Nullable Bundle bundle) {
        this.OooO0OO.lock();
        try {
            this.OooOOO0.OooO00o(bundle);
        } finally {
            this.OooO0OO.unlock();
        }
    }

    @Override
    @o00oO0O.OooO00o_2("lock")
    public final void OooO0o0() {
        if (this.OooOOO0 instanceof o0000O0O_2) {
            ((o0000O0O_2) this.OooOOO0).OooOO0();
        }
    }

    @Override
    public final void OooO0oO() {
    }

    @Override
    public final void OooO0oo(int cause) {
        this.OooO0OO.lock();
        try {
            this.OooOOO0.OooO0o0(cause);
        } finally {
            this.OooO0OO.unlock();
        }
    }

    /**
     * Always false, whatever the request.
     */
    @Override
    public final boolean OooOO0(o0OOO0o_2 clientRequest) {
        return false;
    }

    @Override
    public final void OooOO0O(String prefix, @Nullable FileDescriptor fileDescriptor, PrintWriter printWriter, @Nullable String[] args) {
        printWriter.append(prefix).append("mState=").println(this.OooOOO0);
        // Writes one section per api in OooOO0O, with its client found by key in OooO0oo and
        // indented two spaces deeper.
        Iterator iterator = this.OooOO0O.keySet().iterator();
        while (iterator.hasNext()) {
            String prefixString = String.valueOf(prefix);
            com.google.android.gms.common.api.OooO00o_2 api = (com.google.android.gms.common.api.OooO00o_2) iterator.next();
            printWriter.append(prefix).append(api.OooO0Oo()).println(":");
            ((com.google.android.gms.common.api.OooO00o_2.OooOO0_2) com.google.android.gms.common.internal.o0ooOOo_2.OooOOo(this.OooO0oo.get(api.OooO0O0()))).OooOOOo(prefixString.concat("  "), fileDescriptor, printWriter, args);
        }
    }

    /**
     * Null when the api's key is not in OooO0oo, or when its client is not connected and OooO
     * holds no result for it.
     */
    @Override
    @Nullable
    @o00oO0O.OooO00o_2("lock")
    public final ConnectionResult OooOO0o(@NonNull com.google.android.gms.common.api.OooO00o_2 api) {
        ConnectionResult connectionResult = null;
        com.google.android.gms.common.api.OooO00o_2.OooO0OO clientKey = api.OooO0O0();
        if (this.OooO0oo.containsKey(clientKey)) {
            if (((com.google.android.gms.common.api.OooO00o_2.OooOO0_2) this.OooO0oo.get(clientKey)).isConnected()) {
                connectionResult = ConnectionResult.o0000O0O;
            } else if (this.OooO.containsKey(clientKey)) {
                connectionResult = (ConnectionResult) this.OooO.get(clientKey);
            }
        }
        return connectionResult;
    }

    @Override
    @o00oO0O.OooO00o_2("lock")
    public final ConnectionResult OooOOO(long timeout, TimeUnit timeUnit) {
        this.OooO0Oo();
        // A zero or negative timeout skips waiting and returns code 14 at once if the state is
        // still o000O0O0_2.
        long timeoutNanos = timeUnit.toNanos(timeout);
        while (this.OooOOO0 instanceof o000O0O0_2) {
            try {
                // Time budget used up while still connecting
                if (timeoutNanos <= 0L) {
                    this.OooO();
                    return new ConnectionResult(14, null);
                }
                // awaitNanos returns the time left, so a 1000 ns budget with 400 ns spent waits at
                // most 600 ns next round; spurious wakeups simply loop.
                timeoutNanos = this.OooO0Oo.awaitNanos(timeoutNanos);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (this.OooOOO0 instanceof o0000O0O_2) {
            return ConnectionResult.o0000O0O;
        }
        if (this.OooOOO != null) {
            return this.OooOOO;
        }
        return new ConnectionResult(13, null);
    }

    @Override
    public final boolean OooOOO0() {
        return this.OooOOO0 instanceof o000O0O0_2;
    }

    @Override
    @o00oO0O.OooO00o_2("lock")
    public final OooO_2.OooO00o_2 OooOOOO(@NonNull OooO_2.OooO00o_2 apiMethod) {
        // OooOOoo runs on the method before the state sees it, and the same object is returned
        // whatever the state does.
        apiMethod.OooOOoo();
        this.OooOOO0.OooO0o(apiMethod);
        return apiMethod;
    }

    @Override
    public final boolean OooOOOo() {
        return this.OooOOO0 instanceof o0000O0O_2;
    }

    /**
     * Moves to o0000O0O_2 after notifying the callback handler; signalAll needs the lock held, so
     * it stays inside the try.
     */
    final void OooOOo() {
        this.OooO0OO.lock();
        try {
            this.OooOOOo.OoooO0();
            this.OooOOO0 = new o0000O0O_2(this);
            this.OooOOO0.OooO0O0();
            this.OooO0Oo.signalAll();
        } finally {
            this.OooO0OO.unlock();
        }
    }

    @Override
    @o00oO0O.OooO00o_2("lock")
    public final OooO_2.OooO00o_2 OooOOo0(@NonNull OooO_2.OooO00o_2 apiMethod) {
        apiMethod.OooOOoo();
        return this.OooOOO0.OooO0oo(apiMethod);
    }

    /**
     * Begins a new o000O0O0_2 attempt built from the settings, apis, availability, sign-in client,
     * lock and context given to the constructor.
     */
    final void OooOOoo() {
        this.OooO0OO.lock();
        try {
            this.OooOOO0 = new o000O0O0_2(this, this.OooOO0, this.OooOO0O, this.OooO0o, this.OooOO0o, this.OooO0OO, this.OooO0o0);
            this.OooOOO0.OooO0O0();
            this.OooO0Oo.signalAll();
        } finally {
            this.OooO0OO.unlock();
        }
    }

    /**
     * Message code 1 carries the task to StateManagerHandler on the constructor's looper, not the calling
     * thread.
     */
    final void OooOo0(StateGuardedTask lockedCallbackTask) {
        this.OooO0oO.sendMessage(this.OooO0oO.obtainMessage(1, lockedCallbackTask));
    }

    /**
     * The result is stored before waking waiters so OooO0OO and OooOOO read it; a null result
     * makes them report code 13.
     */
    final void OooOo00(@Nullable ConnectionResult connectionResult) {
        this.OooO0OO.lock();
        try {
            this.OooOOO = connectionResult;
            this.OooOOO0 = new o000O_2(this);
            this.OooOOO0.OooO0O0();
            this.OooO0Oo.signalAll();
        } finally {
            this.OooO0OO.unlock();
        }
    }

    /**
     * Message code 2 hands the exception to the same handler.
     */
    final void OooOo0O(RuntimeException exception) {
        this.OooO0oO.sendMessage(this.OooO0oO.obtainMessage(2, exception));
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult, @NonNull com.google.android.gms.common.api.OooO00o_2 api, boolean isOptional) {
        this.OooO0OO.lock();
        try {
            this.OooOOO0.OooO0Oo(connectionResult, api, isOptional);
        } finally {
            this.OooO0OO.unlock();
        }
    }
}
