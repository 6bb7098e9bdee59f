/*
 * Drawable that holds a start child and an end child and, after startTransition, draws the end
 * child fading in over the start child across a fixed 250 ms. transitionState works as a small
 * state machine: 1 after startTransition, 2 while fading, and 0 when idle or finished. draw
 * advances the state and calls invalidateSelf to get the next frame. Invalidation and scheduling
 * from the children are forwarded to this drawable's own callback. Configuration masks and child
 * constant states go through CrossFadingDrawableState for getConstantState and mutate.
 */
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
public final class CrossFadingDrawable extends Drawable implements Drawable.Callback {
    /**
     * Cached result of canConstantState, meaningful only once constantStateChecked is true.
     */
    private boolean canConstantState;
    private boolean opacityComputed;
    /**
     * Meaningful only after getOpacity has set opacityComputed.
     */
    private int opacity;
    private boolean constantStateChecked;
    /**
     * Alpha the end child reaches when the fade completes, copied from overallAlpha in
     * startTransition.
     */
    private int targetAlpha;
    /**
     * Time of the first draw after startTransition, read on every frame while the state is 2.
     */
    private long startTimeMillis;
    private boolean mutated;
    private int durationMillis;
    private Drawable startDrawable;
    private Drawable endDrawable;
    /**
     * 0 means idle or finished, 1 means waiting for the first draw, and 2 means fading.
     */
    private int transitionState = 0;
    /**
     * Alpha from setAlpha, in the range 0 to 255, applied to children that are fully shown.
     */
    private int overallAlpha = 255;
    /**
     * Current alpha of the end child. It starts at 0, so a new drawable shows only the start child
     * until a fade runs.
     */
    private int currentAlpha = 0;
    /**
     * When false, the start child stays fully opaque beneath the fading end child instead of
     * fading out.
     */
    private boolean crossFade = true;
    /**
     * Holds the configuration masks and child constant states; each instance owns a fresh copy.
     */
    private CrossFadingDrawableState state;

    public CrossFadingDrawable(@Nullable Drawable startDrawable, @Nullable Drawable endDrawable) {
        // Passing null creates an empty state and leaves the children for the code below to
        // assign.
        this(null);

        if (startDrawable == null) {
            // A null child becomes the empty drawable, so the draw and size code never has to
            // check for null.
            startDrawable = EmptyDrawable.getInstance();
        }

        this.startDrawable = startDrawable;
        // Registering this drawable as the callback routes the child's invalidate and schedule
        // requests through the methods below.
        startDrawable.setCallback(this);
        // The child masks are merged so that configuration changes touching either child
        // invalidate this drawable.
        this.state.childChangingConfigurations |= startDrawable.getChangingConfigurations();

        if (endDrawable == null) {
            endDrawable = EmptyDrawable.getInstance();
        }

        this.endDrawable = endDrawable;
        endDrawable.setCallback(this);
        this.state.childChangingConfigurations |= endDrawable.getChangingConfigurations();
    }

    public final Drawable getEndDrawable() {
        return this.endDrawable;
    }

    // Starts the fade; the duration is always 250 ms.
    public final void startTransition(final int durationMillis) {
        // The target alpha is the current overall alpha, so the fade ends at whatever setAlpha
        // last set.
        this.targetAlpha = this.overallAlpha;
        this.currentAlpha = 0;
        // The duration argument is ignored; 250 is the fixed fade length in milliseconds.
        this.durationMillis = 250;
        // State 1 means the fade is pending; draw records the start time in that state and then
        // moves to state 2.
        this.transitionState = 1;
        this.invalidateSelf();
    }

    /**
     * Both children must offer a constant state; otherwise getConstantState returns null and
     * mutate throws.
     */
    public final boolean canConstantState() {
        if (!this.constantStateChecked) {
            // The result is cached, so a child whose constant state changes later is not
            // rechecked.
            this.canConstantState = this.startDrawable.getConstantState() != null
                    && this.endDrawable.getConstantState() != null;
            this.constantStateChecked = true;
        }

        return this.canConstantState;
    }

    public final void draw(Canvas canvas) {
        boolean done = true;
        switch (this.transitionState) {
            case 1:
                // The clock starts at the first draw rather than at the start call, so a frame
                // drawn late does not shorten the fade.
                this.startTimeMillis = SystemClock.uptimeMillis();
                done = false;
                this.transitionState = 2;
                break;
            case 2:
                // A negative start time skips the update while done stays true, so the frame is
                // drawn as finished and no further frame is requested.
                if (this.startTimeMillis < 0L) {
                    break;
                }

                // Progress runs from 0 to 1. For example, 125 ms into a 250 ms fade with target
                // 255 gives alpha (int)(255 * 0.5) = 127.
                float normalized = (float) (SystemClock.uptimeMillis() - this.startTimeMillis) / (float) this.durationMillis;
                done = normalized >= 1.0F;
                if (done) {
                    this.transitionState = 0;
                }

                // Clamping keeps the last frame at the target alpha even when the frame comes
                // after 250 ms.
                normalized = Math.min(normalized, 1.0F);
                this.currentAlpha = (int) ((float) this.targetAlpha * normalized + 0.0F);
        }

        final int alpha = this.currentAlpha;
        boolean crossFade = this.crossFade;
        Drawable startDrawable = this.startDrawable;
        Drawable endDrawable = this.endDrawable;
        // The first frame after startTransition takes the else branch with alpha 0, so it draws
        // only the start child and requests the next frame.
        if (done) {
            if (crossFade) {
                // Once finished, the start drawable is drawn only while alpha is 0; any other
                // value leaves it hidden.
                if (alpha == 0) {
                    startDrawable.draw(canvas);
                }
            } else {
                startDrawable.draw(canvas);
            }

            // The end drawable is drawn only when alpha matches the current overall alpha exactly.
            if (alpha == this.overallAlpha) {
                endDrawable.setAlpha(this.overallAlpha);
                endDrawable.draw(canvas);
            }
        } else {
            // For example, with overallAlpha 255 and alpha 100, the start child draws at 155 and
            // the end child at 100.
            if (crossFade) {
                // The start drawable fades out as the end one fades in, so the two alphas always
                // add up to the overall alpha.
                startDrawable.setAlpha(this.overallAlpha - alpha);
            }

            startDrawable.draw(canvas);
            if (crossFade) {
                // Alpha is restored after each child draw because the children may be shared with
                // other users.
                startDrawable.setAlpha(this.overallAlpha);
            }

            // At alpha 0 the end child is skipped instead of being drawn invisibly.
            if (alpha > 0) {
                endDrawable.setAlpha(alpha);
                endDrawable.draw(canvas);
                endDrawable.setAlpha(this.overallAlpha);
            }

            // Asking for another frame keeps the animation running until the fade is done.
            this.invalidateSelf();
        }
    }

    public final int getChangingConfigurations() {
        // Combines the Drawable's own mask with this drawable's saved mask and the mask merged
        // from both children.
        return super.getChangingConfigurations() | this.state.changingConfigurations | this.state.childChangingConfigurations;
    }

    @Nullable
    public final ConstantState getConstantState() {
        if (this.canConstantState()) {
            // The merged masks are saved into the state first, so drawables made from it report
            // the same configurations.
            this.state.changingConfigurations = this.getChangingConfigurations();
            // The child states are fetched again on each call, so drawables built later use the
            // children's current states.
            this.state.startState = this.startDrawable.getConstantState();
            this.state.endState = this.endDrawable.getConstantState();
            return this.state;
        } else {
            return null;
        }
    }

    public final int getIntrinsicHeight() {
        // Reports the larger child in each dimension, because both children are drawn into the
        // same bounds.
        return Math.max(this.startDrawable.getIntrinsicHeight(), endDrawable.getIntrinsicHeight());
    }

    public final int getIntrinsicWidth() {
        return Math.max(this.startDrawable.getIntrinsicWidth(), endDrawable.getIntrinsicWidth());
    }

    public final int getOpacity() {
        // The opacity is cached on first use; later changes to a child's opacity are not picked
        // up.
        if (!this.opacityComputed) {
            // resolveOpacity merges the two child values; for example, OPAQUE with TRANSLUCENT
            // gives TRANSLUCENT.
            this.opacity = Drawable.resolveOpacity(this.startDrawable.getOpacity(),
                    this.endDrawable.getOpacity());
            this.opacityComputed = true;
        }

        return this.opacity;
    }

    /**
     * Any child's invalidation is reported as an invalidation of this whole drawable, since the
     * children share its bounds.
     */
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
        if (!this.mutated && super.mutate() == this) {
            if (!this.canConstantState()) {
                // The exception is thrown before either child is mutated, so a failed call leaves
                // both children as they were.
                throw new IllegalStateException("One or more children of this LayerDrawable does not have constant state; this "
                        + "drawable cannot be mutated.");
            }

            // The children are mutated as well, so changing their alpha here does not affect other
            // holders of the same drawables.
            this.startDrawable.mutate();
            this.endDrawable.mutate();
            this.mutated = true;
        }

        return this;
    }

    /**
     * Both children always share the bounds of this drawable, so they draw over each other.
     */
    protected final void onBoundsChange(Rect rect) {
        this.startDrawable.setBounds(rect);
        this.endDrawable.setBounds(rect);
    }

    /**
     * Child scheduling requests are forwarded with this drawable in place of the child, and
     * unscheduleDrawable does the same.
     */
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        final Callback callback = this.getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, runnable, when);
        }
    }

    /**
     * For example, after a finished fade with currentAlpha 255, setAlpha(128) sets both values to
     * 128; during a fade with currentAlpha 60, only overallAlpha becomes 128.
     */
    public final void setAlpha(int alpha) {
        // A drawable sitting at full visibility follows the new alpha at once; during a fade only
        // the target changes.
        if (this.currentAlpha == this.overallAlpha) {
            this.currentAlpha = alpha;
        }

        this.overallAlpha = alpha;
        this.invalidateSelf();
    }

    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        // The filter goes straight to both children and is not stored on this drawable.
        this.startDrawable.setColorFilter(colorFilter);
        this.endDrawable.setColorFilter(colorFilter);
    }

    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        final Callback callback = this.getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, runnable);
        }
    }

    /**
     * Used by the public constructor with null and, with a non-null state, to build a copy; a
     * non-null state must have both startState and endState set, or newDrawable is called on null.
     */
    CrossFadingDrawable(@Nullable CrossFadingDrawableState state) {
        super();
        // The state is always a fresh copy, so two drawables never share mutable state. A copy
        // made from a constant state gets new children from the children's states.
        this.state = new CrossFadingDrawableState(state);
        if (state != null) {
            this.startDrawable = state.startState.newDrawable();
            // New children get this drawable as their callback, so the copy forwards their
            // invalidations separately from the original.
            this.startDrawable.setCallback(this);
            this.endDrawable = state.endState.newDrawable();
            this.endDrawable.setCallback(this);
        }
    }
}
