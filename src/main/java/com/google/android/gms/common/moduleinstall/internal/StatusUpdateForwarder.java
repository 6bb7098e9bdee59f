/*
 * Receives install status updates through the oo0o0Oo override. It hands each update to the
 * ListenerHolder's OooO0Oo method inside a new OooO0O0_2 that carries this forwarder and the
 * update.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/**
 * Passes each {@link ModuleInstallStatusUpdate} on through the held
 * {@link com.google.android.gms.common.api.internal.ListenerHolder}.
 */
final class StatusUpdateForwarder extends OooOOO_2 {
  /**
   * Fixed at construction, so every update from this forwarder goes to the same holder.
   */
  private final com.google.android.gms.common.api.internal.ListenerHolder listenerHolder;

  public StatusUpdateForwarder(com.google.android.gms.common.api.internal.ListenerHolder listenerHolder) {
    this.listenerHolder = listenerHolder;
  }

  @Override
  public final void oo0o0Oo(ModuleInstallStatusUpdate statusUpdate) {
    // Each update is wrapped in a new notifier, so updates stay separate when delivered through
    // the listener holder.
    OooO0O0_2 notifier = new OooO0O0_2(this, statusUpdate);
    this.listenerHolder.OooO0Oo(notifier);
  }
}
