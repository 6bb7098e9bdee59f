package com.google.android.gms.common.api.internal;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.TransformedResult;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Chains result transforms: each then() creates a child that receives either the transformed
 * result or the failure status.
 */
public final class TransformedResultImpl<R extends Result> extends TransformedResult<R> implements ResultCallback<R> {
    @Nullable
    private ResultTransform OooO00o;
    /**
     * Child created by then(); it is null until then() is called.
     */
    @Nullable
    private TransformedResultImpl OooO0O0;
    @Nullable
    private volatile ResultCallbacks OooO0OO;
    @Nullable
    private PendingResult OooO0Oo;
    private final Object OooO0o0;
    @Nullable
    private Status OooO0o;
    /**
     * Set once the transform is registered with the client, so registration happens at most once.
     */
    private boolean OooO;
    private final WeakReference OooO0oO;
    private final o0O00OO OooO0oo;

    public TransformedResultImpl(final WeakReference weakReference) {
        this.OooO00o = null;
        this.OooO0O0 = null;
        this.OooO0OO = null;
        this.OooO0Oo = null;
        this.OooO0o0 = new Object();
        this.OooO0o = null;
        this.OooO = false;
        Preconditions.checkNotNull(weakReference, "GoogleApiClient reference must not be null");
        this.OooO0oO = weakReference;
        final GoogleApiClient googleApiClient = (GoogleApiClient) weakReference.get();
        // Falls back to the main looper when the client has already been garbage collected.
        this.OooO0oo = new o0O00OO(this, (googleApiClient != null) ? googleApiClient.OooOOo() : Looper.getMainLooper());
    }

    static void OooO(final TransformedResultImpl transformedResultImpl, final Result result) {
        OooOOo0(result);
    }

    static ResultTransform OooO0Oo(final TransformedResultImpl transformedResultImpl) {
        return transformedResultImpl.OooO00o;
    }

    static TransformedResultImpl OooO0o(final TransformedResultImpl transformedResultImpl) {
        return transformedResultImpl.OooO0O0;
    }

    static o0O00OO OooO0o0(final TransformedResultImpl transformedResultImpl) {
        return transformedResultImpl.OooO0oo;
    }

    static Object OooO0oO(final TransformedResultImpl transformedResultImpl) {
        return transformedResultImpl.OooO0o0;
    }

    static WeakReference OooO0oo(final TransformedResultImpl transformedResultImpl) {
        return transformedResultImpl.OooO0oO;
    }

    static void OooOO0(final TransformedResultImpl transformedResultImpl, final Status status) {
        transformedResultImpl.OooOOO0(status);
    }

    /**
     * Called under the sync lock after any setup change; nothing happens until a transform or
     * callbacks exist.
     */
    @o00oO0O.OooO00o_2("syncToken")
    private final void OooOOO() {
        if (this.OooO00o == null && this.OooO0OO == null) {
            return;
        }
        final GoogleApiClient googleApiClient = (GoogleApiClient) this.OooO0oO.get();
        if (!this.OooO && this.OooO00o != null && googleApiClient != null) {
            googleApiClient.Oooo00o(this);
            this.OooO = true;
        }
        // A stored failure takes precedence: it is delivered at once and the pending result is not
        // watched.
        final Status pendingStatus = this.OooO0o;
        if (pendingStatus != null) {
            this.OooOOOO(pendingStatus);
            return;
        }
        final PendingResult pendingResult = this.OooO0Oo;
        if (pendingResult != null) {
            pendingResult.setResultCallback(this);
        }
    }

    /**
     * The failure is kept so that a later then() or andFinally() still receives it.
     */
    private final void OooOOO0(final Status pendingStatus) {
        synchronized (this.OooO0o0) {
            this.OooO0o = pendingStatus;
            this.OooOOOO(pendingStatus);
        }
    }

    /**
     * With a transform, onFailure must return a non-null status, which then propagates down the
     * chain; otherwise the callbacks get it only if the client is still alive.
     */
    private final void OooOOOO(final Status status) {
        synchronized (this.OooO0o0) {
            if (this.OooO00o != null) {
                final Status failure = Preconditions.checkNotNull(this.OooO00o.onFailure(status), "onFailure must not return null");
                Preconditions.checkNotNull(this.OooO0O0).OooOOO0(failure);
            } else if (this.OooOOOo()) {
                Preconditions.checkNotNull(this.OooO0OO).onFailure(status);
            }
        }
    }

    /**
     * Callbacks are invoked only while the client's weak reference still holds.
     */
    @o00oO0O.OooO00o_2("syncToken")
    private final boolean OooOOOo() {
        final GoogleApiClient googleApiClient = (GoogleApiClient) this.OooO0oO.get();
        return this.OooO0OO != null && googleApiClient != null;
    }

    /**
     * Release errors are logged and swallowed, so a bad result never breaks delivery.
     */
    private static final void OooOOo0(final Result result) {
        if (result instanceof Releasable) {
            try {
                ((Releasable)result).release();
            }
            catch (RuntimeException ex) {
                Log.w("TransformedResultImpl", "Unable to release ".concat(String.valueOf(result)), ex);
            }
        }
    }

    @Override
    public final void onResult(final Result result) {
        synchronized (this.OooO0o0) {
            // A failed result is released after its status is propagated, since nothing downstream
            // will use it.
            if (!result.getStatus().OooOooO()) {
                this.OooOOO0(result.getStatus());
                OooOOo0(result);
            } else if (this.OooO00o != null) {
                // Transforms run on a separate executor, not on the thread that delivers the
                // result.
                TransformExecutor.getExecutor().submit(new TransformRunnable(this, result));
            } else if (this.OooOOOo()) {
                Preconditions.checkNotNull(this.OooO0OO).onSuccess(result);
            }
        }
    }

    @Override
    public final void andFinally(@NonNull final ResultCallbacks<? super R> resultCallback) {
        synchronized (this.OooO0o0) {
            // then() and andFinally() are mutually exclusive and each can be used once; violating
            // either throws.
            Preconditions.OooOoO0(this.OooO0OO == null, "Cannot call andFinally() twice.");
            Preconditions.OooOoO0(this.OooO00o == null, "Cannot call then() and andFinally() on the same TransformedResult.");
            this.OooO0OO = resultCallback;
            this.OooOOO();
        }
    }

    @NonNull
    @Override
    public final <S extends Result> TransformedResult<S> then(@NonNull final ResultTransform<? super R, ? extends S> transform) {
        synchronized (this.OooO0o0) {
            Preconditions.OooOoO0(this.OooO00o == null, "Cannot call then() twice.");
            Preconditions.OooOoO0(this.OooO0OO == null, "Cannot call then() and andFinally() on the same TransformedResult.");
            this.OooO00o = transform;
            this.OooO0O0 = new TransformedResultImpl<>(this.OooO0oO);
            this.OooOOO();
            return this.OooO0O0;
        }
    }

    /**
     * Drops the callbacks, so later successes and failures are no longer delivered to them.
     */
    final void OooOO0O() {
        this.OooO0OO = null;
    }

    public final void OooOO0o(final PendingResult failureListener) {
        synchronized (this.OooO0o0) {
            this.OooO0Oo = failureListener;
            this.OooOOO();
        }
    }
}
