package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/**
 * Same late-registration catch-up as the other owner type: each reached state replays its callback
 * step, in order.
 */
final class SupportFragmentLifecycleReplayRunnable implements Runnable {
    final zzd o00oO0O;
    final LifecycleCallback oo000o;
    final String o00oO0o;

    @Override
    public final void run() {
        // A null saved-state container yields a null bundle rather than a lookup.
        if (zzd.OooO0oO(this.o00oO0O) > 0) {
            final LifecycleCallback callback = this.oo000o;
            Bundle bundle;
            if (zzd.OooO0oo(this.o00oO0O) != null) {
                final String key = this.o00oO0o;
                bundle = zzd.OooO0oo(this.o00oO0O).getBundle(key);
            } else {
                bundle = null;
            }
            callback.OooO0oO(bundle);
        }
        // The thresholds from 2 to 5 fire in ascending order, so replay order matches the
        // lifecycle order.
        if (zzd.OooO0oO(this.o00oO0O) >= 2) {
            this.oo000o.OooOO0O();
        }
        if (zzd.OooO0oO(this.o00oO0O) >= 3) {
            this.oo000o.OooO();
        }
        if (zzd.OooO0oO(this.o00oO0O) >= 4) {
            this.oo000o.OooOO0o();
        }
        if (zzd.OooO0oO(this.o00oO0O) >= 5) {
            this.oo000o.OooO0oo();
        }
    }

    SupportFragmentLifecycleReplayRunnable(final zzd owner, final LifecycleCallback callback, final String key) {
        this.o00oO0O = owner;
        this.oo000o = callback;
        this.o00oO0o = key;
    }
}
