package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.o0ooOOo_2;
import com.google.android.gms.internal.location.oo0o0Oo_2;

final class o00O0O0O implements o0ooOOo_2 {
  private final ActivityTransitionRequest OooO00o;
  private final PendingIntent OooO0O0;

  /**
   * Takes a request that OooO0OO has already tagged with the client's attribution.
   */
  o00O0O0O(ActivityTransitionRequest request, PendingIntent pendingIntent) {
    this.OooO00o = request;
    this.OooO0O0 = pendingIntent;
  }

  /**
   * The task is completed through the wrapping callback when the service replies.
   */
  @Override
  public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
    ActivityTransitionRequest request = this.OooO00o;
    PendingIntent pendingIntent = this.OooO0O0;
    ((oo0o0Oo_2) client)
        .o00000(request, pendingIntent, new o00O0OOO((com.google.android.gms.tasks.Oooo0_2) taskCompletionSource));
  }
}
