package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/** Provider class for constant state of {@link OooOo00_2} instances. */
final class OooOOOO_2 extends Drawable.ConstantState {

  /**
   * This mask is reported by getChangingConfigurations and set by the drawable from its own
   * combined flags.
   */
  int OooO00o;
  int OooO0O0;
  /** The children's states, saved by the drawable's getConstantState, so a copy gets children. */
  Drawable.ConstantState OooO0OO;
  Drawable.ConstantState OooO0Oo;

  /**
   * Copying from orig lets new drawables inherit the configuration masks; with null both masks
   * stay 0.
   */
  OooOOOO_2(@Nullable OooOOOO_2 orig) {
    if (orig != null) {
      this.OooO00o = orig.OooO00o;
      this.OooO0O0 = orig.OooO0O0;
      this.OooO0OO = orig.OooO0OO;
      this.OooO0Oo = orig.OooO0Oo;
    }
  }

  @Override
  public final Drawable newDrawable() {
    return new OooOo00_2(this);
  }

  @Override
  public final int getChangingConfigurations() {
    return OooO00o;
  }

}
