/*
 * Shares one bound service among several client ServiceConnections and forwards the platform's
 * connect and disconnect callbacks to every registered destination. The owning
 * ServiceConnectionSupervisor supplies the context, connection tracker, handler, lock and bind
 * timeout through its static accessors. bind sets the state to binding and asks the tracker to
 * bind with this object as the callback. On success it posts a message with what 1 and the spec as
 * its object, delayed by the bind timeout. onServiceConnected, onServiceDisconnected and unbind
 * each remove that message. The callbacks update binder, component name and state while holding
 * the supervisor's lock.
 */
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
final class ManagedServiceConnection implements ServiceConnection, o0o0Oo {

    /**
     * Maps each source connection to the destination that receives the forwarded callbacks;
     * re-adding a key replaces its value.
     */
    private final Map connections;

    /**
     * Connection state: 1 connected, 2 disconnected, 3 binding.
     */
    private int state;

    /**
     * True only while a bind call has succeeded and has not been undone by unbind.
     */
    private boolean bound;

    /**
     * Set by onServiceConnected and cleared by onServiceDisconnected; it is null before the first
     * connection and after any disconnect.
     */
    @Nullable
    private IBinder binder;

    /**
     * Keeps the last name reported by either callback, and is null until the first callback
     * arrives.
     */
    private ComponentName componentName;
    final ServiceConnectionSupervisor manager;
    /**
     * Used both to build the bind intent and as the object of the timeout message, so
     * removeMessages(1, spec) removes only the timeout that carries this spec.
     */
    private final ServiceBindingSpec spec;

    public ManagedServiceConnection(ServiceConnectionSupervisor manager, ServiceBindingSpec spec) {
        this.manager = manager;
        this.spec = spec;
        connections = new HashMap();
        // New instances start disconnected until bind is called.
        state = 2;    // aka DISCONNECTED
    }

    /**
     * Looks only at the registered connections and not at whether the service is bound or
     * connected.
     */
    public final boolean hasNoConnections() {
        return connections.isEmpty();
    }

    public final int getState() {
        return state;
    }

    public final ComponentName getComponentName() {
        return componentName;
    }

    @Nullable
    public final IBinder getBinder() {
        return binder;
    }

    /**
     * Add a destination ServiceConnection to collect messages from the source service.
     */
    public final void addServiceConnection(ServiceConnection sourceConnection, ServiceConnection destinationConnection, String str) {
        // The String argument is unused. Adding a destination does not replay an earlier
        // onServiceConnected, so a destination added after connect hears nothing until the next
        // callback.
        connections.put(sourceConnection, destinationConnection);
    }

    /**
     * Remove a destination ServiceConnection from collecting messages from the source service.
     */
    public final void removeServiceConnection(ServiceConnection connection, String str) {
        // Removes by source connection; the String argument is unused, and removing a key that is
        // not present changes nothing.
        connections.remove(connection);
    }

    /**
     * Trigger or retry a binding setup.
     */
    public final void bind(String str, @Nullable Executor executor) {
        // The state is set to binding before the bind attempt and drops back to 2 if the bind
        // fails.
        state = 3;   // aka BINDING

        // temporarily permit unsafe intent launches while binding
        StrictMode.VmPolicy currentThreadPolicy = StrictMode.getVmPolicy();
        // The policy is relaxed only when this check passes; the original policy is restored in
        // the finally block either way.
        if (com.google.android.gms.common.util.PlatformVersion.isAtLeastS()) {
            // The builder starts from the current policy, so the only change is
            // permitUnsafeIntentLaunch and every other rule still applies.
            StrictMode.VmPolicy allowAllPolicy = new StrictMode.VmPolicy.Builder(currentThreadPolicy)
                    .permitUnsafeIntentLaunch()
                    .build();
            StrictMode.setVmPolicy(allowAllPolicy);
        }

        // The tracker receives this object as the ServiceConnection, so the platform's callbacks
        // arrive at the methods below. If the bind call throws, state stays 3 and bound keeps its
        // old value, because the assignment never happens.
        try {
            // 4225 is the flag value passed to the bind call unchanged.
            bound = ServiceConnectionSupervisor.getConnectionTracker(manager)
                                    .bindService(ServiceConnectionSupervisor.getContext(manager),
                                             str,
                                             spec.getStartServiceIntent(ServiceConnectionSupervisor.getContext(manager)),
                                             this,
                                             4225,
                                             executor);

            if (bound) {
                // timeout check
                Message message = ServiceConnectionSupervisor.getHandler(manager).obtainMessage(1, spec);

                // The message is removed when either callback arrives or when unbind runs, so it
                // is delivered only if none of these happens within getBindTimeoutMillis.
                ServiceConnectionSupervisor.getHandler(manager)
                                .sendMessageDelayed(message, ServiceConnectionSupervisor.getBindTimeoutMillis(manager));
            } else {
                // binding failed
                state = 2; // aka DISCONNECTED

                try {
                    // Unbinding after a failed bind may throw IllegalArgumentException, which is
                    // ignored so the state stays disconnected.
                    ServiceConnectionSupervisor.getConnectionTracker(manager).unbindService(ServiceConnectionSupervisor.getContext(manager), this);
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

    /**
     * The String argument is unused. Unlike the failed-bind path, this unbindService call is not
     * wrapped in a catch, so if it throws, bound and state keep their previous values.
     */
    public final void unbind(String str) {
        // The pending timeout is cancelled before unbinding so it cannot fire for a connection
        // that is being torn down.
        ServiceConnectionSupervisor.getHandler(manager).removeMessages(1, spec);

        ServiceConnectionSupervisor.getConnectionTracker(manager).unbindService(ServiceConnectionSupervisor.getContext(manager), this);

        bound = false;

        state = 2; // aka DISCONNECTED
    }

    /**
     * Checks source keys only; a connection that is registered solely as a destination is not
     * found.
     */
    public final boolean containsServiceConnection(ServiceConnection connection) {
        return connections.containsKey(connection);
    }

    /**
     * Reflects only the result of the last bind or unbind, not whether onServiceConnected has
     * arrived; getState returns 1 only after that callback.
     */
    public final boolean isBound() {
        return bound;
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
        synchronized (ServiceConnectionSupervisor.getLock(manager)) {

            // The service has answered, so the pending bind timeout is cancelled before the
            // destinations are notified.
            ServiceConnectionSupervisor.getHandler(manager).removeMessages(1, spec);

            this.binder = binder;
            this.componentName = componentName;
            // Destinations are called in HashMap iteration order, which is unspecified, and every
            // destination receives the same componentName and binder.
            for (Object connection : connections.values()) {
                ((ServiceConnection)connection).onServiceConnected(componentName, binder);
            }

            // The state becomes connected only after every registered connection has been
            // notified.
            state = 1;  // aka CONNECTED
        }
    }

    /**
     * Calls {@link ServiceConnection#onServiceDisconnected} on every registered connection.
     *
     * @param componentName is the remote process endpoint.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ServiceConnectionSupervisor.getLock(manager)) {

            // A disconnect also cancels any pending bind timeout, so a timeout cannot follow a
            // callback that has already been delivered.
            ServiceConnectionSupervisor.getHandler(manager).removeMessages(1, spec);

            // The binder is cleared but the component name is kept, so getComponentName still returns the
            // last endpoint.
            binder = null;
            this.componentName = componentName;
            for (Object connection : connections.values()) {
                ((ServiceConnection)connection).onServiceDisconnected(componentName);
            }

            state = 2;  // aka DISCONNECTED
        }
    }

}
