/*
 * Mutable holder around a single Result, set by the constructor or the setter and read back as
 * type T through a protected getter.
 */
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

/**
 * A holder class to put the Result object for future access.
 */
public class Response<T extends Result> {
  /**
   * Stored as Result and cast on read, so a value set here is returned as T unchecked.
   */
  private Result result;

  /**
   * The no-argument constructor leaves the result null until setResult is called, despite the
   * non-null getter.
   */
  public Response() {}

  protected Response(@NonNull T result) {
      this.result = result;
  }

  /** Return the Result object holding in the holder */
  @NonNull
  protected T getResult() {
    // Unchecked cast; with the no-argument constructor and no setResult call, this returns null.
    return (T) result;
  }

  /** Set Result object holding in to the holder */
  public void setResult(@NonNull T result) {
    this.result = result;
  }
}
