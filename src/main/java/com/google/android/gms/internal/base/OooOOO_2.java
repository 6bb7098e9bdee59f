package com.google.android.gms.internal.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/** Implementation of a no-op drawable for use in {@link OooOo00_2}. */
final class OooOOO_2 extends Drawable {

    private static final OooOOO_2 OooO00o = new OooOOO_2();
    /**
     * The state is shared, so a copy made through getConstantState is the same singleton.
     */
    private static final OooOOO0_2 OooO0O0 = new OooOOO0_2(null);

    private OooOOO_2() {
    }

    static OooOOO_2 OooO00o() {
        return OooO00o;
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
        return OooO0O0;
    }

}
