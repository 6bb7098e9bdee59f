package com.google.android.gms.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A source that controls a Task. A {@link TaskCompletionSource} is a simple pair of a {@link Task}
 * and a completion function.
 *
 * @param <TResult> The type of the completed value.
 */
public class TaskCompletionSource<TResult> {
  /**
   * The one Task this source controls; every getTask call returns this same instance.
   */
  private final TaskImpl task = new TaskImpl<>();

  public TaskCompletionSource() {}

  /** Registers a callback holding this source with the given cancellation token. */
  public TaskCompletionSource(@NonNull CancellationToken cancellationToken) {
    // The token gets a callback that holds this source.
    cancellationToken.onCanceledRequested(new o000OO_2(this));
  }

  /**
   * Gives code in this package access to the underlying Task without going through getTask.
   */
  static TaskImpl taskOf(TaskCompletionSource taskCompletionSource) {
    return taskCompletionSource.task;
  }

  /**
   * @return The Task controlled by this source.
   */
  @NonNull
  public Task<TResult> getTask() {
    return task;
  }

  /**
   * Sets the Task's result.
   */
  public void setResult(@Nullable TResult result) {
    // Throws if the Task has already completed, unlike trySetResult.
    task.setResult(result);
  }

  /**
   * Sets the Task's failure.
   */
  public void setException(@NonNull Exception exception) {
    // Throws on a null exception or on a Task that has already completed.
    task.setException(exception);
  }

  /**
   * Sets the Task's result if the Task has not already completed.
   *
   * @return true if the result was set, false if the Task already completed.
   */
  public boolean trySetResult(@Nullable TResult result) {
    // Returns false and leaves the Task unchanged when it has already completed, so completion
    // races can be lost without error.
    return task.trySetResult(result);
  }

  /**
   * Sets the Task's failure if the Task has not already completed.
   *
   * @return true if the result was set, false if the Task already completed.
   */
  public boolean trySetException(@NonNull Exception e) {
    // A null exception still throws, even though an already completed Task only returns false.
    return task.trySetException(e);
  }
}
