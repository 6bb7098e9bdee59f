package com.google.android.gms.tasks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * Represents an asynchronous operation.
 */
public abstract class Task<TResult> {
  /**
   * Gets the result of the Task, if it has already completed.
   *
   * @throws java.util.concurrent.CancellationException if the Task was canceled.
   */
  public abstract TResult getResult();

  /**
   * Gets the result of the Task, if it has already completed.
   *
   * @throws java.util.concurrent.CancellationException if the Task was canceled.
   * @throws X if the Task has completed with an exception of type X.
   */
  public abstract <X extends Throwable> TResult getResult(@NonNull Class<X> type) throws X;

  /**
   * Gets the exception that caused the Task to fail.
   *
   * @return the exception, or null if the Task has not yet completed or completed without an
   *     exception.
   */
  @Nullable
  public abstract Exception getException();

  /**
   * Returns whether the Task has completed.
   *
   * @return true if the Task has completed (either successfully, with an error, or canceled).
   */
  public abstract boolean isComplete();

  /**
   * Returns whether the Task has completed successfully.
   *
   * @return true if the Task completed with a result.
   */
  public abstract boolean isSuccessful();

  /**
   * Returns whether the Task has been canceled.
   *
   * @return true if the Task has been canceled.
   */
  public abstract boolean isCanceled();

  /**
   * Adds an {@link OnSuccessListener} to the Task.
   *
   * @param executor a specific {@link Executor} to run the result listener
   * @return this Task, to allow chaining listeners and/or other methods
   */
  @NonNull
  public abstract Task<TResult> addOnSuccessListener(
      @NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener);

  /**
   * Adds an {@link OnSuccessListener} to the Task.
   *
   * @param listener result listener to attach
   * @return this Task, to allow chaining listeners and/or other methods
   */
  @NonNull
  public abstract Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener);

  /**
   * Adds an {@link OnSuccessListener} that is also registered with a specific {@link Activity}.
   *
   * @param activity the activity the listener is registered with
   * @param listener result listener to attach
   */
  @NonNull
  public abstract Task<TResult> addOnSuccessListener(
      @NonNull Activity activity, @NonNull OnSuccessListener<? super TResult> listener);


  /**
   * Adds an {@link OnFailureListener} to the Task.
   *
   * @param executor a specific {@link Executor} to run the failure listener
   * @param listener failure listener to attach
   * @return this Task, to allow chaining listeners and/or other methods
   */
  @NonNull
  public abstract Task<TResult> addOnFailureListener(
      @NonNull Executor executor, @NonNull OnFailureListener listener);

  /**
   * Adds an {@link OnFailureListener} to the Task.
   *
   * @param listener failure listener to attach
   * @return this Task, to allow chaining listeners and/or other methods
   */
  @NonNull
  public abstract Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener);

  /**
   * Adds an {@link OnFailureListener} that is also registered with a specific {@link Activity}.
   *
   * @param activity the activity the listener is registered with
   * @param listener failure listener to attach
   */
  @NonNull
  public abstract Task<TResult> addOnFailureListener(
      @NonNull Activity activity, @NonNull OnFailureListener listener);

  /**
   * Adds an {@link OnCanceledListener} to the Task.
   *
   * @param listener cancellation listener to attach
   * @return this Task, to allow chaining listeners and/or other methods
   */
  @NonNull
  public Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener listener) {
    // The default cancel-listener methods throw, so a subclass must override every variant it
    // means to support.
    throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
  }

  /**
   * Adds an {@link OnCanceledListener} to the Task, run on the specific {@link Executor}.
   *
   * @param executor a specific {@link Executor} to run the cancellation listener
   * @param listener cancellation listener to attach
   * @return this Task, to allow chaining listeners and/or other methods
   */
  @NonNull
  public Task<TResult> addOnCanceledListener(
      @NonNull Executor executor, @NonNull OnCanceledListener listener) {
    // Same rule as the variant without an executor: overriding only one leaves this one throwing.
    throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
  }

  /**
   * Adds an {@link OnCanceledListener} that is also registered with a specific {@link Activity}.
   *
   * @param activity the activity the listener is registered with
   * @param listener cancellation listener to attach
   * @return this Task, to allow chaining listeners and/or other methods
   */
  @NonNull
  public Task<TResult> addOnCanceledListener(
      @NonNull Activity activity, @NonNull OnCanceledListener listener) {
    // An Activity-bound variant needs its own override; it does not fall back to the other two.
    throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
  }

  /**
   * Adds an {@link OnCompleteListener} to the Task.
   *
   * @param listener completion listener to attach
   * @return this Task, to allow chaining listeners and/or other methods
   */
  @NonNull
  public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
    // Completion listeners have no working default, so a subclass that skips this override breaks
    // every caller that adds one.
    throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
  }

  /**
   * Adds an {@link OnCompleteListener} to the Task, run on the specific {@link Executor}.
   *
   * @param executor a specific {@link Executor} to run the complete listener
   * @param listener completion listener to attach
   * @return this Task, to allow chaining listeners and/or other methods
   */
  @NonNull
  public Task<TResult> addOnCompleteListener(
      @NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
    // A subclass must override this separately from the variant without an executor.
    throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
  }

  /**
   * Adds an {@link OnCompleteListener} that is also registered with a specific {@link Activity}.
   *
   * @param activity the activity the listener is registered with
   * @param listener completion listener to attach
   * @return this Task, to allow chaining listeners and/or other methods
   */
  @NonNull
  public Task<TResult> addOnCompleteListener(@NonNull Activity activity,
      @NonNull OnCompleteListener<TResult> listener) {
    // A subclass must override this separately from the Executor variants.
    throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
  }

  /**
   * Continues 'this' Task with the given {@link Continuation}.
   *
   * @param continuation A {@link Continuation} that is executed after the original Task.
   * @return A Task for the value returned by the Continuation.
   */
  @NonNull
  public <TContinuationResult> Task<TContinuationResult> continueWith(
      @NonNull Continuation<TResult, TContinuationResult> continuation) {
    // This does not delegate to the Executor variant, so both must be overridden.
    throw new UnsupportedOperationException("continueWith is not implemented");
  }

  /**
   * Continues 'this' Task with the given {@link Continuation} on the specified Executor.
   *
   * @param executor an {@link Executor} used to execute {@code continuation}
   * @param continuation A {@link Continuation} that is executed after the original Task.
   * @return A Task for the value returned by the Continuation.
   */
  @NonNull
  public <TContinuationResult> Task<TContinuationResult> continueWith(
      @NonNull Executor executor,
      @NonNull Continuation<TResult, TContinuationResult> continuation) {
    // Continuations are not supported unless a subclass provides them.
    throw new UnsupportedOperationException("continueWith is not implemented");
  }

  /**
   * Continues with another Task returned by the continuation.
   *
   * @param continuation A {@link Continuation} that returns another Task.
   * @return A Task indicating the return value of the continuation.
   */
  @NonNull
  public <TContinuationResult> Task<TContinuationResult> continueWithTask(
      @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
    // Overriding only the Executor variant still leaves this one throwing.
    throw new UnsupportedOperationException("continueWithTask is not implemented");
  }

  /**
   * Continues with another Task returned by the continuation, on the specified Executor.
   *
   * @param executor an {@link Executor} used to execute {@code continuation}
   * @param continuation A {@link Continuation} that returns another Task.
   * @return A Task indicating the return value of the continuation.
   */
  @NonNull
  public <TContinuationResult> Task<TContinuationResult> continueWithTask(
      @NonNull Executor executor,
      @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
    // A Task returned by the continuation is chained only where a subclass implements it.
    throw new UnsupportedOperationException("continueWithTask is not implemented");
  }

  /**
   * Runs another Task after 'this' Task succeeds.
   *
   * @param successContinuation A {@link SuccessContinuation} executed after the original Task
   *     succeeds.
   * @return A Task indicating the return value of the continuation.
   */
  @NonNull
  public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
      @NonNull SuccessContinuation<TResult, TContinuationResult> successContinuation) {
    // A success continuation has no default, so both variants must be overridden.
    throw new UnsupportedOperationException("onSuccessTask is not implemented");
  }

  /**
   * Runs another Task after 'this' Task succeeds, on the specified Executor.
   *
   * @param executor an {@link Executor} used to execute {@code continuation}
   * @param successContinuation A {@link SuccessContinuation} executed after the original Task
   *     succeeds.
   * @return A Task indicating the return value of the continuation.
   */
  @NonNull
  public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
      @NonNull Executor executor,
      @NonNull SuccessContinuation<TResult, TContinuationResult> successContinuation) {
    // Overriding only the variant without an executor still leaves this one throwing.
    throw new UnsupportedOperationException("onSuccessTask is not implemented");
  }
}
