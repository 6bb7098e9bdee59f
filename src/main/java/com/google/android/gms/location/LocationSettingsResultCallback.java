package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LocationSettingsResultCallback implements com.google.android.gms.common.api.internal.OooO_2.OooO0O0_2 {
  private final TaskCompletionSource<LocationSettingsResponse> taskSource;

  public LocationSettingsResultCallback(TaskCompletionSource<LocationSettingsResponse> taskSource) {
    this.taskSource = taskSource;
  }

  /**
   * Success completes the task with the wrapped result; a status that needs a resolution fails it
   * with a resolvable error, and any other status fails it with a plain API error.
   */
  @Override
  public final void OooO00o(Object result) {
    LocationSettingsResult settingsResult = (LocationSettingsResult) result;

    Status status = settingsResult.OooOo0o();
    if (status.OooOooO()) {
      taskSource.setResult(new LocationSettingsResponse(settingsResult));
    } else if (status.OooOoO0()) {
      taskSource.setException(new com.google.android.gms.common.api.ResolvableApiException(status));
    } else {
      taskSource.setException(new com.google.android.gms.common.api.ApiException(status));
    }
  }

  @Override
  public final void OooO0O0(Status status) {
    taskSource.setException(new com.google.android.gms.common.api.ApiException(status));
  }
}
