package com.google.android.gms.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.o0ooOOo_2;
import com.google.android.gms.internal.location.oo0o0Oo_2;

final class o00O00 implements o0ooOOo_2 {
  private final LocationSettingsRequest OooO00o;

  /**
   * Holds the settings request for the remote check.
   */
  o00O00(LocationSettingsRequest request) {
    this.OooO00o = request;
  }

  @Override
  public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
    // The result reaches the task through the callback object, not here; the third argument is
    // passed as null.
    LocationSettingsRequest request = this.OooO00o;
    ((oo0o0Oo_2) client).o000000O(
        request,
        new o00O00O((com.google.android.gms.tasks.Oooo0_2) taskCompletionSource),
        null);
  }
}
