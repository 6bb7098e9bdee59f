/*
 * Abstract call that is run against a ClientConnection and then finished in one of three ways:
 * through OooO0Oo with a holder and flag, through failWithStatus, or through failWithException.
 * The static helper turns a RemoteException into a Status that can be passed to failWithStatus.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * Base class for internal API implementation classes that wrap api calls.
 */
public abstract class ApiCallRunner {
    /**
     * Public and final, so callers can read the type but it never changes after construction.
     */
    public final int type;

    /**
     * Status code 19 carrying the exception's simple class name and message, for example
     * "DeadObjectException: null" when there is no message.
     */
    static Status statusFromException(RemoteException exception) {
        // Uses the runtime class, so a DeadObjectException shows its own simple name rather than
        // RemoteException.
        return new Status(
                19,
                exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }

    /**
     * The type stays fixed for the life of the call; the unregister call passes 4.
     */
    public ApiCallRunner(final int type) {
        this.type = type;
    }

    /**
     * Runs the call.
     *
     * @throws DeadObjectException if the remote service died.
     */
    public abstract void run(ClientConnection handler) throws DeadObjectException;

    /**
     * Complete the underlying call, delivering the API call result.
     *
     * @param holder The result holder to deliver this result to.
     */
    public abstract void OooO0Oo(@NonNull o00000OO_2 holder, boolean flag);

    /**
     * Fail the underlying call, delivering the provided failure status.
     */
    public abstract void failWithStatus(@NonNull Status status);

    /**
     * Fail the underlying call, delivering the provided failure status due to the provided
     * exception.
     */
    public abstract void failWithException(@NonNull Exception exc);
}
