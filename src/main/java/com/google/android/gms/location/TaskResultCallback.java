/*
 * Bridges a ResultHolder callback to a TaskCompletionSource of Void. onSuccess hands the received
 * Status to TaskUtil with a null result value. onFailure sets an ApiException built from the
 * status, and it leaves the task untouched when the status is null.
 */
package com.google.android.gms.location;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Result holder that completes a task from a {@link Status}.
 */
final class TaskResultCallback implements BaseImplementation.ResultHolder {
  private final TaskCompletionSource<Void> taskSource;

  public TaskResultCallback(TaskCompletionSource<Void> taskSource) {
    // A null source is rejected at construction, so both callbacks can use it without checking.
    Preconditions.checkNotNull(taskSource);
    this.taskSource = taskSource;
  }

  @Override
  public final void onSuccess(Object result) {
    Status status = (Status) result;
    // The result is cast to Status without a check, and null is supplied as the value for a
    // successful status.
    TaskUtil.setResultOrApiException(status, null, this.taskSource);
  }

  @Override
  public final void onFailure(@Nullable Status status) {
    // A null status returns early, so the task is neither failed nor completed by this call.
    if (status == null) {
      return;
    }
    this.taskSource.setException(new ApiException(status));
  }
}
