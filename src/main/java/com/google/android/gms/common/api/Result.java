package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

/**
 * Represents the result of an API call.
 */
public interface Result {

  /** Return the {@link Status} of the this Result */
  @NonNull
  Status getStatus();
}
