/*
 * Turns the result of a remote location settings check into the outcome of a TaskCompletionSource.
 * onSuccess branches on the returned status, and onFailure fails the task with an ApiException for
 * the status it is given.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LocationSettingsResultCallback implements com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder {
  private final TaskCompletionSource<LocationSettingsResponse> taskSource;

  public LocationSettingsResultCallback(TaskCompletionSource<LocationSettingsResponse> taskSource) {
    this.taskSource = taskSource;
  }

  /**
   * Success completes the task with the wrapped result; a status that needs a resolution fails it
   * with a resolvable error, and any other status fails it with a plain API error.
   */
  @Override
  public final void onSuccess(Object result) {
    // The cast expects the delivered object to be a LocationSettingsResult; any other type throws
    // ClassCastException here before the task is touched.
    LocationSettingsResult settingsResult = (LocationSettingsResult) result;

    Status status = settingsResult.getStatus();
    if (status.isSuccess()) {
      taskSource.setResult(new LocationSettingsResponse(settingsResult));
    } else if (status.hasResolution()) {
      // hasResolution is tested only after isSuccess has failed, so a successful status never
      // becomes an error. Callers can catch ResolvableApiException to start the resolution it
      // carries.
      taskSource.setException(new com.google.android.gms.common.api.ResolvableApiException(status));
    } else {
      taskSource.setException(new com.google.android.gms.common.api.ApiException(status));
    }
  }

  @Override
  public final void onFailure(Status status) {
    taskSource.setException(new com.google.android.gms.common.api.ApiException(status));
  }
}
