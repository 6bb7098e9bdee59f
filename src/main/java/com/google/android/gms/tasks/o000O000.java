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
final class o000O000<TResult> extends Task<TResult> {
  /**
   * Guards access to the completion state.
   */
  private final Object OooO00o = new Object();

  /**
   * Registered listeners for Task completion.
   */
  private final o0000O0O_2 OooO0O0 = new o0000O0O_2();

  /**
   * Whether the Task has finished.
   * <p>
   * This proceeds from false to true only.
   */
  private boolean OooO0OO;

  /**
   * The error explicitly set on the Task, or null.
   */
  private Exception OooO0o;

  /**
   * The result explicitly set on the Task, or null.
   */
  @Nullable
  private Object OooO0o0;

  /**
   * Whether the Task has been canceled.
   */
  private volatile boolean OooO0Oo;

  /**
   * Fails if the task has not yet completed.
   */
  private final void OooOooO() {
    // Called under the lock by the getters; reading a result before completion throws instead of
    // returning null.
    com.google.android.gms.common.internal.o0ooOOo_2.OooOoO0(OooO0OO, "Task is not yet complete");
  }

  /**
   * Throws CancellationException if the task has been canceled.
   */
  private final void OooOooo() {
    // Cancellation is checked before the stored exception, so a canceled Task always reports
    // CancellationException.
    if (OooO0Oo) {
      throw new CancellationException("Task is already canceled.");
    }
  }

  /**
   * Throws if the task has already completed.
   */
  private final void Oooo000() {
    // Stops a second completion; only the try* methods turn this case into a false return.
    if (OooO0OO) {
      throw OooO0o_2.OooO00o(this);
    }
  }

  /**
   * Flushes the listener queue if the task has already completed.
   */
  private final void Oooo00O() {
    // Reads the flag under the lock but flushes outside it, so listeners never run while the lock
    // is held.
    synchronized (OooO00o) {
      if (!OooO0OO) {
        return;
      }
    }

    // A listener added after completion runs at once; one added before it waits for the flush that
    // completion triggers.
    OooO0O0.OooO0O0(this);
  }

  @Override
  @NonNull
  public final Task<TResult> addOnFailureListener(@NonNull Executor executor,
      @NonNull OnFailureListener listener) {
    o00000OO_2 executeOnFailureListener = new o00000OO_2(executor, listener);
    // The listener is queued before the completion check, so a completion racing with this call
    // still delivers it by one of the two flushes.
    OooO0O0.OooO00o(executeOnFailureListener);
    Oooo00O();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnCanceledListener(@NonNull Activity activity,
      @NonNull OnCanceledListener listener) {
    o000000O_2 executeOnCanceledListener =
        new o000000O_2(o000oOoO_2.OooO00o, listener);
    OooO0O0.OooO00o(executeOnCanceledListener);
    // Ties the listener to the activity's lifecycle as well as queuing it.
    o000_2.OooOOO0(activity).OooOOO(executeOnCanceledListener);
    Oooo00O();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener listener) {
    return addOnCanceledListener(o000oOoO_2.OooO00o, listener);
  }

  @Override
  @NonNull
  public final Task<TResult> addOnCanceledListener(@NonNull Executor executor,
      @NonNull OnCanceledListener listener) {
    o000000O_2 executeOnCanceledListener =
        new o000000O_2(executor, listener);
    OooO0O0.OooO00o(executeOnCanceledListener);
    Oooo00O();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnCompleteListener(@NonNull Activity activity,
      @NonNull OnCompleteListener<TResult> listener) {
    o00000O0_2 executeOnCompleteListener =
        new o00000O0_2(o000oOoO_2.OooO00o, listener);
    OooO0O0.OooO00o(executeOnCompleteListener);
    o000_2.OooOOO0(activity).OooOOO(executeOnCompleteListener);
    Oooo00O();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnCompleteListener(@NonNull Executor executor,
      @NonNull OnCompleteListener<TResult> listener) {
    o00000O0_2 executeOnCompleteListener =
        new o00000O0_2(executor, listener);
    OooO0O0.OooO00o(executeOnCompleteListener);
    Oooo00O();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
    o00000O0_2 executeOnCompleteListener =
        new o00000O0_2(o000oOoO_2.OooO00o, listener);
    OooO0O0.OooO00o(executeOnCompleteListener);
    Oooo00O();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnFailureListener(@NonNull Activity activity,
      @NonNull OnFailureListener listener) {
    o00000OO_2 executeOnFailureListener =
        new o00000OO_2(o000oOoO_2.OooO00o, listener);
    OooO0O0.OooO00o(executeOnFailureListener);
    o000_2.OooOOO0(activity).OooOOO(executeOnFailureListener);
    Oooo00O();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
    return addOnFailureListener(o000oOoO_2.OooO00o, listener);
  }

  @Override
  @NonNull
  public final Task<TResult> addOnSuccessListener(@NonNull Activity activity,
      @NonNull OnSuccessListener<? super TResult> listener) {
    o0000_2 executeOnSuccessListener =
        new o0000_2(o000oOoO_2.OooO00o, listener);
    OooO0O0.OooO00o(executeOnSuccessListener);
    o000_2.OooOOO0(activity).OooOOO(executeOnSuccessListener);
    Oooo00O();
    return this;
  }

  @Override
  @NonNull
  public final Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
    return addOnSuccessListener(o000oOoO_2.OooO00o, listener);
  }

  @Override
  @NonNull
  public final Task<TResult> addOnSuccessListener(@NonNull Executor executor,
      @NonNull OnSuccessListener<? super TResult> listener) {
    o0000_2 executeOnSuccessListener = new o0000_2(executor, listener);
    OooO0O0.OooO00o(executeOnSuccessListener);
    Oooo00O();
    return this;
  }

  @Override
  @NonNull
  public final <TContinuationResult> Task<TContinuationResult> continueWith(
      @NonNull Executor executor,
      @NonNull Continuation<TResult, TContinuationResult> continuation) {
    // The returned Task is new and is completed by the wrapper, not by this Task.
    o000O000<TContinuationResult> task = new o000O000<>();
    oo0o0Oo_2 executeContinuationWrapper =
        new oo0o0Oo_2(executor, continuation, task);
    OooO0O0.OooO00o(executeContinuationWrapper);
    Oooo00O();
    return task;
  }

  @Override
  @NonNull
  public final <TContinuationResult> Task<TContinuationResult> continueWith(
      @NonNull Continuation<TResult, TContinuationResult> continuation) {
    return continueWith(o000oOoO_2.OooO00o, continuation);
  }

  @Override
  @NonNull
  public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
      @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
    return continueWithTask(o000oOoO_2.OooO00o, continuation);
  }

  @Override
  @NonNull
  public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
      @NonNull Executor executor,
      @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
    // The outer Task is completed through the wrapper once the Task returned by the continuation
    // finishes.
    o000O000 task = new o000O000();
    o000OOo_2 executeTaskContinuationWrapper =
        new o000OOo_2<>(executor, continuation, task);
    OooO0O0.OooO00o(executeTaskContinuationWrapper);
    Oooo00O();
    return task;
  }

  @Override
  public final TResult getResult() {
    synchronized (OooO00o) {
      OooOooO();
      OooOooo();
      if (OooO0o != null) {
        // A failed Task wraps its exception, so callers get OooOo00_2, not the original type.
        throw new OooOo00_2(OooO0o);
      }
      return (TResult) OooO0o0;
    }
  }

  @Override
  @Nullable
  public final Exception getException() {
    synchronized (OooO00o) {
      return OooO0o;
    }
  }

  @Override
  public final <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X {
    synchronized (OooO00o) {
      OooOooO();
      OooOooo();
      // Only a matching exception type is rethrown as is; any other failure is wrapped, as in
      // getResult().
      if (exceptionType.isInstance(OooO0o)) {
        throw (X) exceptionType.cast(OooO0o);
      }
      if (OooO0o != null) {
        throw new OooOo00_2(OooO0o);
      }
      return (TResult) OooO0o0;
    }
  }

  @Override
  @NonNull
  public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
      SuccessContinuation<TResult, TContinuationResult> successContinuation) {
    o000O000 task = new o000O000();
    o0000oo_2 successContinuationWrapper =
        new o0000oo_2<>(executor, successContinuation, task);
    OooO0O0.OooO00o(successContinuationWrapper);
    Oooo00O();
    return task;
  }

  @Override
  public final boolean isComplete() {
    synchronized (OooO00o) {
      return OooO0OO;
    }
  }

  @Override
  public final boolean isCanceled() {
    // Read without the lock because the field is volatile and set only once.
    return OooO0Oo;
  }

  @Override
  public final boolean isSuccessful() {
    synchronized (OooO00o) {
      // Canceled or failed Tasks count as complete but not successful.
      return OooO0OO && !OooO0Oo && OooO0o == null;
    }
  }

  @Override
  @NonNull
  public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(
      @NonNull SuccessContinuation<TResult, TContinuationResult> successContinuation) {
    Executor executor = o000oOoO_2.OooO00o;
    o000O000 task = new o000O000();
    o0000oo_2 successContinuationWrapper =
        new o0000oo_2<>(executor, successContinuation, task);
    OooO0O0.OooO00o(successContinuationWrapper);
    Oooo00O();
    return task;
  }

  /**
   * Mark the Task as completed sucessfully.
   *
   * <p>Cannot be called if the task has been completed previously either successfully,
   * canceled, or with an eror.
   */
  public final void OooOoO(@Nullable Object result) {
    synchronized (OooO00o) {
      Oooo000();
      // The state is set inside the lock and listeners are flushed outside it, so a listener that
      // reads the Task does not deadlock.
      OooO0OO = true;
      OooO0o0 = result;
    }

    OooO0O0.OooO0O0(this);
  }

  /**
   * Mark the Task as completed with an error.
   *
   * <p>Cannot be called if the task has been completed previously either successfully,
   * canceled, or with an eror.
   */
  public final void OooOoO0(@NonNull Exception exception) {
    // A null exception is rejected before the lock so that a failed Task always holds a non-null
    // cause.
    com.google.android.gms.common.internal.o0ooOOo_2.OooOOoo(exception, "Exception must not be null");

    synchronized (OooO00o) {
      Oooo000();
      OooO0OO = true;
      OooO0o = exception;
    }

    OooO0O0.OooO0O0(this);
  }

  /**
   * Marks the Task as canceled if it hasn't already completed.
   *
   * @return true if the task was canceled
   */
  public final boolean OooOoOO() {
    synchronized (OooO00o) {
      // Cancel loses to any earlier completion and returns false without flushing.
      if (OooO0OO) {
        return false;
      }

      OooO0OO = true;
      // Cancel sets both flags, so isComplete is true and isSuccessful is false.
      OooO0Oo = true;
    }

    OooO0O0.OooO0O0(this);
    return true;
  }

  /**
   * Mark the Task as completed sucessfully if it was not already completed.
   *
   * @return true if the task was completed by this call.
   */
  public final boolean OooOoo(@Nullable Object result) {
    synchronized (OooO00o) {
      // Returns false instead of throwing, so competing completers can all call this safely.
      if (OooO0OO) {
        return false;
      }

      OooO0OO = true;
      OooO0o0 = result;
    }

    OooO0O0.OooO0O0(this);
    return true;
  }

  /**
   * Mark the Task as completed with an error if it was not already completed.
   *
   * @return true if the task was completed by this call.
   */
  public final boolean OooOoo0(@NonNull Exception e) {
    com.google.android.gms.common.internal.o0ooOOo_2.OooOOoo(e, "Exception must not be null");

    synchronized (OooO00o) {
      // The null check comes first, so a null exception throws even when the Task is already
      // complete.
      if (OooO0OO) {
        return false;
      }

      OooO0OO = true;
      OooO0o = e;
    }

    OooO0O0.OooO0O0(this);
    return true;
  }
}
