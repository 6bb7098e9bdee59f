/*
 * Abstract PendingResult that adds a done check and a direct result accessor; subclasses decide
 * how the result becomes available.
 */
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

/**
 * A {@link PendingResult} that also exposes its result directly.
 *
 * @param <R> The result type of this object.
 */
public abstract class OptionalPendingResult<R extends Result> extends PendingResult<R> {
  /**
   * Abstract accessors for the directly exposed result; the result accessor is declared non-null.
   */
  public abstract boolean isDone();

  @NonNull
  public abstract R get();
}
