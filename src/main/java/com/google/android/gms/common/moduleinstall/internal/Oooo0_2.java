package com.google.android.gms.common.moduleinstall.internal;

import android.os.RemoteException;

/** Calls the remote {@link OooOOO0_2} service with the feature request. */
public final class Oooo0_2 implements com.google.android.gms.common.api.internal.o0ooOOo_2 {
  public final o0O0O00_2 OooO00o;
  public final ApiFeatureRequest OooO0O0;

  public Oooo0_2(o0O0O00_2 baseCallback, ApiFeatureRequest featureRequest) {
    this.OooO00o = baseCallback;
    this.OooO0O0 = featureRequest;
  }

  @Override
  public final void accept(Object o1, Object o2) throws RemoteException {
    com.google.android.gms.common.internal.OooO_2 moduleInstallClient = (o000OOo_2) o1;
    com.google.android.gms.tasks.Oooo0_2 taskCompletionSource = (com.google.android.gms.tasks.Oooo0_2) o2;
    // The callbacks get both the base callback and this task, so the remote reply can complete the
    // task.
    oo000o_2 moduleInstallCallbacks = new oo000o_2(this.OooO00o, taskCompletionSource);
    OooOOO0_2 service = (OooOOO0_2) moduleInstallClient.Oooo0OO();
    // Any RemoteException thrown here passes out of accept without the task being completed here.
    service.o0000O00(moduleInstallCallbacks, this.OooO0O0);
  }
}
