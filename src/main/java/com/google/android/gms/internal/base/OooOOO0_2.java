package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

/** Provider class for constant state of {@link OooOOO_2} instances. */
final class OooOOO0_2 extends Drawable.ConstantState {

  private OooOOO0_2() {
  }

  @Override
  public final Drawable newDrawable() {
    // Every new drawable is the shared singleton, since the drawable has no state that could
    // differ between copies.
    return OooOOO_2.OooO00o();
  }

  OooOOO0_2(OooOO0O_2 marker) {
  }

  @Override
  public final int getChangingConfigurations() {
    // The empty drawable depends on no configuration, so nothing changes across configurations.
    return 0;
  }

}
