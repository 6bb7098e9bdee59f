/*
 * Implements a chainable result pipeline around a PendingResult. then() stores a transform and
 * creates a child node, andFinally() stores terminal callbacks, and setPendingResult supplies the
 * source. update() runs after each of these; once a transform or callbacks exist, it registers
 * with the client, then either replays a stored failure or subscribes to the pending result. A
 * successful result is transformed on TransformExecutor by TransformRunnable, whose outcome
 * returns through TransformedResultHandler. Failures pass through setFailure and deliverFailure,
 * which map them with onFailure and push them into the child. Mutable state is guarded by
 * syncToken, except callbacks, which is volatile so that clearCallbacks can run without the lock.
 */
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
import com.google.errorprone.annotations.concurrent.GuardedBy;

import java.lang.ref.WeakReference;

/**
 * Chains result transforms: each then() creates a child that receives either the transformed
 * result or the failure status.
 */
public final class TransformedResultImpl<R extends Result> extends TransformedResult<R> implements ResultCallback<R> {
    /**
     * Set once by then(). Its presence routes successes to the executor and failures through
     * onFailure.
     */
    @Nullable
    private ResultTransform transform;
    /**
     * Child created by then(); it is null until then() is called.
     */
    @Nullable
    private TransformedResultImpl child;
    @Nullable
    private volatile ResultCallbacks callbacks;
    /**
     * The source result set by setPendingResult; update() subscribes this object to it as its
     * ResultCallback.
     */
    @Nullable
    private PendingResult pendingResult;
    /**
     * Lock object for every synchronized block here, also exposed to package code through
     * getSyncToken.
     */
    private final Object syncToken;
    /**
     * Set only by setFailure and never cleared in this class; each call overwrites it, so the
     * newest failure is the one replayed later.
     */
    @Nullable
    private Status failureStatus;
    /**
     * Set once the transform is registered with the client, so registration happens at most once.
     */
    private boolean transformRegistered;
    /**
     * Only a weak reference to the client is kept; callback delivery, registration and the child's
     * looper all depend on it still resolving.
     */
    private final WeakReference clientRef;
    /**
     * Created in the constructor; TransformRunnable sends its outcome messages here.
     */
    private final TransformedResultHandler handler;

    public TransformedResultImpl(final WeakReference weakReference) {
        this.transform = null;
        this.child = null;
        this.callbacks = null;
        this.pendingResult = null;
        this.syncToken = new Object();
        this.failureStatus = null;
        this.transformRegistered = false;
        Preconditions.checkNotNull(weakReference, "GoogleApiClient reference must not be null");
        this.clientRef = weakReference;
        final GoogleApiClient googleApiClient = (GoogleApiClient) weakReference.get();
        // Falls back to the main looper when the client has already been garbage collected.
        this.handler = new TransformedResultHandler(this, (googleApiClient != null) ? googleApiClient.getLooper() : Looper.getMainLooper());
    }

    /**
     * Static bridge that TransformRunnable uses to release the transform input after it ran.
     */
    static void releaseResultOf(final TransformedResultImpl transformedResultImpl, final Result result) {
        releaseResult(result);
    }

    static ResultTransform getTransform(final TransformedResultImpl transformedResultImpl) {
        return transformedResultImpl.transform;
    }

    static TransformedResultImpl getChild(final TransformedResultImpl transformedResultImpl) {
        return transformedResultImpl.child;
    }

    static TransformedResultHandler getHandler(final TransformedResultImpl transformedResultImpl) {
        return transformedResultImpl.handler;
    }

    static Object getSyncToken(final TransformedResultImpl transformedResultImpl) {
        return transformedResultImpl.syncToken;
    }

    static WeakReference getClientRef(final TransformedResultImpl transformedResultImpl) {
        return transformedResultImpl.clientRef;
    }

    /**
     * Static entry point that lets package code fail this node through setFailure.
     */
    static void reportFailure(final TransformedResultImpl transformedResultImpl, final Status status) {
        transformedResultImpl.setFailure(status);
    }

    /**
     * Called under the sync lock after any setup change; nothing happens until a transform or
     * callbacks exist.
     */
    @GuardedBy("syncToken")
    private final void update() {
        if (this.transform == null && this.callbacks == null) {
            return;
        }
        final GoogleApiClient googleApiClient = (GoogleApiClient) this.clientRef.get();
        // Registration needs both a transform and a live client. If the client is gone, the flag
        // stays false and a later update() may try again.
        if (!this.transformRegistered && this.transform != null && googleApiClient != null) {
            googleApiClient.registerTransformedResult(this);
            this.transformRegistered = true;
        }
        // A stored failure takes precedence: it is delivered at once and the pending result is not
        // watched.
        final Status pendingStatus = this.failureStatus;
        if (pendingStatus != null) {
            this.deliverFailure(pendingStatus);
            return;
        }
        final PendingResult pendingResult = this.pendingResult;
        if (pendingResult != null) {
            // update() returned early when there was neither a transform nor callbacks, so the
            // pending result is subscribed only once the node has somewhere to send the result.
            pendingResult.setResultCallback(this);
        }
    }

    /**
     * The failure is kept so that a later then() or andFinally() still receives it.
     */
    private final void setFailure(final Status pendingStatus) {
        synchronized (this.syncToken) {
            this.failureStatus = pendingStatus;
            this.deliverFailure(pendingStatus);
        }
    }

    /**
     * With a transform, onFailure must return a non-null status, which then propagates down the
     * chain; otherwise the callbacks get it only if the client is still alive.
     */
    private final void deliverFailure(final Status status) {
        synchronized (this.syncToken) {
            if (this.transform != null) {
                // Example: status A goes through onFailure to give B, and B is stored on the
                // child, which passes it to its own transform or callbacks. The child exists here
                // because then() sets it together with transform.
                final Status failure = Preconditions.checkNotNull(this.transform.onFailure(status), "onFailure must not return null");
                Preconditions.checkNotNull(this.child).setFailure(failure);
            } else if (this.canDeliverCallbacks()) {
                Preconditions.checkNotNull(this.callbacks).onFailure(status);
            }
        }
    }

    /**
     * Callbacks are invoked only while the client's weak reference still holds.
     */
    @GuardedBy("syncToken")
    private final boolean canDeliverCallbacks() {
        final GoogleApiClient googleApiClient = (GoogleApiClient) this.clientRef.get();
        return this.callbacks != null && googleApiClient != null;
    }

    /**
     * Release errors are logged and swallowed, so a bad result never breaks delivery.
     */
    private static final void releaseResult(final Result result) {
        // Results that do not implement Releasable are left untouched.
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
        synchronized (this.syncToken) {
            // A failed result is released after its status is propagated, since nothing downstream
            // will use it.
            if (!result.getStatus().isSuccess()) {
                // setFailure takes syncToken again on the same thread, which Java monitors allow.
                this.setFailure(result.getStatus());
                releaseResult(result);
            } else if (this.transform != null) {
                // Transforms run on a separate executor, not on the thread that delivers the
                // result.
                TransformExecutor.getExecutor().submit(new TransformRunnable(this, result));
            } else if (this.canDeliverCallbacks()) {
                // Without a transform, a successful result goes straight to the callbacks on the
                // delivering thread, and only while the client is alive.
                Preconditions.checkNotNull(this.callbacks).onSuccess(result);
            }
        }
    }

    @Override
    public final void andFinally(@NonNull final ResultCallbacks<? super R> resultCallback) {
        synchronized (this.syncToken) {
            // then() and andFinally() are mutually exclusive and each can be used once; violating
            // either throws.
            Preconditions.checkState(this.callbacks == null, "Cannot call andFinally() twice.");
            Preconditions.checkState(this.transform == null, "Cannot call then() and andFinally() on the same TransformedResult.");
            this.callbacks = resultCallback;
            this.update();
        }
    }

    @NonNull
    @Override
    public final <S extends Result> TransformedResult<S> then(@NonNull final ResultTransform<? super R, ? extends S> transform) {
        synchronized (this.syncToken) {
            Preconditions.checkState(this.transform == null, "Cannot call then() twice.");
            Preconditions.checkState(this.callbacks == null, "Cannot call then() and andFinally() on the same TransformedResult.");
            this.transform = transform;
            // The child shares this node's weak client reference, so its handler uses the client's
            // looper, or the main looper if the client is already gone.
            this.child = new TransformedResultImpl<>(this.clientRef);
            // update() may replay a stored failure right away; that runs onFailure and fails the
            // child before the child is returned.
            this.update();
            return this.child;
        }
    }

    /**
     * Drops the callbacks, so later successes and failures are no longer delivered to them.
     */
    final void clearCallbacks() {
        // Written without taking syncToken; because the field is volatile, the next delivery on
        // any thread sees the null.
        this.callbacks = null;
    }

    public final void setPendingResult(final PendingResult pendingResult) {
        synchronized (this.syncToken) {
            // update() subscribes to the new pending result only if a transform or callbacks are
            // already set; otherwise subscription waits for then() or andFinally().
            this.pendingResult = pendingResult;
            this.update();
        }
    }
}
