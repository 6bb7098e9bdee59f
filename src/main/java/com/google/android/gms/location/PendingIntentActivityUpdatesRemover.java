/*
 * Remote call bound to one PendingIntent. When run against an ILocationClient, it asks for
 * activity updates tied to that intent to be removed. The outcome goes to a TaskResultCallback
 * that completes the given TaskCompletionSource from the returned Status.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.ILocationClient;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that passes a PendingIntent to the location client for removal.
 */
final class PendingIntentActivityUpdatesRemover
    implements RemoteCall {

  /**
   * The intent is set once at construction, so every run of this instance removes updates for the
   * same intent.
   */
  private final PendingIntent pendingIntent;

  PendingIntentActivityUpdatesRemover(PendingIntent pendingIntent) {
    this.pendingIntent = pendingIntent;
  }

  @Override
  public final void accept(Object service, Object completionSource) throws RemoteException {
    ILocationClient client = (ILocationClient) service;
    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
    client.removeActivityUpdates(pendingIntent,
        new TaskResultCallback(taskCompletionSource));
  }
}
