package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

/**
 * Holds the client telemetry feature and the feature set containing it.
 */
public final class OooOO0_2 {

  /**
   * Version 1 of the feature is what this declaration offers.
   */
  public static final Feature OooO00o = new Feature("CLIENT_TELEMETRY", 1L);

  public static final Feature[] OooO0O0 = new Feature[] {OooO00o};
}
