/*
 * Remote call object for requestActivityUpdates. It stores the interval in milliseconds and the
 * PendingIntent, forwards both to the location client's requestActivityUpdates, and then completes
 * the task with null.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.ILocationClient;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RequestActivityUpdatesCall implements RemoteCall {
  /**
   * Passed through unchanged; a zero or negative interval reaches the service as is, because
   * neither this class nor the client checks it.
   */
  private final long intervalMillis;
  private final PendingIntent pendingIntent;

  /**
   * Stores the interval and PendingIntent for the remote call in accept.
   */
  RequestActivityUpdatesCall(long intervalMillis, PendingIntent pendingIntent) {
    this.intervalMillis = intervalMillis;
    this.pendingIntent = pendingIntent;
  }

  /**
   * Completes the task with null as soon as the remote call returns without throwing; a
   * RemoteException fails it instead.
   */
  @Override
  public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
    ((ILocationClient) client).requestActivityUpdates(intervalMillis, pendingIntent);
    ((TaskCompletionSource) taskCompletionSource).setResult(null);
  }
}
