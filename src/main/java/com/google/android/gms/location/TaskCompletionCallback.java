package com.google.android.gms.location;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A removal callback that completes a task with a null result.
 */
final class TaskCompletionCallback implements RemovalCallback {

  private final TaskCompletionSource taskSource;

  TaskCompletionCallback(TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void zza() {
    // Uses trySetResult so a task that is already complete is left as is instead of throwing.
    taskSource.trySetResult(null);
  }
}
