package com.google.android.gms.common.api;

import annotation.Keep;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Static helper methods for working with {@link PendingResult}s and
 * {@link OptionalPendingResult}s.
 *
 * @see PendingResult
 */
public final class PendingResults {

  private PendingResults() {}

  /**
   * Create a {@link PendingResult} of {@link Status} that is already canceled.
   */
  @NonNull
  public static PendingResult<Status> canceledPendingResult() {
    // Built on the main looper, so callbacks are delivered on the main thread.
    BasePendingResult<Status> result = new StatusPendingResult(Looper.getMainLooper());
    result.cancel();
    return result;
  }

  /**
   * Create a {@link PendingResult} that wraps the provided {@link Result} and is already
   * canceled. The status of {@code result} must be CANCELED.
   */
  @NonNull
  public static <R extends Result> PendingResult<R> canceledPendingResult(@NonNull R result) {
    Preconditions.checkNotNull(result, "Result must not be null");
    // Only a result whose status code is 16 (the canceled code) is accepted; any other code is
    // rejected with IllegalArgumentException.
    Preconditions.checkArgument(
        result.getStatus().getStatusCode() == 16,
        "Status code must be CommonStatusCodes.CANCELED");

    // Cancel runs before the object is returned, so no caller ever sees it uncanceled.
    CanceledPendingResult<R> canceledResult = new CanceledPendingResult<>(result);
    canceledResult.cancel();
    return canceledResult;
  }

  /**
   * Create a {@link PendingResult} that wraps the provided {@link Result} and is already
   * complete. The status of {@code result} must not be SUCCESS.
   */
  @Keep
  @NonNull
  public static <R extends Result> PendingResult<R> immediateFailedResult(
      @NonNull R result, @NonNull GoogleApiClient client) {
    Preconditions.checkNotNull(result, "Result must not be null");
    // Rejects successful statuses; this factory is only for already-complete failures tied to a
    // client.
    Preconditions.checkArgument(
        !result.getStatus().isSuccess(), "Status code must not be SUCCESS");

    ImmediateFailedPendingResult<R> resultPendingResult =
        new ImmediateFailedPendingResult<>(client, result);
    // Setting the result now makes the pending result complete before any caller can wait on it.
    resultPendingResult.setResult(result);
    return resultPendingResult;
  }

  /**
   * Create a new {@link OptionalPendingResult} that resolves immediately to the given
   * {@link Result}.
   *
   * @param result The result that the {@code OptionalPendingResult} will resolve to.
   * @return An {@code OptionalPendingResult} that is resolved.
   */
  @NonNull
  public static <R extends Result> OptionalPendingResult<R> immediatePendingResult(
      @NonNull R result) {
    Preconditions.checkNotNull(result, "Result must not be null");
    // No client is attached; the failed-result factory of this type throws, which is acceptable
    // because the result is set immediately.
    BasePendingResult<R> pendingResult = new ImmediatePendingResult<>(null /* client */);
    pendingResult.setResult(result);
    // Wrapping exposes the already-set result directly through the optional pending result
    // interface.
    return new OptionalPendingResultImpl<>(pendingResult);
  }

  /**
   * Create a new {@link PendingResult} that resolves immediately to the given
   * {@link Status}.
   */
  @NonNull
  public static PendingResult<Status> immediatePendingResult(@NonNull Status status) {
    Preconditions.checkNotNull(status, "Result must not be null");
    // Unlike the canceled variants, any status is accepted here, successful or not.
    BasePendingResult<Status> basePendingResult = new StatusPendingResult(Looper.getMainLooper());
    basePendingResult.setResult(status);
    return basePendingResult;
  }

  /**
   * Create a new {@link OptionalPendingResult} that resolves immediately to the given
   * {@link Result}, as part of a specific {@link GoogleApiClient}.
   *
   * @param result The result that the {@code OptionalPendingResult} will resolve to.
   * @param client The client the result belongs to.
   * @return An {@code OptionalPendingResult} that is resolved.
   */
  @Keep
  @NonNull
  public static <R extends Result> OptionalPendingResult<R> immediatePendingResult(
      @NonNull R result, @NonNull GoogleApiClient client) {
    Preconditions.checkNotNull(result, "Result must not be null");
    BasePendingResult<R> basePendingResult = new ImmediatePendingResult<>(client);
    basePendingResult.setResult(result);
    return new OptionalPendingResultImpl<>(basePendingResult);
  }

  /**
   * Create a new {@link PendingResult} that resolves immediately to the given
   * {@link Status}, as part of a specific {@link GoogleApiClient}.
   */
  @Keep
  @NonNull
  public static PendingResult<Status> immediatePendingResult(
      @NonNull Status status, @NonNull GoogleApiClient client) {
    Preconditions.checkNotNull(status, "Result must not be null");
      // Bound to the client rather than the main looper, so delivery follows the client's
      // handling.
      BasePendingResult<Status> basePendingResult = new StatusPendingResult(client);
      basePendingResult.setResult(status);
      return basePendingResult;
  }
}
