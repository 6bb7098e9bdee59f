package com.google.android.gms.internal.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Drawable that cross-fades from a start drawable to an end drawable. Null drawables are
 * replaced by an empty drawable.
 */
public final class OooOo00_2 extends Drawable implements Drawable.Callback {
    private boolean o000000;
    private boolean o000000O;
    private int o000000o;
    private boolean o000OOo;
    private int o00oO0O;
    private long o00oO0o;
    private boolean o0Oo0oo;
    private int o0ooOOo;
    private Drawable oo0o0Oo;
    private Drawable o0O0O00;
    private int oo000o = 0;
    private int o0ooOO0 = 255;
    private int o0ooOoO = 0;
    private boolean o0OOO0o = true;
    private OooOOOO_2 o0OO00O;

    public OooOo00_2(@Nullable Drawable startDrawable, @Nullable Drawable endDrawable) {
        this((OooOOOO_2) null);

        if (startDrawable == null) {
            // A null child becomes the empty drawable, so the draw and size code never has to
            // check for null.
            startDrawable = OooOOO_2.OooO00o();
        }

        this.oo0o0Oo = startDrawable;
        startDrawable.setCallback(this);
        OooOOOO_2 state = this.o0OO00O;
        // The child masks are merged so that configuration changes touching either child
        // invalidate this drawable.
        state.OooO0O0 |= startDrawable.getChangingConfigurations();

        if (endDrawable == null) {
            endDrawable = OooOOO_2.OooO00o();
        }

        this.o0O0O00 = endDrawable;
        endDrawable.setCallback(this);
        state = this.o0OO00O;
        state.OooO0O0 |= endDrawable.getChangingConfigurations();
    }

    public final Drawable OooO00o() {
        return this.o0O0O00;
    }

    // Starts the fade; the duration is always 250 ms.
    public final void OooO0O0(final int durationMillis) {
        // The target alpha is the current overall alpha, so the fade ends at whatever setAlpha
        // last set.
        this.o00oO0O = this.o0ooOO0;
        this.o0ooOoO = 0;
        // The duration argument is ignored; 250 is the fixed fade length in milliseconds.
        this.o0ooOOo = 250;
        // State 1 means the fade is pending; draw records the start time in that state and then
        // moves to state 2.
        this.oo000o = 1;
        this.invalidateSelf();
    }

    public final boolean OooO0OO() {
        if (!this.o000OOo) {
            // The result is cached, so a child whose constant state changes later is not
            // rechecked.
            this.o000000 = this.oo0o0Oo.getConstantState() != null
                    && this.o0O0O00.getConstantState() != null;
            this.o000OOo = true;
        }

        return this.o000000;
    }

    public final void draw(Canvas canvas) {
        boolean done = true;
        switch (this.oo000o) {
            case 1:
                // The clock starts at the first draw rather than at the start call, so a frame
                // drawn late does not shorten the fade.
                this.o00oO0o = SystemClock.uptimeMillis();
                done = false;
                this.oo000o = 2;
                break;
            case 2:
                if (this.o00oO0o < 0L) {
                    break;
                }

                // Progress runs from 0 to 1. For example, 125 ms into a 250 ms fade with target
                // 255 gives alpha (int)(255 * 0.5) = 127.
                float normalized = (float) (SystemClock.uptimeMillis() - this.o00oO0o) / (float) this.o0ooOOo;
                done = normalized >= 1.0F;
                if (done) {
                    this.oo000o = 0;
                }

                // Clamping keeps the last frame at the target alpha even when the frame comes
                // after 250 ms.
                normalized = Math.min(normalized, 1.0F);
                this.o0ooOoO = (int) ((float) this.o00oO0O * normalized + 0.0F);
        }

        final int alpha = this.o0ooOoO;
        boolean fullAlpha = this.o0OOO0o;
        Drawable startDrawable = this.oo0o0Oo;
        Drawable endDrawable = this.o0O0O00;
        if (done) {
            if (fullAlpha) {
                // Once finished, the start drawable is drawn only while alpha is 0; any other
                // value leaves it hidden.
                if (alpha == 0) {
                    startDrawable.draw(canvas);
                }
            } else {
                startDrawable.draw(canvas);
            }

            // The end drawable is drawn only when alpha matches the current overall alpha exactly.
            if (alpha == this.o0ooOO0) {
                endDrawable.setAlpha(this.o0ooOO0);
                endDrawable.draw(canvas);
            }
        } else {
            if (fullAlpha) {
                // The start drawable fades out as the end one fades in, so the two alphas always
                // add up to the overall alpha.
                startDrawable.setAlpha(this.o0ooOO0 - alpha);
            }

            startDrawable.draw(canvas);
            if (fullAlpha) {
                // Alpha is restored after each child draw because the children may be shared with
                // other users.
                startDrawable.setAlpha(this.o0ooOO0);
            }

            if (alpha > 0) {
                endDrawable.setAlpha(alpha);
                endDrawable.draw(canvas);
                endDrawable.setAlpha(this.o0ooOO0);
            }

            // Asking for another frame keeps the animation running until the fade is done.
            this.invalidateSelf();
        }
    }

    public final int getChangingConfigurations() {
        return super.getChangingConfigurations() | this.o0OO00O.OooO00o | this.o0OO00O.OooO0O0;
    }

    @Nullable
    public final ConstantState getConstantState() {
        if (this.OooO0OO()) {
            // The merged masks are saved into the state first, so drawables made from it report
            // the same configurations.
            this.o0OO00O.OooO00o = this.getChangingConfigurations();
            this.o0OO00O.OooO0OO = this.oo0o0Oo.getConstantState();
            this.o0OO00O.OooO0Oo = this.o0O0O00.getConstantState();
            return this.o0OO00O;
        } else {
            return null;
        }
    }

    public final int getIntrinsicHeight() {
        return Math.max(this.oo0o0Oo.getIntrinsicHeight(), o0O0O00.getIntrinsicHeight());
    }

    public final int getIntrinsicWidth() {
        return Math.max(this.oo0o0Oo.getIntrinsicWidth(), o0O0O00.getIntrinsicWidth());
    }

    public final int getOpacity() {
        // The opacity is cached on first use; later changes to a child's opacity are not picked
        // up.
        if (!this.o000000O) {
            this.o000000o = Drawable.resolveOpacity(this.oo0o0Oo.getOpacity(),
                    this.o0O0O00.getOpacity());
            this.o000000O = true;
        }

        return this.o000000o;
    }

    public final void invalidateDrawable(Drawable drawable) {
        final Callback callback = this.getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @CanIgnoreReturnValue
    public final Drawable mutate() {
        // The flag makes the mutation happen only once; later calls return this without mutating
        // again.
        if (!this.o0Oo0oo && super.mutate() == this) {
            if (!this.OooO0OO()) {
                throw new IllegalStateException("One or more children of this LayerDrawable does not have constant state; this "
                        + "drawable cannot be mutated.");
            }

            // The children are mutated as well, so changing their alpha here does not affect other
            // holders of the same drawables.
            this.oo0o0Oo.mutate();
            this.o0O0O00.mutate();
            this.o0Oo0oo = true;
        }

        return this;
    }

    /**
     * Both children always share the bounds of this drawable, so they draw over each other.
     */
    protected final void onBoundsChange(Rect rect) {
        this.oo0o0Oo.setBounds(rect);
        this.o0O0O00.setBounds(rect);
    }

    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        final Callback callback = this.getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, runnable, when);
        }
    }

    public final void setAlpha(int alpha) {
        // A drawable sitting at full visibility follows the new alpha at once; during a fade only
        // the target changes.
        if (this.o0ooOoO == this.o0ooOO0) {
            this.o0ooOoO = alpha;
        }

        this.o0ooOO0 = alpha;
        this.invalidateSelf();
    }

    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.oo0o0Oo.setColorFilter(colorFilter);
        this.o0O0O00.setColorFilter(colorFilter);
    }

    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        final Callback callback = this.getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, runnable);
        }
    }

    OooOo00_2(@Nullable OooOOOO_2 state) {
        super();
        // The state is always a fresh copy, so two drawables never share mutable state. A copy
        // made from a constant state gets new children from the children's states.
        this.o0OO00O = new OooOOOO_2(state);
        if (state != null) {
            this.oo0o0Oo = state.OooO0OO.newDrawable();
            this.oo0o0Oo.setCallback(this);
            this.o0O0O00 = state.OooO0Oo.newDrawable();
            this.o0O0O00.setCallback(this);
        }
    }
}
