/*
 * Turns a Task into a value of another type, and may throw.
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface Continuation<TResult, TContinuationResult> {

  /** Performs continuation. */
  TContinuationResult then(@NonNull Task<TResult> task) throws Exception;
}
