package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.o0ooOOo_2;
import com.google.android.gms.internal.location.oo0o0Oo_2;

final class o00O0 implements o0ooOOo_2 {
  private final long OooO00o;
  private final PendingIntent OooO0O0;

  /**
   * Stores the interval and PendingIntent for the remote call in accept.
   */
  o00O0(long intervalMillis, PendingIntent pendingIntent) {
    this.OooO00o = intervalMillis;
    this.OooO0O0 = pendingIntent;
  }

  /**
   * Completes the task with null as soon as the remote call returns without throwing; a
   * RemoteException fails it instead.
   */
  @Override
  public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
    ((oo0o0Oo_2) client).o000000o(OooO00o, OooO0O0);
    ((com.google.android.gms.tasks.Oooo0_2) taskCompletionSource).OooO0OO(null);
  }
}
