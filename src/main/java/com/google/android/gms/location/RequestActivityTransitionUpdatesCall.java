/*
 * Remote call object for requestActivityTransitionUpdates. It holds the attribution-tagged request
 * and the PendingIntent, and when run it passes both to the location client together with a
 * TaskResultCallback built around the task; that callback finishes the task when the service
 * replies.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.ILocationClient;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RequestActivityTransitionUpdatesCall implements RemoteCall {
  /**
   * The same request object the client tagged, stored by reference, so changes the caller makes to
   * it before accept runs are sent as well.
   */
  private final ActivityTransitionRequest request;
  private final PendingIntent pendingIntent;

  /**
   * Takes a request that ActivityRecognitionClient has already tagged with the client's attribution.
   */
  RequestActivityTransitionUpdatesCall(ActivityTransitionRequest request, PendingIntent pendingIntent) {
    this.request = request;
    this.pendingIntent = pendingIntent;
  }

  /**
   * The task is completed through the wrapping callback when the service replies.
   */
  @Override
  public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
    ((ILocationClient) client)
        .requestActivityTransitionUpdates(request, pendingIntent, new TaskResultCallback((TaskCompletionSource) taskCompletionSource));
  }
}
