package com.google.android.gms.common.api;

import annotation.Keep;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

/**
 * An opaque token representing the future result of an operation.
 *
 * <p>The result can be received through a {@link ResultCallback} set with
 * {@link #setResultCallback(ResultCallback)} or {@link #setResultCallback(ResultCallback, long, TimeUnit)},
 * or waited for with {@link #await()} or {@link #await(long, TimeUnit)}.
 *
 * @param <R> The result type.
 */
public abstract class PendingResult<R extends Result> {
  /**
   * A listener interface to get notified with the status when a pending result completes.
   */
  @Keep
  public interface StatusListener {
    /** Called with the status when the PendingResult completes */
    @Keep
    void onComplete(@NonNull Status status);
  }

  /** Cancels this pending result. */
  public abstract void cancel();

  /**
   * Blocks until the result is ready.
   */
  @ResultIgnorabilityUnspecified
  @NonNull
  public abstract R await();

  /**
   * Blocks until the result is ready or the given time has passed.
   *
   * @param time The maximum time to wait.
   * @param unit The unit of {@code time}.
   */
  @ResultIgnorabilityUnspecified
  @NonNull
  public abstract R await(long time, @NonNull TimeUnit unit);

  /**
   * Registers a listener to get notified when this result completes. Not supported unless
   * overridden.
   */
  @Keep
  public void addStatusListener(@NonNull StatusListener listener) {
    // The base class throws; only subclasses that override this support status listeners.
    throw new UnsupportedOperationException();
  }

  /**
   * Returns whether this result has been canceled.
   */
  public abstract boolean isCanceled();

  /**
   * Sets the callback to receive the result.
   */
  public abstract void setResultCallback(@NonNull final ResultCallback<? super R> result);

  /**
   * Sets the callback to receive the result, waiting at most the given time.
   */
  public abstract void setResultCallback(
      @NonNull ResultCallback<? super R> result, long time, @NonNull TimeUnit unit);

  /**
   * Returns a new result that will resolve to the result of the given transform. Not supported
   * unless overridden.
   */
  @NonNull
  public <S extends Result> TransformedResult<S> then(
      @NonNull ResultTransform<? super R, ? extends S> transform) {
    // The base class throws; chaining transforms needs an overriding subclass.
    throw new UnsupportedOperationException();
  }
}
