/*
 * Holds what a CrossFadingDrawable needs to be recreated: two configuration masks and the constant
 * states of its start and end children. The copy constructor carries all four fields over from an
 * existing state, and newDrawable builds a new CrossFadingDrawable around this state object. Of
 * the two masks, only changingConfigurations is reported to the framework.
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/** Provider class for constant state of {@link CrossFadingDrawable} instances. */
final class CrossFadingDrawableState extends Drawable.ConstantState {

  /**
   * This mask is reported by getChangingConfigurations and set by the drawable from its own
   * combined flags.
   */
  int changingConfigurations;
  int childChangingConfigurations;
  /** The children's states, saved by the drawable's getConstantState, so a copy gets children. */
  Drawable.ConstantState startState;
  Drawable.ConstantState endState;

  /**
   * Copying from orig lets new drawables inherit the configuration masks; with null both masks
   * stay 0.
   */
  CrossFadingDrawableState(@Nullable CrossFadingDrawableState orig) {
    if (orig != null) {
      this.changingConfigurations = orig.changingConfigurations;
      this.childChangingConfigurations = orig.childChangingConfigurations;
      // Only references are copied, so the old and the new state point at the same child states.
      this.startState = orig.startState;
      this.endState = orig.endState;
    }
  }

  @Override
  public final Drawable newDrawable() {
    return new CrossFadingDrawable(this);
  }

  @Override
  public final int getChangingConfigurations() {
    return changingConfigurations;
  }

}
