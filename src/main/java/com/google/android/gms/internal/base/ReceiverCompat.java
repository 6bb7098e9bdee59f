/*
 * Registers a broadcast receiver on any API level: from API 33 it calls the overload that takes
 * flags and passes RECEIVER_EXPORTED, and below that it calls the two-argument overload. The
 * Intent the platform returns is handed straight back, and callers may ignore it.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * {@link ContextCompat} extension for registering broadcast receivers; on Android T and later the
 * receiver is registered as exported.
 */
public final class ReceiverCompat extends ContextCompat {

  /**
   * @see Context#registerReceiver(BroadcastReceiver, IntentFilter)
   */
  @CanIgnoreReturnValue
  @Deprecated
  @Nullable
  public static Intent registerReceiver(
      Context context,
      @Nullable BroadcastReceiver receiver,
      IntentFilter intentFilter) {
    // From API 33 on, a receiver for broadcasts that are not system-only must state whether it is
    // exported.
    if (PlatformVersionCompat.isAtLeastT()) {
      // Inside this branch isAtLeastT() is already true, so the conditional always yields
      // RECEIVER_EXPORTED and 0 is never passed.
      return context.registerReceiver(
              receiver,
              intentFilter,
              true != PlatformVersionCompat.isAtLeastT()
                      ? 0
                      : Context.RECEIVER_EXPORTED);
    }
    // Below API 33 the flag-free overload is used, because the flagged one does not exist there.
    return context.registerReceiver(receiver, intentFilter);
  }

}
