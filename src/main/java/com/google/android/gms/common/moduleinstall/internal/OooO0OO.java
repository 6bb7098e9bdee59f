package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/**
 * Passes each {@link ModuleInstallStatusUpdate} on through the held
 * {@link com.google.android.gms.common.api.internal.Oooo0_2}.
 */
final class OooO0OO extends OooOOO_2 {
  private final com.google.android.gms.common.api.internal.Oooo0_2 OooO0OO;

  public OooO0OO(com.google.android.gms.common.api.internal.Oooo0_2 listenerHolder) {
    this.OooO0OO = listenerHolder;
  }

  @Override
  public final void oo0o0Oo(ModuleInstallStatusUpdate statusUpdate) {
    // Each update is wrapped in a new notifier, so updates stay separate when delivered through
    // the listener holder.
    OooO0O0_2 notifier = new OooO0O0_2(this, statusUpdate);
    this.OooO0OO.OooO0Oo(notifier);
  }
}
