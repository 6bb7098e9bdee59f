/*
 * Remote call object for requestSleepSegmentUpdates. It goes below the location client: it reaches
 * the ILocationManagerService through getService and calls requestSleepSegmentUpdates there with
 * the PendingIntent, the request and a TaskStatusResultCallback. That callback is built from the
 * issuing ActivityRecognitionClient and the task, and it is what finishes the task.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.ILocationClient;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RequestSleepSegmentUpdatesCall implements RemoteCall {
  private final PendingIntent pendingIntent;
  private final SleepSegmentRequest request;
  /**
   * The issuing client; its only use is being handed to TaskStatusResultCallback.
   */
  private final ActivityRecognitionClient client;

  /**
   * Keeps the calling client so the status callback can refer to it.
   */
  RequestSleepSegmentUpdatesCall(ActivityRecognitionClient client, PendingIntent pendingIntent,
      SleepSegmentRequest request) {
    this.client = client;
    this.pendingIntent = pendingIntent;
    this.request = request;
  }

  /**
   * The task is completed by the status callback, not by this method.
   */
  @Override
  public final void accept(Object service, Object taskCompletionSource) throws RemoteException {
    // The cast to the location client type is widened so the service can be reached through
    // getService for the sleep call.
    com.google.android.gms.common.internal.BaseGmsClient locationClient = (ILocationClient) service;
    // A new callback is built on each accept, so each run completes only its own task.
    TaskStatusResultCallback statusCallback =
        new TaskStatusResultCallback(client, (TaskCompletionSource) taskCompletionSource);
    ((com.google.android.gms.internal.location.ILocationManagerService) locationClient.getService())
        .requestSleepSegmentUpdates(pendingIntent, request, statusCallback);
  }
}
