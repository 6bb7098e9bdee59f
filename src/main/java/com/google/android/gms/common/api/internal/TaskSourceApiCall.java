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
    protected final com.google.android.gms.tasks.Oooo0_2 OooO0O0;

    public TaskSourceApiCall(int i, com.google.android.gms.tasks.Oooo0_2 source) {
        super(i);
        this.OooO0O0 = source;
    }

    @Override
    public void OooO0Oo(@NonNull o00000OO_2 holder, boolean flag) {
    }

    @Override
    public final void OooO00o(@NonNull Status status) {
        this.OooO0O0.OooO0Oo(new com.google.android.gms.common.api.OooO0O0_2(status));
    }

    @Override
    public final void OooO0O0(@NonNull Exception exc) {
        this.OooO0O0.OooO0Oo(exc);
    }

    protected abstract void OooO0oo(ClientConnection manager) throws RemoteException;

    @Override
    public final void OooO0OO(ClientConnection manager) throws DeadObjectException {
        try {
            // A dead remote object fails the task and is rethrown so the caller sees the lost
            // connection; other remote errors only fail the task, and runtime errors go to it as
            // they are.
            OooO0oo(manager);
        } catch (DeadObjectException e) {
            Status status = ApiCallRunner.OooO0o0(e);
            OooO00o(status);
            throw e;
        } catch (RemoteException e) {
            OooO00o(ApiCallRunner.OooO0o0(e));
        } catch (RuntimeException e) {
            this.OooO0O0.OooO0Oo(e);
        }
    }
}
