/*
 * Tracks at most one connection failure awaiting resolution and reports its outcome to subclasses.
 * beginFailureResolution stores the failure and posts a ResolveErrorRunnable to the main looper.
 * That runnable starts an activity or dialog whose outcome returns through onActivityResult,
 * onCancel or a success callback. Both outcome paths clear the stored failure before notifying the
 * subclass, so a new failure can be accepted afterwards. onCreate and onSaveInstanceState carry
 * the pending failure across activity recreation, and onStart and onStop toggle the started flag
 * that the runnable checks.
 */
package com.google.android.gms.common.api.internal;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lifecycle callback that keeps track of a pending connection error resolution, also across
 * saved instance state, and reports whether it succeeded or failed.
 */
public abstract class ErrorResolutionLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    /**
     * Used here to recheck availability after the error dialog returns, and by
     * ResolveErrorRunnable to choose how to resolve.
     */
    protected final com.google.android.gms.common.GoogleApiAvailability apiAvailability;
    private final Handler handler;
    /**
     * Volatile because onStart and onStop write it while ResolveErrorRunnable reads it when the
     * posted work runs.
     */
    protected volatile boolean started;
    /**
     * Holds the ConnectionFailure being resolved, or null when none is pending. Only a null value
     * lets beginFailureResolution store a new failure.
     */
    protected final AtomicReference pendingFailure = new AtomicReference(null);

    @VisibleForTesting
    ErrorResolutionLifecycleCallback(LifecycleFragment lifecycleFragment, com.google.android.gms.common.GoogleApiAvailability availability) {
        super(lifecycleFragment);
        // The handler is on the main looper, so resolution work always runs on the main thread.
        this.handler = new com.google.android.gms.internal.base.BaseHandler(Looper.getMainLooper());
        this.apiAvailability = availability;
    }

    /**
     * The failure is cleared before the subclass is notified, so a subclass that starts a new
     * resolution from inside the callback is not blocked by the old one.
     */
    private final void failResolution(ConnectionResult connectionResult, int clientId) {
        this.pendingFailure.set(null);
        onErrorResolutionFailed(connectionResult, clientId);
    }

    private final void succeedResolution() {
        this.pendingFailure.set(null);
        onErrorResolutionSucceeded();
    }

    /**
     * These static bridges let ResolveErrorRunnable and ResolutionSucceededCallback reach the
     * private outcome methods.
     */
    static void reportFailure(ErrorResolutionLifecycleCallback callback, ConnectionResult connectionResult, int clientId) {
        callback.failResolution(connectionResult, clientId);
    }

    /**
     * Returns -1 when nothing is pending, so callers always get an int client id.
     */
    private static final int getFailingClientId(@Nullable ConnectionFailure pendingResolution) {
        if (pendingResolution == null) {
            return -1;
        }
        return pendingResolution.getClientId();
    }

    static void reportSuccess(ErrorResolutionLifecycleCallback callback) {
        callback.succeedResolution();
    }

    // Request code 1 is the resolution activity, 2 the error dialog.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The pending failure is read once, so every branch below works from the same snapshot.
        ConnectionFailure pendingResolution = (ConnectionFailure) this.pendingFailure.get();
        // Request code 2 with services now available counts as success; code 18 still pending on
        // both sides keeps waiting.
        if (requestCode != 1) {
            if (requestCode == 2) {
                int availability = this.apiAvailability.isGooglePlayServicesAvailable(getActivity());
                if (availability == 0) {
                    succeedResolution();
                    return;
                } else if (pendingResolution == null || (pendingResolution.getConnectionResult().OooOOOo() == 18 && availability == 18)) {
                    return;
                }
            }
        } else {
            // RESULT_OK from the resolution activity counts as success; a cancel reports failure,
            // with code 13 unless the intent carries a detail code.
            if (resultCode == -1) {
                succeedResolution();
                return;
            }
            if (resultCode == 0) {
                if (pendingResolution != null) {
                    // The new result carries the pending result's string form as its message, and
                    // the client id comes from the pending entry.
                    ConnectionResult connectionResult = new ConnectionResult(intent != null ? intent.getIntExtra("<<ResolutionFailureErrorDetail>>", 13) : 13, null, pendingResolution.getConnectionResult().toString());
                    failResolution(connectionResult, getFailingClientId(pendingResolution));
                }
                return;
            }
        }
        // Any other result code or request code fails with the original pending error.
        if (pendingResolution != null) {
            failResolution(pendingResolution.getConnectionResult(), pendingResolution.getClientId());
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            ConnectionFailure pendingResolution;
            AtomicReference atomicReference = this.pendingFailure;
            // Restores only what onSaveInstanceState saved; a missing client id becomes -1, which the subclass
            // reports as having no failing client.
            if (bundle.getBoolean("resolving_error", false)) {
                // Only the status code and the resolution PendingIntent are rebuilt into the
                // ConnectionResult, because those are the only result fields onSaveInstanceState
                // writes.
                pendingResolution = new ConnectionFailure(new ConnectionResult(bundle.getInt("failed_status"), (PendingIntent) bundle.getParcelable("failed_resolution")), bundle.getInt("failed_client_id", -1));
            } else {
                pendingResolution = null;
            }
            // A bundle saved with no pending failure resets the reference to null. A null bundle
            // leaves the reference unchanged.
            atomicReference.set(pendingResolution);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ConnectionFailure pendingResolution = (ConnectionFailure) this.pendingFailure.get();
        // Saves the pending resolution so it survives recreation; with nothing pending no keys are
        // written.
        if (pendingResolution != null) {
            bundle.putBoolean("resolving_error", true);
            bundle.putInt("failed_client_id", pendingResolution.getClientId());
            bundle.putInt("failed_status", pendingResolution.getConnectionResult().OooOOOo());
            bundle.putParcelable("failed_resolution", pendingResolution.getConnectionResult().OooOo0O());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.started = false;
    }

    /**
     * Called after the failure has already been cleared. clientId may be -1 if nothing was
     * pending, for example after onCancel.
     */
    protected abstract void onErrorResolutionFailed(ConnectionResult connectionResult, int clientId);

    protected abstract void onErrorResolutionSucceeded();

    public final void beginFailureResolution(ConnectionResult connectionResult, int clientId) {
        ConnectionFailure pendingResolution = new ConnectionFailure(connectionResult, clientId);
        // Only the first error is kept: if another resolution is already pending, this one is
        // dropped.
        while (!this.pendingFailure.compareAndSet(null, pendingResolution)) {
            // When the CAS fails but the reference has become null again in the meantime, the loop
            // retries instead of dropping the new failure.
            if (this.pendingFailure.get() != null) {
                return;
            }
        }
        // Resolution always runs later on the main looper, never inside this call, and only the
        // failure stored by this call is posted.
        this.handler.post(new ResolveErrorRunnable(this, pendingResolution));
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog counts as failure with code 13; with nothing pending the client id
        // is -1.
        failResolution(new ConnectionResult(13, null), getFailingClientId((ConnectionFailure) this.pendingFailure.get()));
    }
}
