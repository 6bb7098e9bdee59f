package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

/**
 * Single-method callback that receives the finished result.
 */
public interface ResultCallback<R extends Result> {

  /** Called with the result of the pending result */
  void onResult(@NonNull R result);
}
