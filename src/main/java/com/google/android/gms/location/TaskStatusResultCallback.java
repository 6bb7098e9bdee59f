package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An ActivityRecognition result callback that completes a {@link TaskCompletionSource task completion
 * source} from the received {@link Status}.
 */
final class TaskStatusResultCallback extends IStatusCallback.Stub {

  /**
   * The task completion source used as a pipe.
   */
  final TaskCompletionSource taskSource;

  /**
   * The client argument is accepted but not stored, so the callback holds no reference to it.
   */
  TaskStatusResultCallback(ActivityRecognitionClient activityRecognitionClient,
      TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onResult(Status status) {
    // A successful status sets the task result and any other status fails the task with an
    // exception built from it.
    TaskUtil.setResultOrApiException(status, taskSource);
  }
}
