/*
 * Base for API calls whose outcome completes a TaskCompletionSource. Subclasses implement execute,
 * and run wraps it so that every failure ends up as an exception on the task. Status failures are
 * wrapped in ApiException and other exceptions pass as they are. Because trySetException is used,
 * a task that is already complete keeps its first outcome.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * Wraps a call whose outcome goes to a task source; failures are routed into that source rather
 * than a result holder.
 */
abstract class TaskSourceApiCall extends FeatureCheckedApiCall {
    protected final com.google.android.gms.tasks.TaskCompletionSource taskSource;

    public TaskSourceApiCall(int i, com.google.android.gms.tasks.TaskCompletionSource source) {
        super(i);
        this.taskSource = source;
    }

    @Override
    public void OooO0Oo(@NonNull o00000OO_2 holder, boolean flag) {
    }

    @Override
    public final void failWithStatus(@NonNull Status status) {
        this.taskSource.trySetException(new com.google.android.gms.common.api.ApiException(status));
    }

    @Override
    public final void failWithException(@NonNull Exception exc) {
        this.taskSource.trySetException(exc);
    }

    protected abstract void execute(ClientConnection manager) throws RemoteException;

    @Override
    public final void run(ClientConnection manager) throws DeadObjectException {
        try {
            // A dead remote object fails the task and is rethrown so the caller sees the lost
            // connection; other remote errors only fail the task, and runtime errors go to it as
            // they are.
            execute(manager);
        } catch (DeadObjectException e) {
            // The exception is first turned into a Status, so the task fails with an ApiException
            // rather than the raw DeadObjectException.
            Status status = ApiCallRunner.statusFromException(e);
            failWithStatus(status);
            throw e;
        } catch (RemoteException e) {
            failWithStatus(ApiCallRunner.statusFromException(e));
        } catch (RuntimeException e) {
            this.taskSource.trySetException(e);
        }
    }
}
