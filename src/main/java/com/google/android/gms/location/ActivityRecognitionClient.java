/*
 * Each public method puts its arguments into a RemoteCall object, builds a TaskApiCall around it
 * with a method key, and passes it to a submit method inherited from ApiClient, returning the
 * Task<Void> that comes back. The call object decides when that Task completes.
 * RequestActivityUpdatesCall and RemoveActivityUpdatesCall set a null result right after their
 * remote call returns. The transition and sleep calls instead hand the task to a callback that the
 * service answers later. The only client state read here is the inherited attribution tag, which
 * is copied onto an ActivityTransitionRequest before that request is submitted.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

/**
 * A client for activity recognition requests, backed by the location API.
 */
public class ActivityRecognitionClient extends ApiClient<Api.ApiOptions.NoOptions> {
  /**
   * Constant zero exposed by this client; nothing in this class reads it.
   */
  public static final int OooOO0O = 0;

  public ActivityRecognitionClient(@NonNull Activity activity) {
    // Both constructors bind to the same location API descriptor with no per-call options, so
    // clients from an activity or a context differ only in what they are bound to.
    super(activity, LocationServices.API, Api.ApiOptions.NO_OPTIONS, ApiClient.Settings.DEFAULT_SETTINGS);
  }

  /**
   * Takes any Context, for callers such as services or receivers that have no Activity to pass.
   */
  public ActivityRecognitionClient(@NonNull Context context) {
    super(context, LocationServices.API, Api.ApiOptions.NO_OPTIONS, ApiClient.Settings.DEFAULT_SETTINGS);
  }

  /**
   * Submits a write call for {@code pendingIntent} (method key 2406).
   *
   * @param pendingIntent The PendingIntent handed to the remote call.
   */
  @NonNull
  @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
  public Task<Void> removeActivityTransitionUpdates(@NonNull PendingIntent pendingIntent) {
    // The task completes with null once the remote call returns; the number 2406 is the method key
    // attached to this call.
    return submitStreamTask(
        TaskApiCall.builder()
            .run(new RemoveActivityTransitionUpdatesCall(pendingIntent))
            .setMethodKey(2406)
            .build());
  }

  /**
   * Submits a write call for {@code pendingIntent} (method key 2411).
   *
   * @param pendingIntent The PendingIntent handed to the remote call.
   */
  @NonNull
  public Task<Void> removeSleepSegmentUpdates(@NonNull PendingIntent pendingIntent) {
    // Unlike the other calls, this one has no permission annotation; it is sent as a write call
    // under method key 2411.
    return submitStreamTask(
        TaskApiCall.builder()
            .run(new RemoveSleepSegmentUpdatesCall(pendingIntent))
            .setMethodKey(2411)
            .build());
  }

  /**
   * Registers activity transition updates for the request, delivered to the PendingIntent, under
   * method key 2405.
   */
  @NonNull
  @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
  public Task<Void> requestActivityTransitionUpdates(
      @NonNull ActivityTransitionRequest request, @NonNull PendingIntent pendingIntent) {
    // Tag the request with this client's attribution before sending it.
    request.setAttributionTag(getAttributionTag());

    // The request must already carry the attribution tag set just above, since the remote call
    // sends the request object as it is.
    return submitStreamTask(
        TaskApiCall.builder()
            .run(new RequestActivityTransitionUpdatesCall(request, pendingIntent))
            .setMethodKey(2405)
            .build());
  }

  /**
   * Submits a write call carrying {@code intervalMillis} and {@code pendingIntent} (method key
   * 2401).
   */
  @NonNull
  @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
  public Task<Void> requestActivityUpdates(long intervalMillis, @NonNull PendingIntent pendingIntent) {
    // Sends the interval and the PendingIntent together under method key 2401; the interval is
    // passed through unchecked.
    return submitStreamTask(
        TaskApiCall.builder()
            .run(new RequestActivityUpdatesCall(intervalMillis, pendingIntent))
            .setMethodKey(2401)
            .build());
  }

  /**
   * Registers sleep segment updates; the only method here that checks its argument and sends
   * through the other submit path.
   */
  @NonNull
  @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
  public Task<Void> requestSleepSegmentUpdates(
      @NonNull PendingIntent pendingIntent, @NonNull SleepSegmentRequest sleepSegmentRequest) {
    // Fails right away on a null PendingIntent, before any task is created.
    Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.");

    // Unlike its siblings, this uses the other submit path and declares a required feature, so it
    // cannot run where that feature is absent.
    return submitReadTask(
        TaskApiCall.builder()
            .run(new RequestSleepSegmentUpdatesCall(this, pendingIntent, sleepSegmentRequest))
            .setFeatures(LocationFeatures.SLEEP_SEGMENT_REQUEST)
            .setMethodKey(2410)
            .build());
  }

  /**
   * RemoveActivityUpdatesCall calls removeActivityUpdates on the location client and then
   * completes the task with null, so the returned Task succeeds only after that remote call has
   * returned. The PendingIntent is not checked here: unlike in requestSleepSegmentUpdates, a null
   * value is not rejected and is handed to the remote call as given.
   */
  @NonNull
  @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
  public Task<Void> removeActivityUpdates(@NonNull PendingIntent pendingIntent) {
    // Sends the PendingIntent alone under method key 2402.
    return submitStreamTask(
        TaskApiCall.builder()
            .run(new RemoveActivityUpdatesCall(pendingIntent))
            .setMethodKey(2402)
            .build());
  }
}
