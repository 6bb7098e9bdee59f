package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/**
 * Replays lifecycle events to a callback added late, so it catches up to the owner's current
 * state.
 */
final class FragmentLifecycleReplayRunnable implements Runnable {
    final zzb o00oO0O;
    final LifecycleCallback oo000o;
    final String o00oO0o;

    @Override
    public final void run() {
        // A state above 0 means creation has happened; the callback gets the saved bundle under
        // its key, or null when no state was saved.
        if (zzb.OooO0o(this.o00oO0O) > 0) {
            final LifecycleCallback callback = this.oo000o;
            Bundle bundle;
            if (zzb.OooO0oO(this.o00oO0O) != null) {
                final String key = this.o00oO0o;
                bundle = zzb.OooO0oO(this.o00oO0O).getBundle(key);
            } else {
                bundle = null;
            }
            callback.OooO0oO(bundle);
        }
        // Later states are cumulative, so a callback added at state 5 receives every earlier step
        // in order.
        if (zzb.OooO0o(this.o00oO0O) >= 2) {
            this.oo000o.OooOO0O();
        }
        if (zzb.OooO0o(this.o00oO0O) >= 3) {
            this.oo000o.OooO();
        }
        if (zzb.OooO0o(this.o00oO0O) >= 4) {
            this.oo000o.OooOO0o();
        }
        if (zzb.OooO0o(this.o00oO0O) >= 5) {
            this.oo000o.OooO0oo();
        }
    }

    FragmentLifecycleReplayRunnable(final zzb owner, final LifecycleCallback callback, final String key) {
        this.o00oO0O = owner;
        this.oo000o = callback;
        this.o00oO0o = key;
    }
}
