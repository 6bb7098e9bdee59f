/*
 * Remote call bound to one PendingIntent. When run against an ILocationClient, it calls
 * updateWithPendingIntent with that intent. The outcome is reported through a TaskResultCallback
 * that completes the caller's TaskCompletionSource.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.ILocationClient;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that passes a PendingIntent to the location client.
 */
final class PendingIntentLocationUpdater
    implements RemoteCall {

  private final PendingIntent pendingIntent;

  PendingIntentLocationUpdater(PendingIntent pendingIntent) {
    this.pendingIntent = pendingIntent;
  }

  @Override
  public final void accept(Object service, Object completionSource) throws RemoteException {
    // Both parameters are cast without checks, so the caller must supply an ILocationClient and a
    // TaskCompletionSource.
    ILocationClient client = (ILocationClient) service;
    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
    client.updateWithPendingIntent(pendingIntent,
        new TaskResultCallback(taskCompletionSource));
  }
}
