package com.google.android.gms.common.api;

import annotation.Keep;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * A helper class to wrap {@link ResultCallback}: calls {@link #onSuccess(Result)} when the
 * result is {@link Status#isSuccess() successful} and otherwise calls {@link #onFailure(Status)}
 * and releases the result if it is {@link Releasable}.
 *
 * @param <R> The result type.
 */
public abstract class ResultCallbacks<R extends Result> implements ResultCallback<R> {
  /** Called when a failure ({@link Status#isSuccess() not successful}) occurs. */
  public abstract void onFailure(@NonNull Status status);

  /** Called when a success ({@link Status#isSuccess() successful}) occurs. */
  public abstract void onSuccess(@NonNull R result);

  @Keep
  @Override
  public final void onResult(@NonNull R result) {
    // Success is judged only by the status; on success the result is handed over without being
    // released.
    Status status = result.getStatus();
    if (status.isSuccess()) {
      onSuccess(result);
    } else {
      onFailure(status);
      // On failure the result is released after onFailure returns, so onFailure must not keep it
      // for later use.
      if (result instanceof Releasable) {
        try {
          ((Releasable) result).release();
        } catch (RuntimeException e) {
          // Release errors are logged and swallowed so one bad result cannot break callback
          // delivery.
          Log.w("ResultCallbacks", "Unable to release " + result, e);
        }
      }
    }
  }
}
