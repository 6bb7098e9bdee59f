/*
 * Supplies one shared drawable that draws nothing and ignores alpha and color filters, as a blank
 * child for CrossFadingDrawable. getInstance returns the single instance, and getConstantState
 * returns a shared state whose newDrawable hands back that same instance, so framework copies
 * never create new objects.
 */
package com.google.android.gms.internal.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/** Implementation of a no-op drawable for use in {@link CrossFadingDrawable}. */
final class EmptyDrawable extends Drawable {

    private static final EmptyDrawable INSTANCE = new EmptyDrawable();
    /**
     * The state is shared, so a copy made through getConstantState is the same singleton.
     */
    private static final EmptyDrawableState STATE = new EmptyDrawableState(null);

    /**
     * Because this constructor is private, INSTANCE stays the only object of the class.
     */
    private EmptyDrawable() {
    }

    static EmptyDrawable getInstance() {
        return INSTANCE;
    }

    @Override
    public final void draw(Canvas canvas) {
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // Since the drawable draws nothing, it reports itself as transparent so nothing under it
        // is hidden.
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public final ConstantState getConstantState() {
        return STATE;
    }

}
