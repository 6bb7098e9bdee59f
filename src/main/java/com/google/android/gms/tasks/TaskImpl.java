/*
 * Holds a task's state (complete, result, exception, canceled) behind one lock. That state moves
 * once to a final value, either through setResult and setException, which throw on a second
 * completion, or through the try methods and trySetCanceled, which return false instead. Every
 * listener, continuation and onSuccessTask call queues a wrapper in listenerQueue and then calls
 * flushIfComplete. Each completing method flushes the queue after leaving the lock, so a wrapper
 * queued before completion runs on that flush and one queued after runs on its own flush. Getters
 * check completion first, then cancellation, then the stored exception.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Internal implementation of {@link com.google.android.gms.tasks.Task}.
 *
 * <p>Tasks are completed exactly once - either with an exception, a value,
 * or they are cancelled. Completion can be listened to.
 */
final class TaskImpl<TResult> extends Task<TResult> {
  /**
   * Guards access to the completion state.
   */
  private final Object lock = new Object();

  /**
   * Registered listeners for Task completion.
   */
  private final TaskCompletionListenerQueue listenerQueue = new TaskCompletionListenerQueue();

  /**
   * Whether the Task has finished.
   * <p>
   * This proceeds from false to true only.
   */
  private boolean complete;

  /**
   * The error explicitly set on the Task, or null.
   */
  private Exception exception;

  /**
   * The result explicitly set on the Task, or null.
   */
  @Nullable
  private Object result;

  /**
   * Whether the Task has been canceled.
   */
  private volatile boolean canceled;

  /**
   * Fails if the task has not yet completed.
   */
  private final void checkCompleteLocked() {
    // Called under the lock by the getters; reading a result before completion throws instead of
    // returning null.
    com.google.android.gms.common.internal.Preconditions.checkState(complete, "Task is not yet complete");
  }

  /**
   * Throws CancellationException if the task has been canceled.
   */
  private final void checkCanceledLocked() {
    // Cancellation is checked before the stored exception, so a canceled Task always reports
    // CancellationException.
    if (canceled) {
      throw new CancellationException("Task is already canceled.");
    }
  }

  /**
   * Throws if the task has already completed.
   */
  private final void checkNotCompleteLocked() {
    // Stops a second completion; only the try* methods turn this case into a false return.
    if (complete) {
      // Thrown while the lock is held and before any field is written, so the state stays exactly
      // as the first completion left it.
      throw DuplicateTaskCompletionException.of(this);
    }
  }

  /**
   * Flushes the listener queue if the task has already completed.
   */
  private final void flushIfComplete() {
    // Reads the flag under the lock but flushes outside it, so listeners never run while the lock
    // is held.
    synchronized (lock) {
      if (!complete) {
        return;
      }
    }

    // A listener added after completion runs at once; one added before it waits for the flush that
    // completion triggers.
    listenerQueue.flush(this);
  }

  /**
   * Every listener overload has this shape: wrap the listener, queue the wrapper, flush if the
   * task is done, and return this for chaining. Only the wrapper class and the executor differ
   * between overloads.
   */
  @Override
  @NonNull
  public final Task<TResult> addOnFailureListener(@NonNull Executor executor,
      @NonNull OnFailureListener listener) {
    OnFailureCompletionListener executeOnFailureListener =
        new OnFailureCompletionListener(executor, listener);
    // The listener is queued before the completion check, so a completion racing with this call
    // still delivers it by one of the two flushes.
    listenerQueue.add(executeOnFailureListener);
    flushIfComplete();
    return this;
  }

  /**
   * Activity overloads always use TaskExecutors.MAIN_THREAD; the caller cannot choose an executor.
   */
  @Override
  @NonNull
  public final Task<TResult> addOnCanceledListener(@NonNull Activity activity,
      @NonNull OnCanceledListener listener) {
    OnCanceledCompletionListener executeOnCanceledListener =
        new OnCanceledCompletionListener(TaskExecutors.MAIN_THREAD, listener);
    listenerQueue.add(executeOnCanceledListener);
    // Ties the listener to the activity's lifecycle as well as queuing it.
    ActivityLifecycleListeners.of(activity).add(executeOnCanceledListener);
    flushIfComplete();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener listener) {
    // Overloads without an executor or activity delegate to the executor form with
    // TaskExecutors.MAIN_THREAD.
    return addOnCanceledListener(TaskExecutors.MAIN_THREAD, listener);
  }

  @Override
  @NonNull
  public final Task<TResult> addOnCanceledListener(@NonNull Executor executor,
      @NonNull OnCanceledListener listener) {
    OnCanceledCompletionListener executeOnCanceledListener =
        new OnCanceledCompletionListener(executor, listener);
    listenerQueue.add(executeOnCanceledListener);
    flushIfComplete();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnCompleteListener(@NonNull Activity activity,
      @NonNull OnCompleteListener<TResult> listener) {
    OnCompleteCompletionListener executeOnCompleteListener =
        new OnCompleteCompletionListener(TaskExecutors.MAIN_THREAD, listener);
    listenerQueue.add(executeOnCompleteListener);
    ActivityLifecycleListeners.of(activity).add(executeOnCompleteListener);
    flushIfComplete();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnCompleteListener(@NonNull Executor executor,
      @NonNull OnCompleteListener<TResult> listener) {
    OnCompleteCompletionListener executeOnCompleteListener =
        new OnCompleteCompletionListener(executor, listener);
    listenerQueue.add(executeOnCompleteListener);
    flushIfComplete();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
    // Builds the wrapper itself instead of delegating, but with the same executor the delegating
    // overloads use. The effect matches calling the executor form with TaskExecutors.MAIN_THREAD.
    OnCompleteCompletionListener executeOnCompleteListener =
        new OnCompleteCompletionListener(TaskExecutors.MAIN_THREAD, listener);
    listenerQueue.add(executeOnCompleteListener);
    flushIfComplete();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnFailureListener(@NonNull Activity activity,
      @NonNull OnFailureListener listener) {
    OnFailureCompletionListener executeOnFailureListener =
        new OnFailureCompletionListener(TaskExecutors.MAIN_THREAD, listener);
    listenerQueue.add(executeOnFailureListener);
    ActivityLifecycleListeners.of(activity).add(executeOnFailureListener);
    flushIfComplete();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
    return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
  }

  @Override
  @NonNull
  public final Task<TResult> addOnSuccessListener(@NonNull Activity activity,
      @NonNull OnSuccessListener<? super TResult> listener) {
    OnSuccessCompletionListener executeOnSuccessListener =
        new OnSuccessCompletionListener(TaskExecutors.MAIN_THREAD, listener);
    listenerQueue.add(executeOnSuccessListener);
    ActivityLifecycleListeners.of(activity).add(executeOnSuccessListener);
    flushIfComplete();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
    return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
  }

  @Override
  @NonNull
  public final Task<TResult> addOnSuccessListener(@NonNull Executor executor,
      @NonNull OnSuccessListener<? super TResult> listener) {
    OnSuccessCompletionListener executeOnSuccessListener =
        new OnSuccessCompletionListener(executor, listener);
    listenerQueue.add(executeOnSuccessListener);
    flushIfComplete();
    return this;
  }

  @Override
  @NonNull
  public final <TContinuationResult> Task<TContinuationResult> continueWith(
      @NonNull Executor executor,
      @NonNull Continuation<TResult, TContinuationResult> continuation) {
    // The returned Task is new and is completed by the wrapper, not by this Task.
    TaskImpl<TContinuationResult> task = new TaskImpl<>();
    ContinueWithCompletionListener executeContinuationWrapper =
        new ContinueWithCompletionListener(executor, continuation, task);
    // The wrapper reaches this task only through flushes, and flushes happen only after
    // completion, so the returned task stays incomplete until this one finishes.
    listenerQueue.add(executeContinuationWrapper);
    flushIfComplete();
    // Returned before the continuation may have run, so callers attach to this new task rather
    // than to the original one.
    return task;
  }

  @Override
  @NonNull
  public final <TContinuationResult> Task<TContinuationResult> continueWith(
      @NonNull Continuation<TResult, TContinuationResult> continuation) {
    return continueWith(TaskExecutors.MAIN_THREAD, continuation);
  }

  @Override
  @NonNull
  public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
      @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
    return continueWithTask(TaskExecutors.MAIN_THREAD, continuation);
  }

  @Override
  @NonNull
  public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
      @NonNull Executor executor,
      @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
    // The outer Task is completed through the wrapper once the Task returned by the continuation
    // finishes.
    TaskImpl task = new TaskImpl();
    ContinueWithTaskCompletionListener executeTaskContinuationWrapper =
        new ContinueWithTaskCompletionListener<>(executor, continuation, task);
    listenerQueue.add(executeTaskContinuationWrapper);
    flushIfComplete();
    return task;
  }

  /**
   * Order of outcomes: an incomplete task throws IllegalStateException, a canceled one throws
   * CancellationException, a failed one throws RuntimeExecutionException, and otherwise the stored
   * result is returned, which may be null.
   */
  @Override
  public final TResult getResult() {
    // Held across the checks and the read, so result, exception and both flags all come from one
    // consistent state.
    synchronized (lock) {
      checkCompleteLocked();
      checkCanceledLocked();
      if (exception != null) {
        // A failed Task wraps its exception, so callers get RuntimeExecutionException, not the
        // original type.
        throw new RuntimeExecutionException(exception);
      }
      // Unchecked cast: setResult accepts any Object, so a value of the wrong type fails only
      // where the caller uses it as TResult.
      return (TResult) result;
    }
  }

  @Override
  @Nullable
  public final Exception getException() {
    // Unlike getResult, this does not require completion. It returns null for an incomplete,
    // successful or canceled task, since cancellation stores no exception.
    synchronized (lock) {
      return exception;
    }
  }

  @Override
  public final <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X {
    synchronized (lock) {
      checkCompleteLocked();
      checkCanceledLocked();
      // Only a matching exception type is rethrown as is; any other failure is wrapped, as in
      // getResult().
      if (exceptionType.isInstance(exception)) {
        // Example: with getResult(IOException.class), a stored IOException is thrown as itself,
        // while a stored IllegalStateException is wrapped in RuntimeExecutionException below.
        throw exceptionType.cast(exception);
      }
      // isInstance returns false for null, so a task without an exception reaches the result
      // return.
      if (exception != null) {
        throw new RuntimeExecutionException(exception);
      }
      return (TResult) result;
    }
  }

  @Override
  @NonNull
  public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
      SuccessContinuation<TResult, TContinuationResult> successContinuation) {
    TaskImpl task = new TaskImpl();
    OnSuccessTaskCompletionListener successContinuationWrapper =
        new OnSuccessTaskCompletionListener<>(executor, successContinuation, task);
    listenerQueue.add(successContinuationWrapper);
    flushIfComplete();
    return task;
  }

  @Override
  public final boolean isComplete() {
    synchronized (lock) {
      // Read under the lock, so a caller that sees true also sees the result or exception written
      // in the same block.
      return complete;
    }
  }

  @Override
  public final boolean isCanceled() {
    // Read without the lock because the field is volatile and set only once.
    return canceled;
  }

  @Override
  public final boolean isSuccessful() {
    synchronized (lock) {
      // Canceled or failed Tasks count as complete but not successful.
      return complete && !canceled && exception == null;
    }
  }

  @Override
  @NonNull
  public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(
      @NonNull SuccessContinuation<TResult, TContinuationResult> successContinuation) {
    TaskImpl task = new TaskImpl();
    // Same as the executor form, but built inline with TaskExecutors.MAIN_THREAD instead of
    // delegating.
    OnSuccessTaskCompletionListener successContinuationWrapper =
        new OnSuccessTaskCompletionListener<>(TaskExecutors.MAIN_THREAD, successContinuation, task);
    listenerQueue.add(successContinuationWrapper);
    flushIfComplete();
    return task;
  }

  /**
   * Mark the Task as completed sucessfully.
   *
   * <p>Cannot be called if the task has been completed previously either successfully,
   * canceled, or with an eror.
   */
  public final void setResult(@Nullable Object result) {
    // Example: a second setResult throws from checkNotCompleteLocked before this.result is
    // written, so the first result stays and no second flush happens.
    synchronized (lock) {
      checkNotCompleteLocked();
      // The state is set inside the lock and listeners are flushed outside it, so a listener that
      // reads the Task does not deadlock.
      complete = true;
      this.result = result;
    }

    listenerQueue.flush(this);
  }

  /**
   * Mark the Task as completed with an error.
   *
   * <p>Cannot be called if the task has been completed previously either successfully,
   * canceled, or with an eror.
   */
  public final void setException(@NonNull Exception exception) {
    // A null exception is rejected before the lock so that a failed Task always holds a non-null
    // cause.
    com.google.android.gms.common.internal.Preconditions.checkNotNull(exception, "Exception must not be null");

    synchronized (lock) {
      checkNotCompleteLocked();
      complete = true;
      // result stays null on this path, so a failed task's only recorded outcome is the exception.
      this.exception = exception;
    }

    listenerQueue.flush(this);
  }

  /**
   * Marks the Task as canceled if it hasn't already completed.
   *
   * @return true if the task was canceled
   */
  public final boolean trySetCanceled() {
    // Setting complete here also makes later setResult or setException calls throw, and later try
    // calls return false.
    synchronized (lock) {
      // Cancel loses to any earlier completion and returns false without flushing.
      if (complete) {
        return false;
      }

      // Both flags are written in one locked block, so readers holding the lock see them together;
      // isCanceled reads canceled alone.
      complete = true;
      // Cancel sets both flags, so isComplete is true and isSuccessful is false.
      canceled = true;
    }

    listenerQueue.flush(this);
    // True tells the caller that this call alone completed the task and that the flush has already
    // run.
    return true;
  }

  /**
   * Mark the Task as completed sucessfully if it was not already completed.
   *
   * @return true if the task was completed by this call.
   */
  public final boolean trySetResult(@Nullable Object result) {
    synchronized (lock) {
      // Returns false instead of throwing, so competing completers can all call this safely.
      if (complete) {
        return false;
      }

      complete = true;
      // A null result is accepted and stored, so a successful task can return null from getResult.
      this.result = result;
    }

    listenerQueue.flush(this);
    return true;
  }

  /**
   * Mark the Task as completed with an error if it was not already completed.
   *
   * @return true if the task was completed by this call.
   */
  public final boolean trySetException(@NonNull Exception e) {
    com.google.android.gms.common.internal.Preconditions.checkNotNull(e, "Exception must not be null");

    synchronized (lock) {
      // The null check comes first, so a null exception throws even when the Task is already
      // complete.
      if (complete) {
        // Example: after trySetResult(a), this call returns false and getResult still gives a.
        return false;
      }

      complete = true;
      exception = e;
    }

    listenerQueue.flush(this);
    return true;
  }
}
