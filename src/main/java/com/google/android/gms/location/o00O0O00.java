package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.o0ooOOo_2;
import com.google.android.gms.internal.location.oo0o0Oo_2;

final class o00O0O00 implements o0ooOOo_2 {
  private final PendingIntent OooO0O0;
  private final SleepSegmentRequest OooO0OO;
  private final OooO0OO OooO00o;

  /**
   * Keeps the calling client so the status callback can refer to it.
   */
  o00O0O00(OooO0OO client, PendingIntent pendingIntent,
      SleepSegmentRequest request) {
    this.OooO00o = client;
    this.OooO0O0 = pendingIntent;
    this.OooO0OO = request;
  }

  /**
   * The task is completed by the status callback, not by this method.
   */
  @Override
  public final void accept(Object object, Object object2) throws RemoteException {
    OooO0OO activityRecognitionClient = this.OooO00o;
    PendingIntent pendingIntent = this.OooO0O0;
    SleepSegmentRequest sleepSegmentRequest = this.OooO0OO;
    // The cast to the location client type is widened so the service can be reached through
    // Oooo0OO for the sleep call.
    com.google.android.gms.common.internal.OooO_2 locationClient = (oo0o0Oo_2) object;
    com.google.android.gms.tasks.Oooo0_2 taskCompletionSource = (com.google.android.gms.tasks.Oooo0_2) object2;
    o00O0OO statusCallback = new o00O0OO(activityRecognitionClient, taskCompletionSource);
    ((com.google.android.gms.internal.location.ILocationManagerService) locationClient.Oooo0OO())
        .requestSleepSegmentUpdates(pendingIntent, sleepSegmentRequest, statusCallback);
  }
}
