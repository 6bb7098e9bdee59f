/*
 * Acts as the constant state of EmptyDrawable, producing the shared instance and reporting no
 * configuration dependence.
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

/** Provider class for constant state of {@link EmptyDrawable} instances. */
final class EmptyDrawableState extends Drawable.ConstantState {

  private EmptyDrawableState() {
  }

  @Override
  public final Drawable newDrawable() {
    // Every new drawable is the shared singleton, since the drawable has no state that could
    // differ between copies.
    return EmptyDrawable.getInstance();
  }

  /**
   * The marker argument is never read; EmptyDrawable builds its shared STATE through this
   * constructor, passing null.
   */
  EmptyDrawableState(OooOO0O_2 marker) {
  }

  @Override
  public final int getChangingConfigurations() {
    // The empty drawable depends on no configuration, so nothing changes across configurations.
    return 0;
  }

}
