/*
 * Minimal BasePendingResult subclass whose only behavior beyond the base class is refusing to
 * build failed results.
 */
package com.google.android.gms.common.api;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** A {@link BasePendingResult} that does not support creating failed results. */
final class ImmediatePendingResult<R extends Result> extends BasePendingResult<R> {
  /**
   * Results built here are always set directly, so a failed result is never needed; asking for one
   * throws.
   */
  @Override
  protected final R createFailedResult(Status status) {
    throw new UnsupportedOperationException("Creating failed results is not supported");
  }

  /**
   * The client may be null and is passed to the base constructor unchanged.
   */
  public ImmediatePendingResult(@Nullable GoogleApiClient apiClient) {
    super(apiClient);
  }
}
