/*
 * Runnable that does nothing, offered as one shared instance for callers that need a callback with
 * no effect.
 */
package com.google.android.gms.common.api;

public final class NoOpRunnable implements Runnable {
    /**
     * Shared no-op Runnable. The private constructor keeps this the only instance.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
