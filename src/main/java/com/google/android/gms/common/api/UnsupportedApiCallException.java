/*
 * Unchecked exception naming a missing Feature; its message is built on each call from the stored
 * feature rather than stored itself.
 */
package com.google.android.gms.common.api;

import annotation.Keep;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

/** Exception thrown when a required {@link Feature} is missing. */
public final class UnsupportedApiCallException extends UnsupportedOperationException {
  /**
   * Kept only to build the message; getMessage overrides any message of the superclass.
   */
  private final Feature feature;

  @Keep
  public UnsupportedApiCallException(@NonNull Feature feature) {
    // A null feature is not rejected; getMessage would then return "Missing null".
    this.feature = feature;
  }

  @Override
  @NonNull
  public String getMessage() {
    // Example: "Missing " followed by the feature's string form.
    return "Missing " + feature;
  }
}
