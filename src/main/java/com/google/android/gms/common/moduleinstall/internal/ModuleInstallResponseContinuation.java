/*
 * Turns a completed Void task into a task for the ModuleInstallResponse held in a shared
 * AtomicReference. The reference's value at the moment then runs decides the outcome: a stored
 * response becomes a successful task, and an empty reference becomes a failed task with an
 * ApiException.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A continuation which returns a task with the response held in the atomic reference, or a failed
 * task when no response was set.
 */
public final class ModuleInstallResponseContinuation implements com.google.android.gms.tasks.SuccessContinuation {
  /**
   * Shared with the code that records the response; this class only reads it.
   */
  public final AtomicReference responseReference;

  public ModuleInstallResponseContinuation(AtomicReference responseReference) {
    this.responseReference = responseReference;
  }

  @Override
  public final com.google.android.gms.tasks.Task then(Object obj) {
    // Any input other than a Void or null fails this cast with ClassCastException.
    Void unused = (Void) obj;
    // The input is always a Void, so only the reference decides the outcome.
    int ignored = o0O0O00_2.OooOOO;
    AtomicReference reference = this.responseReference;
    // A null reference means no response ever arrived, and the task fails with a Status-backed
    // exception instead of returning null.
    return reference.get() != null
        ? com.google.android.gms.tasks.Tasks.forResult((ModuleInstallResponse) reference.get())
        : com.google.android.gms.tasks.Tasks.forException(new com.google.android.gms.common.api.ApiException(Status.o0Oo0oo));
  }
}
