package com.google.android.gms.internal.base;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Holds the pending intent mutability flag that depends on the SDK version.
 */
public final class PendingIntentFlags {
  // FLAG_MUTABLE on Android S and later, no flags before.
  public static final int FLAG_MUTABLE =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0x0;
}
