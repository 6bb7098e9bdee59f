/*
 * Performs one telemetry log request against a connected client. accept takes the client and a
 * TaskCompletionSource, sends the stored TelemetryData to the client's IClientTelemetryService,
 * and then completes the task with null. Instances only carry the data; the client and task are
 * supplied at call time.
 */
package com.google.android.gms.common.internal.service;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;

/** Passes the {@link TelemetryData} to the remote service and completes the task. */
public final class TelemetryLogCall implements RemoteCall {
  /**
   * Set once in the constructor and sent unchanged on each accept call.
   */
  public final TelemetryData telemetryData;

  public TelemetryLogCall(TelemetryData telemetryData) {
    this.telemetryData = telemetryData;
  }

  @Override
  public final void accept(Object o1, Object o2) throws RemoteException {
    // The cast fails unless the client passed in is an o00O0O_2.
    com.google.android.gms.common.internal.BaseGmsClient client = (o00O0O_2) o1;
    // A second argument of any other type fails this cast before the remote call is made.
    com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = (com.google.android.gms.tasks.TaskCompletionSource) o2;
    int unused = o0OoOo0_2.OooOOO;
    ((IClientTelemetryService) client.getService())
        .log(telemetryData);
    // The task completes with null right after the remote call returns; a RemoteException thrown
    // above leaves it incomplete.
    taskCompletionSource.setResult(null);
  }
}
