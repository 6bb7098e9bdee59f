/*
 * Lifecycle observer that reaches its activity host only through a weak reference. While the host
 * is alive it forwards each one-shot stop runnable to it; after the host is collected it fails
 * with IllegalStateException.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;

import threading.ClientThread;

public final class WeakActivityLifecycleObserver extends ActivityLifecycleObserver {
    private final WeakReference hostRef;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    WeakActivityLifecycleObserver(o000000O_2 activityHost) {
        // Held weakly so this object does not keep the host from being collected.
        this.hostRef = new WeakReference(activityHost);
    }

    @Override
    @ClientThread
    public final ActivityLifecycleObserver onStopCallOnce(Runnable runnable) {
        // get() is read once into a local, so the host cannot be collected between the null check
        // and the call.
        o000000O_2 activityHost = (o000000O_2) this.hostRef.get();
        if (activityHost != null) {
            o000000O_2.OooOOO(activityHost, runnable);
            // Returns itself so calls can be chained.
            return this;
        }
        // Once the host is gone the runnable cannot be delivered, so the call fails instead of
        // silently dropping it.
        throw new IllegalStateException("The target activity has already been GC'd");
    }
}
