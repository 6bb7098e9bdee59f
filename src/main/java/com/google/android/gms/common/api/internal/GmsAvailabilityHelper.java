/*
 * Runs a Play services availability check for one activity and exposes the outcome as a task.
 * getInstance finds or creates the helper on the activity's lifecycle fragment, and the caller
 * waits on getTask. A resolution started with the inherited beginFailureResolution ends in one of
 * the two overrides. Success rechecks availability and either completes the task or starts another
 * resolution. Failure, or destruction of the host, fails the task. The TaskCompletionSource is the
 * shared state, and getInstance replaces it once it has finished.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.CancellationException;

/**
 * Exposes through getTask a task that finishes once Google Play services is available for the
 * activity.
 */
public final class GmsAvailabilityHelper
extends ErrorResolutionLifecycleCallback {
    /**
     * getInstance reassigns this once its task is complete. A caller that obtained the task
     * earlier keeps the old, finished task.
     */
    private com.google.android.gms.tasks.TaskCompletionSource taskSource = new com.google.android.gms.tasks.TaskCompletionSource<>();

    @Override
    public final void onDestroy() {
        // Destroying the host fails the pending task with a CancellationException, so waiters are
        // released.
        super.onDestroy();
        // trySetException does nothing if the task has already finished, so an earlier result or
        // failure is kept.
        this.taskSource.trySetException(new CancellationException("Host activity was destroyed before Google Play services could be made available."));
    }

    @Override
    protected final void onErrorResolutionFailed(ConnectionResult connectionResult, int requestCode) {
        String errorMessage = connectionResult.OooOOo();
        // Uses a default text when the result carries no message of its own.
        String statusMessage = errorMessage == null ? "Error connecting to Google Play services" : errorMessage;
        // The Status keeps the original result and its error code, so the ApiException reports the
        // same code the resolution failed with.
        this.taskSource.setException(new com.google.android.gms.common.api.ApiException(new Status(connectionResult, statusMessage, connectionResult.OooOOOo())));
    }

    @Override
    protected final void onErrorResolutionSucceeded() {
        Activity activity = this.mLifecycleFragment.getLifecycleActivity();
        // With no activity there is nothing to check against, so the task fails with status 8.
        if (activity == null) {
            this.taskSource.trySetException(new com.google.android.gms.common.api.ApiException(new Status(8)));
            return;
        }
        int availabilityCode = this.apiAvailability.isGooglePlayServicesAvailable(activity);
        // Code 0 completes the task with null; any other code starts resolution only if the task
        // has not finished yet.
        if (availabilityCode == 0) {
            this.taskSource.trySetResult(null);
        } else if (!this.taskSource.getTask().isComplete()) {
            // Example: if the recheck returns code 2, a new resolution starts with client id 0.
            // This repeats until the check returns 0 or a resolution fails.
            this.beginFailureResolution(new ConnectionResult(availabilityCode, null), 0);
        }
    }

    public final com.google.android.gms.tasks.Task getTask() {
        return this.taskSource.getTask();
    }

    private GmsAvailabilityHelper(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment, com.google.android.gms.common.GoogleApiAvailability.getInstance());
        // Registering under this tag lets getInstance find the same helper again for this lifecycle
        // fragment.
        this.mLifecycleFragment.addCallback("GmsAvailabilityHelper", this);
    }

    /**
     * Reuses the helper registered for the activity, or creates and registers a new one.
     */
    public static GmsAvailabilityHelper getInstance(@NonNull Activity activity) {
        LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(activity);
        // The lookup uses the same tag the constructor registers under, so each lifecycle fragment
        // holds at most one helper found this way.
        GmsAvailabilityHelper availabilityHelper = lifecycleFragment.getCallbackOrNull("GmsAvailabilityHelper", GmsAvailabilityHelper.class);
        if (availabilityHelper != null) {
            // A completed task cannot be reused, so start a fresh one
            if (availabilityHelper.taskSource.getTask().isComplete()) {
                availabilityHelper.taskSource = new com.google.android.gms.tasks.TaskCompletionSource<>();
            }
            return availabilityHelper;
        }
        return new GmsAvailabilityHelper(lifecycleFragment);
    }
}
