/*
 * Unregisters the listener stored under one key in the client connection's holder map, and answers
 * feature queries from the register half of that same holder. execute removes the holder first and
 * completes the task with false when there is none. Otherwise it hands the task source to the
 * unregister step and then clears the register side's listener. The two feature methods only read
 * the map, so calling them before execute changes nothing.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

/**
 * Call type 4 unregisters a listener by key and completes the task with the outcome.
 */
public final class UnregisterListenerCall extends TaskSourceApiCall {
    /**
     * Key into the connection's listener-holder map; execute removes its entry, and the feature
     * methods only look it up.
     */
    public final ListenerHolder.ListenerKey listenerKey;

    public UnregisterListenerCall(
            ListenerHolder.ListenerKey listenerKey, com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource) {
        super(4, taskCompletionSource);
        this.listenerKey = listenerKey;
    }

    /**
     * Empty override: this call takes no action for OooO0Oo.
     */
    @Override
    public final void OooO0Oo(@NonNull o00000OO_2 holder, boolean flag) {
    }

    /**
     * Removes and unregisters the listener for the key; reports false when none was registered.
     */
    @Override
    public final void execute(ClientConnection clientConnectionManager)
            throws RemoteException {
        // The holder is removed before unregistering, so a second call for the same key finds
        // nothing and reports false.
        RegisterUnregisterMethods listenerHolder =
                (RegisterUnregisterMethods) clientConnectionManager.getListenerHolders().remove(listenerKey);
        if (listenerHolder == null) {
            this.taskSource.trySetResult(Boolean.FALSE);
            // Returning here means neither unregisterListener nor clearListener runs for a key
            // with no holder.
            return;
        }
        com.google.android.gms.common.api.Api.Client client = clientConnectionManager.getClient();
        com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = this.taskSource;
        // Unregistering receives the same task source, so it completes the task itself; nothing
        // here sets true.
        listenerHolder.unregister.unregisterListener(client, taskCompletionSource);
        // Runs only after unregisterListener returns; if that throws RemoteException, the register
        // side's listener is not cleared, although the holder is already out of the map.
        listenerHolder.register.clearListener();
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ClientConnection clientConnectionManager) {
        RegisterUnregisterMethods listenerHolder =
                (RegisterUnregisterMethods) clientConnectionManager.getListenerHolders().get(listenerKey);
        // False both when no holder is registered for the key and when the holder's own check says
        // no.
        return (listenerHolder == null || !listenerHolder.register.shouldAutoResolveMissingFeatures())
                ? false
                : true;
    }

    @Nullable
    @Override
    public final Feature[] getRequiredFeatures(ClientConnection clientConnectionManager) {
        RegisterUnregisterMethods listenerHolder =
                (RegisterUnregisterMethods) clientConnectionManager.getListenerHolders().get(listenerKey);
        // Null when no holder is registered for the key.
        return listenerHolder == null ? null : listenerHolder.register.getRequiredFeatures();
    }
}
