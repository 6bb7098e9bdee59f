/*
 * Remote call that takes a service and a completion source from its caller and requests location
 * updates through a TaskSourceCallback that wraps that source. The call holds no state of its own.
 */
package com.google.android.gms.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.ILocationClient;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that hands the location client a callback bound to the task.
 */
final class LocationUpdatesCaller
    implements RemoteCall {

  /**
   * This is the single shared instance. The constructor is private and the class has no fields, so
   * callers use this.
   */
  static final RemoteCall INSTANCE = new LocationUpdatesCaller();

  private LocationUpdatesCaller() {
  }

  @Override
  public final void accept(Object service, Object completionSource) throws RemoteException {
    // Both parameters are cast without checks, so the caller must pass an ILocationClient and a
    // TaskCompletionSource, or a ClassCastException is thrown.
    ILocationClient client = (ILocationClient) service;
    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
    client.requestLocationUpdates(new TaskSourceCallback(taskCompletionSource));
  }
}
