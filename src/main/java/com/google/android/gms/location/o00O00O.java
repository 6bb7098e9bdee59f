package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

final class o00O00O implements com.google.android.gms.common.api.internal.OooO_2.OooO0O0_2 {
  private final com.google.android.gms.tasks.Oooo0_2<Oooo0_2> OooO00o;

  public o00O00O(com.google.android.gms.tasks.Oooo0_2<Oooo0_2> taskSource) {
    this.OooO00o = taskSource;
  }

  /**
   * Success completes the task with the wrapped result; a status that needs a resolution fails it
   * with a resolvable error, and any other status fails it with a plain API error.
   */
  @Override
  public final void OooO00o(Object result) {
    LocationSettingsResult settingsResult = (LocationSettingsResult) result;

    Status status = settingsResult.OooOo0o();
    if (status.OooOooO()) {
      OooO00o.OooO0OO(new Oooo0_2(settingsResult));
    } else if (status.OooOoO0()) {
      OooO00o.OooO0O0(new com.google.android.gms.common.api.o00Ooo_2(status));
    } else {
      OooO00o.OooO0O0(new com.google.android.gms.common.api.OooO0O0_2(status));
    }
  }

  @Override
  public final void OooO0O0(Status status) {
    OooO00o.OooO0O0(new com.google.android.gms.common.api.OooO0O0_2(status));
  }
}
