/*
 * Turns the Boolean result of an unregister task into a null success value, or into an
 * ApiException when the result is false. Callers therefore see an already-unregistered listener as
 * a failure rather than as a false value.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

final class UnregisterResultContinuation implements com.google.android.gms.tasks.Continuation {
    @Override
    public final Object then(@NonNull com.google.android.gms.tasks.Task task) throws Exception {
        // A false task result means the listener was already unregistered, and this is reported as
        // status 13.
        boolean removed = (boolean) task.getResult();
        if (!removed) {
            throw new com.google.android.gms.common.api.ApiException(new Status(13, "listener already unregistered"));
        }
        // A true result continues with a null value.
        return null;
    }
}
