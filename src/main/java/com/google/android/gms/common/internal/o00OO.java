package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Manages a connection with the service using an underlying connection {@link ServiceConnection}.
 */
final class o00OO implements ServiceConnection, o0o0Oo {

    /**
     * Maps each source connection to the destination that receives the forwarded callbacks;
     * re-adding a key replaces its value.
     */
    private final Map oo000o;

    /**
     * Connection state: 1 connected, 2 disconnected, 3 binding.
     */
    private int o00oO0o;

    /**
     * True only while a bind call has succeeded and has not been undone by OooO0oO.
     */
    private boolean o00oO0O;

    @Nullable
    private IBinder o0ooOO0;

    private ComponentName o0ooOoO;
    final o00OOO0O o0OOO0o;
    private final o00OO0OO o0ooOOo;

    public o00OO(o00OOO0O manager, o00OO0OO spec) {
        this.o0OOO0o = manager;
        this.o0ooOOo = spec;
        oo000o = new HashMap();
        // New instances start disconnected until OooO0o0 is called.
        o00oO0o = 2;    // aka DISCONNECTED
    }

    public final boolean OooO() {
        return oo000o.isEmpty();
    }

    public final int OooO00o() {
        return o00oO0o;
    }

    public final ComponentName OooO0O0() {
        return o0ooOoO;
    }

    @Nullable
    public final IBinder OooO0OO() {
        return o0ooOO0;
    }

    /**
     * Add a destination ServiceConnection to collect messages from the source service.
     */
    public final void OooO0Oo(ServiceConnection sourceConnection, ServiceConnection destinationConnection, String str) {
        oo000o.put(sourceConnection, destinationConnection);
    }

    /**
     * Remove a destination ServiceConnection from collecting messages from the source service.
     */
    public final void OooO0o(ServiceConnection connection, String str) {
        oo000o.remove(connection);
    }

    /**
     * Trigger or retry a binding setup.
     */
    public final void OooO0o0(String str, @Nullable Executor executor) {
        // The state is set to binding before the bind attempt and drops back to 2 if the bind
        // fails.
        o00oO0o = 3;   // aka BINDING

        // temporarily permit unsafe intent launches while binding
        StrictMode.VmPolicy currentThreadPolicy = StrictMode.getVmPolicy();
        // The policy is relaxed only when this check passes; the original policy is restored in
        // the finally block either way.
        if (com.google.android.gms.common.util.o0ooOOo_2.OooOOo()) {
            StrictMode.VmPolicy allowAllPolicy = new StrictMode.VmPolicy.Builder(currentThreadPolicy)
                    .permitUnsafeIntentLaunch()
                    .build();
            StrictMode.setVmPolicy(allowAllPolicy);
        }

        try {
            // 4225 is the flag value passed to the bind call unchanged.
            o00oO0O = o00OOO0O.OooOOo(o0OOO0o)
                                    .OooO0o0(o00OOO0O.OooOOOo(o0OOO0o),
                                             str,
                                             o0ooOOo.OooO0O0(o00OOO0O.OooOOOo(o0OOO0o)),
                                             this,
                                             4225,
                                             executor);

            if (o00oO0O) {
                // timeout check
                Message message = o00OOO0O.OooOOo0(o0OOO0o).obtainMessage(1, o0ooOOo);

                o00OOO0O.OooOOo0(o0OOO0o)
                                .sendMessageDelayed(message, o00OOO0O.OooOOOO(o0OOO0o));
            } else {
                // binding failed
                o00oO0o = 2; // aka DISCONNECTED

                try {
                    // Unbinding after a failed bind may throw IllegalArgumentException, which is
                    // ignored so the state stays disconnected.
                    o00OOO0O.OooOOo(o0OOO0o).OooO0OO(o00OOO0O.OooOOOo(o0OOO0o), this);
                } catch (IllegalArgumentException illegalArgumentException) {
                    // ignored
                }
            }
        } finally {
            // Restored in finally so an exception during binding cannot leave the relaxed policy
            // in place.
            StrictMode.setVmPolicy(currentThreadPolicy);
        }
    }

    public final void OooO0oO(String str) {
        o00OO0OO spec = this.o0ooOOo;

        // The pending timeout is cancelled before unbinding so it cannot fire for a connection
        // that is being torn down.
        o00OOO0O.OooOOo0(o0OOO0o).removeMessages(1, spec);

        o00OOO0O.OooOOo(o0OOO0o).OooO0OO(o00OOO0O.OooOOOo(o0OOO0o), this);

        o00oO0O = false;

        o00oO0o = 2; // aka DISCONNECTED
    }

    public final boolean OooO0oo(ServiceConnection connection) {
        return oo000o.containsKey(connection);
    }

    public final boolean OooOO0() {
        return o00oO0O;
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // A dead binding is handled exactly like a disconnect.
        onServiceDisconnected(name);
    }

    /**
     * Calls {@link ServiceConnection#onServiceConnected} on every registered connection.
     */
    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        // Holds the manager lock while fanning out, so connections cannot be added or removed
        // during the loop.
        synchronized (o00OOO0O.OooOOoo(o0OOO0o)) {

            o00OOO0O.OooOOo0(o0OOO0o).removeMessages(1, o0ooOOo);

            this.o0ooOO0 = binder;
            this.o0ooOoO = componentName;
            for (Object connection : oo000o.values()) {
                ((ServiceConnection)connection).onServiceConnected(componentName, binder);
            }

            // The state becomes connected only after every registered connection has been
            // notified.
            o00oO0o = 1;  // aka CONNECTED
        }
    }

    /**
     * Calls {@link ServiceConnection#onServiceDisconnected} on every registered connection.
     *
     * @param componentName is the remote process endpoint.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (o00OOO0O.OooOOoo(o0OOO0o)) {

            o00OOO0O.OooOOo0(o0OOO0o).removeMessages(1, o0ooOOo);

            // The binder is cleared but the component name is kept, so OooO0O0 still returns the
            // last endpoint.
            o0ooOO0 = null;
            this.o0ooOoO = componentName;
            for (Object connection : oo000o.values()) {
                ((ServiceConnection)connection).onServiceDisconnected(componentName);
            }

            o00oO0o = 2;  // aka DISCONNECTED
        }
    }

}
