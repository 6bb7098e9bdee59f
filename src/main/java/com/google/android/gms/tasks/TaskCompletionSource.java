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
  private final o000O000 OooO00o = new o000O000<>();

  public TaskCompletionSource() {}

  /** Registers a callback holding this source with the given registry. */
  public TaskCompletionSource(@NonNull OooO00o_2 registry) {
    // The registry gets a callback that holds this source.
    registry.OooO0O0(new o000OO_2(this));
  }

  /**
   * Gives code in this package access to the underlying Task without going through getTask.
   */
  static o000O000 OooO0o(TaskCompletionSource taskCompletionSource) {
    return taskCompletionSource.OooO00o;
  }

  /**
   * @return The Task controlled by this source.
   */
  @NonNull
  public Task<TResult> getTask() {
    return OooO00o;
  }

  /**
   * Sets the Task's result.
   */
  public void setResult(@Nullable TResult result) {
    // Throws if the Task has already completed, unlike trySetResult.
    OooO00o.OooOoO(result);
  }

  /**
   * Sets the Task's failure.
   */
  public void setException(@NonNull Exception exception) {
    // Throws on a null exception or on a Task that has already completed.
    OooO00o.OooOoO0(exception);
  }

  /**
   * Sets the Task's result if the Task has not already completed.
   *
   * @return true if the result was set, false if the Task already completed.
   */
  public boolean trySetResult(@Nullable TResult result) {
    // Returns false and leaves the Task unchanged when it has already completed, so completion
    // races can be lost without error.
    return OooO00o.OooOoo(result);
  }

  /**
   * Sets the Task's failure if the Task has not already completed.
   *
   * @return true if the result was set, false if the Task already completed.
   */
  public boolean trySetException(@NonNull Exception e) {
    // A null exception still throws, even though an already completed Task only returns false.
    return OooO00o.OooOoo0(e);
  }
}
