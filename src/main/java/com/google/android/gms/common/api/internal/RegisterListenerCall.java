/*
 * Wraps a RegisterUnregisterMethods so that registering a listener can run as a task on a
 * ClientConnection. Both feature checks come from the register method. execute registers the
 * listener with the connection's client, passing the task source so registration completes it. It
 * then files the whole registration in the connection's listener map under the listener key.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

/**
 * Task that registers a listener through the registration's register method; the 3 passed to super
 * sets its kind.
 */
public final class RegisterListenerCall extends TaskSourceApiCall {
    public final RegisterUnregisterMethods registration;

    /**
     * The task source goes to the parent and is later handed to registerListener, which is what
     * completes it.
     */
    public RegisterListenerCall(final RegisterUnregisterMethods registration, final com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource) {
        super(3, taskCompletionSource);
        this.registration = registration;
    }

    /**
     * Intentionally empty: this task does nothing for this notification.
     */
    @Override
    public final void OooO0Oo(@NonNull final o00000OO_2 clientHandle, final boolean b) {
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(final ClientConnection clientConnectionManager) {
        return this.registration.register.shouldAutoResolveMissingFeatures();
    }

    @Override
    @Nullable
    public final Feature[] getRequiredFeatures(final ClientConnection clientConnectionManager) {
        return this.registration.register.getRequiredFeatures();
    }

    /**
     * If registerListener throws RemoteException, the exception propagates before anything is put
     * in the map.
     */
    @Override
    public final void execute(final ClientConnection clientConnectionManager) throws RemoteException {
        // The listener is registered first; only then is its key stored, so the unregister side
        // can find it later.
        this.registration.register.registerListener(clientConnectionManager.getClient(), this.taskSource);
        final ListenerHolder.ListenerKey listenerKey = this.registration.register.getListenerKey();
        // With no listener key, the registration is never put in the map and cannot be looked up
        // later.
        if (listenerKey != null) {
            // The whole RegisterUnregisterMethods is stored, not just the register method, so the
            // unregister method and postAction can be found by the same key.
            clientConnectionManager.getListenerHolders().put(listenerKey, this.registration);
        }
    }
}
