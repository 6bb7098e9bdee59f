/*
 * Sends one ApiFeatureRequest to the module install service. accept casts the client to o000OOo_2
 * and wraps the stored base callback and the given task source in an oo000o_2. It then passes that
 * object and the request to the service's o0000O00 method. This class never completes the task
 * itself; only the callbacks object that holds the task source can do so.
 */
package com.google.android.gms.common.moduleinstall.internal;

import android.os.RemoteException;

/** Calls the remote {@link IModuleInstallService} service with the feature request. */
public final class FeatureRequestCall implements com.google.android.gms.common.api.internal.RemoteCall {
  public final o0O0O00_2 baseCallback;
  public final ApiFeatureRequest featureRequest;

  public FeatureRequestCall(o0O0O00_2 baseCallback, ApiFeatureRequest featureRequest) {
    this.baseCallback = baseCallback;
    this.featureRequest = featureRequest;
  }

  @Override
  public final void accept(Object o1, Object o2) throws RemoteException {
    // A client of any other type fails this cast with ClassCastException before any remote call is
    // made.
    com.google.android.gms.common.internal.BaseGmsClient moduleInstallClient = (o000OOo_2) o1;
    com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = (com.google.android.gms.tasks.TaskCompletionSource) o2;
    // The callbacks get both the base callback and this task, so the remote reply can complete the
    // task.
    oo000o_2 moduleInstallCallbacks = new oo000o_2(this.baseCallback, taskCompletionSource);
    // The service comes from the connected client, and the cast assumes that client's service
    // implements IModuleInstallService.
    IModuleInstallService service = (IModuleInstallService) moduleInstallClient.getService();
    // Any RemoteException thrown here passes out of accept without the task being completed here.
    service.o0000O00(moduleInstallCallbacks, this.featureRequest);
  }
}
