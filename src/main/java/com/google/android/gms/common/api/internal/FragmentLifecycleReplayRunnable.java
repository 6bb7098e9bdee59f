/*
 * Brings a callback registered late on a zzb owner up to the owner's current lifecycle state by
 * calling its lifecycle methods in order. The state is read again before each step. The
 * saved-state bundle is looked up under the callback's own key, so each callback receives only its
 * own part of the saved state.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/**
 * Replays lifecycle events to a callback added late, so it catches up to the owner's current
 * state.
 */
final class FragmentLifecycleReplayRunnable implements Runnable {
    final zzb owner;
    final LifecycleCallback callback;
    final String key;

    @Override
    public final void run() {
        // A state above 0 means creation has happened; the callback gets the saved bundle under
        // its key, or null when no state was saved.
        if (zzb.getLifecycleState(this.owner) > 0) {
            final LifecycleCallback callback = this.callback;
            Bundle bundle;
            if (zzb.getSavedInstanceState(this.owner) != null) {
                final String key = this.key;
                // getBundle returns null when nothing was saved under this key, so onCreate can
                // still receive null even though the owner has saved state.
                bundle = zzb.getSavedInstanceState(this.owner).getBundle(key);
            } else {
                bundle = null;
            }
            callback.onCreate(bundle);
        }
        // Later states are cumulative, so a callback added at state 5 receives every earlier step
        // in order.
        if (zzb.getLifecycleState(this.owner) >= 2) {
            this.callback.onStart();
        }
        if (zzb.getLifecycleState(this.owner) >= 3) {
            this.callback.onResume();
        }
        if (zzb.getLifecycleState(this.owner) >= 4) {
            this.callback.onStop();
        }
        if (zzb.getLifecycleState(this.owner) >= 5) {
            this.callback.onDestroy();
        }
    }

    /**
     * The key must match the one the owner used for this callback's saved state, otherwise
     * onCreate receives null.
     */
    FragmentLifecycleReplayRunnable(final zzb owner, final LifecycleCallback callback, final String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }
}
