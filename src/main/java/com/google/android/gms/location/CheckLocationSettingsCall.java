/*
 * Carries a LocationSettingsRequest to the location client's checkLocationSettings and hands the
 * task to a LocationSettingsResultCallback. That callback later completes the task with a
 * LocationSettingsResponse or fails it with an ApiException, depending on the returned status.
 */
package com.google.android.gms.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.ILocationClient;
import com.google.android.gms.tasks.TaskCompletionSource;

final class CheckLocationSettingsCall implements RemoteCall {
  /**
   * Set once in the constructor and sent unchanged each time accept runs.
   */
  private final LocationSettingsRequest request;

  /**
   * Holds the settings request for the remote check.
   */
  CheckLocationSettingsCall(LocationSettingsRequest request) {
    this.request = request;
  }

  @Override
  public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
    // The result reaches the task through the callback object, not here; the third argument is
    // passed as null.
    ((ILocationClient) client).checkLocationSettings(
        request,
        new LocationSettingsResultCallback((TaskCompletionSource) taskCompletionSource),
        null);
  }
}
