/*
 * Wraps the API 33 check in one method. The ChecksSdkIntAtLeast annotation lets lint treat a true
 * result as proof that TIRAMISU APIs may be called after it.
 */
package com.google.android.gms.internal.base;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;

/**
 * Indicates whether or not the current device runs on Android T (API level 33) or greater.
 */
final class PlatformVersionCompat {

  @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
  static boolean isAtLeastT() {
    // Calls to the receiver-flag overload must be guarded by this check, because the flags only
    // exist from API 33.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }
}
