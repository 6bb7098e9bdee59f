package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * An opaque token representing the future result of an operation.
 *
 * <p>This is the result type of the {@link PendingResult#then(ResultTransform)} operation.
 */
public abstract class TransformedResult<R extends Result> {
  /**
   * Sets the callbacks to receive the transformed result.
   */
  public abstract void andFinally(@NonNull final ResultCallbacks<? super R> result);

  /**
   * Returns a new result that will resolve to the result of the given transform.
   */
  @ResultIgnorabilityUnspecified
  @NonNull
  public abstract <S extends Result> TransformedResult<S> then(
      @NonNull ResultTransform<? super R, ? extends S> transform);
}
