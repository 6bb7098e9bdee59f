/*
 * Remote call object that ActivityRecognitionClient.removeActivityUpdates submits. It stores the
 * PendingIntent, and when run against a connected ILocationClient it calls removeActivityUpdates
 * with that intent and then completes the task with null.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.ILocationClient;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RemoveActivityUpdatesCall implements RemoteCall {
  /**
   * Kept unchanged from construction and sent exactly as given.
   */
  private final PendingIntent pendingIntent;

  /**
   * Holds only the PendingIntent for the remote call.
   */
  RemoveActivityUpdatesCall(PendingIntent pendingIntent) {
    this.pendingIntent = pendingIntent;
  }

  /**
   * Sets the task result to null only after the remote call returns; if it throws, the task is
   * never set here.
   */
  @Override
  public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
    ((ILocationClient) client).removeActivityUpdates(pendingIntent);

    ((TaskCompletionSource) taskCompletionSource).setResult(null);
  }
}
