/*
 * Applies a TransformedResultImpl's ResultTransform to a successful result on the transform
 * executor thread, and reports back through the owner's handler. It sends message 0 with the
 * PendingResult from onSuccess, or message 1 with the RuntimeException thrown. Afterwards it
 * releases the input result and unregisters the owner from the client, if the client is still
 * reachable.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.WorkerThread;

final class TransformRunnable implements Runnable {
    final TransformedResultImpl transformedResult;
    final com.google.android.gms.common.api.Result result;

    TransformRunnable(TransformedResultImpl owner, com.google.android.gms.common.api.Result request) {
        this.transformedResult = owner;
        this.result = request;
    }

    @Override
    @WorkerThread
    public final void run() {
        // The thread-local flag marks that a transform is running on this thread; finally always
        // resets it, even after an exception.
        ThreadLocal threadFlag;
        try {
            threadFlag = BasePendingResult.OooOOOo;
            threadFlag.set(Boolean.TRUE);
            // checkNotNull throws if the transform is missing; that exception goes out as message
            // 1, like any other RuntimeException from onSuccess.
            com.google.android.gms.common.api.PendingResult transformed = com.google.android.gms.common.internal.Preconditions.checkNotNull(TransformedResultImpl.getTransform(transformedResult)).onSuccess(result);
            // Message 0 carries the transformed result and message 1 carries the RuntimeException.
            TransformedResultImpl.getHandler(transformedResult).sendMessage(
                    TransformedResultImpl.getHandler(transformedResult).obtainMessage(0, transformed));
        } catch (RuntimeException e) {
            TransformedResultImpl.getHandler(transformedResult).sendMessage(
                    TransformedResultImpl.getHandler(transformedResult).obtainMessage(1, e));
        } finally {
            BasePendingResult.OooOOOo.set(Boolean.FALSE);
            // Cleanup runs on both the success and failure paths.
            TransformedResultImpl.releaseResultOf(transformedResult, result);
            com.google.android.gms.common.api.GoogleApiClient plugin = (com.google.android.gms.common.api.GoogleApiClient) TransformedResultImpl.getClientRef(transformedResult).get();
            // The reference can be cleared, so it is checked for null.
            if (plugin != null) {
                plugin.unregisterTransformedResult(transformedResult);
            }
        }
    }
}
