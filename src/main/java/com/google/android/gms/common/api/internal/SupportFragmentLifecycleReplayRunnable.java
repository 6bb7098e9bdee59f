/*
 * Catches a newly registered LifecycleCallback up with its zzd owner. The owner's lifecycle state
 * is read again before each step, and onCreate, onStart, onResume, onStop and onDestroy are
 * invoked for each threshold already reached. The saved bundle for onCreate is looked up under
 * this callback's key.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/**
 * Same late-registration catch-up as the other owner type: each reached state replays its callback
 * step, in order.
 */
final class SupportFragmentLifecycleReplayRunnable implements Runnable {
    final zzd owner;
    final LifecycleCallback callback;
    final String key;

    @Override
    public final void run() {
        // A null saved-state container yields a null bundle rather than a lookup.
        if (zzd.getLifecycleState(this.owner) > 0) {
            final LifecycleCallback callback = this.callback;
            Bundle bundle;
            if (zzd.getSavedInstanceState(this.owner) != null) {
                final String key = this.key;
                // The lookup uses this callback's key, so a key with no saved entry also gives
                // onCreate a null bundle.
                bundle = zzd.getSavedInstanceState(this.owner).getBundle(key);
            } else {
                bundle = null;
            }
            callback.onCreate(bundle);
        }
        // The thresholds from 2 to 5 fire in ascending order, so replay order matches the
        // lifecycle order.
        if (zzd.getLifecycleState(this.owner) >= 2) {
            this.callback.onStart();
        }
        if (zzd.getLifecycleState(this.owner) >= 3) {
            this.callback.onResume();
        }
        if (zzd.getLifecycleState(this.owner) >= 4) {
            this.callback.onStop();
        }
        if (zzd.getLifecycleState(this.owner) >= 5) {
            this.callback.onDestroy();
        }
    }

    SupportFragmentLifecycleReplayRunnable(final zzd owner, final LifecycleCallback callback, final String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }
}
