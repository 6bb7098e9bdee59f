/*
 * Routes a failed Status either to a resolution started from the stored activity or to the
 * subclass's unresolvable-failure handler, while successes go to onSuccess untouched. The activity
 * and request code are fixed at construction and used only when a status has a resolution. Because
 * onFailure is final, subclasses change behavior only through onUnresolvableFailure and onSuccess.
 */
package com.google.android.gms.common.api;

import annotation.Keep;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A helper class to resolve an error in the status, if present. If the failed status has a
 * resolution, the resolution is started; otherwise the failure is reported to
 * {@link #onUnresolvableFailure(Status)}. Successful results go to {@link #onSuccess(Result)}.
 */
public abstract class ResolvingResultCallbacks<R extends Result> extends ResultCallbacks<R> {
  private final Activity activity;
  /**
   * Forwarded unchanged to startResolutionForResult each time a resolution is started.
   */
  private final int requestCode;

  /**
   * Creates a new ResolvingResultCallbacks.
   *
   * @param activity the activity from which to start resolutions
   * @param requestCode the request code passed when starting a resolution
   */
  protected ResolvingResultCallbacks(@NonNull Activity activity, int requestCode) {
    // A null activity fails here at construction rather than later inside onFailure.
    Preconditions.checkNotNull(activity, "Activity must not be null");
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Keep
  @Override
  public final void onFailure(@NonNull Status status) {
    // Only statuses that carry a resolution are started; all others go straight to
    // onUnresolvableFailure.
    if (status.hasResolution()) {
      try {
        // When this call succeeds, neither onUnresolvableFailure nor onSuccess is called, so the
        // outcome is handled outside this class.
        status.startResolutionForResult(activity, requestCode);
      } catch (IntentSender.SendIntentException e) {
        // If the resolution intent cannot be sent, the original status is replaced by a new status
        // with code 8, so the caller does not see the first status.
        Log.e("ResolvingResultCallback", "Failed to start resolution", e);
        // 8 is the internal error status code
        onUnresolvableFailure(new Status(8));
      }
    } else {
      // The status is passed on as received, keeping its own code and resolution state.
      onUnresolvableFailure(status);
    }
  }

  /**
   * Called when there is an error that cannot be resolved, or whose resolution could not be
   * started.
   */
  public abstract void onUnresolvableFailure(@NonNull Status status);

  /** Called when the result has succeeded. */
  @Override
  public abstract void onSuccess(@NonNull R result);
}
