package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

/**
 * Holds the module install feature and the feature set containing it.
 */
public final class o00Ooo_2 {

  /**
   * Version 7 of the feature is what this declaration offers.
   */
  public static final Feature OooO00o = new Feature("moduleinstall", 7L);

  public static final Feature[] OooO0O0 = new Feature[] {OooO00o};
}
