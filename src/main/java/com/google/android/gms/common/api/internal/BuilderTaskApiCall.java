/*
 * Task call that runs by handing the API client and the completion source to the function kept in
 * its builder.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

/**
 * Task call whose execution is delegated to the accept function taken from the listener holder.
 */
final class BuilderTaskApiCall extends TaskApiCall {
    /**
     * Read on every doExecute, so the function is fetched at execution time rather than at
     * construction.
     */
    final TaskApiCall.Builder builder;

    BuilderTaskApiCall(
            TaskApiCall.Builder listenerHolder, Feature[] features, boolean alwaysFail, int currentVersion) {
        // The features, fail flag and version go to the TaskApiCall base unchanged.
        super(features, alwaysFail, currentVersion);
        this.builder = listenerHolder;
    }

    @Override
    protected final void doExecute(com.google.android.gms.common.api.Api.AnyClient client,
            com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource) throws RemoteException {
        // Passes the completion source on, so the function itself must complete it.
        TaskApiCall.Builder.OooO0oO(builder).accept(client, taskCompletionSource);

    }
}
