package com.google.android.gms.common.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.internal.FailedPendingResult;

/**
 * A function for transforming one {@link Result} into another. Instances of this class can be
 * passed to {@link PendingResult#then(ResultTransform)}.
 *
 * @param <R> The input Result type.
 * @param <S> The output Result type.
 */
public abstract class ResultTransform<R extends Result, S extends Result> {

  /**
   * Creates a PendingResult from the given Status.
   *
   * @param status The Status to transform into a PendingResult.
   * @return a PendingResult for the given status.
   */
  @NonNull
  public final PendingResult<S> createFailedResult(@NonNull Status status) {
    // Builds a pending result that reports the given status, for transforms to return on failure.
    return new FailedPendingResult<S>(status);
  }

  /**
   * Transform a result.
   *
   * @param result The result to be transformed.
   * @return A transformed Result, or null.
   */
  @Nullable
  @WorkerThread
  public abstract PendingResult<S> onSuccess(@NonNull R result);

  /**
   * Returns the status to report for a failure; by default the given status itself.
   *
   * @param status The status of the failure.
   * @return the status to report.
   */
  @NonNull
  public Status onFailure(@NonNull Status status) {
    // Override to map a failure status before it is passed on; the default passes it through.
    return status;
  }
}
