/*
 * Supplies one shared Runnable for callers that must pass a Runnable but have no work to run.
 */
package com.google.android.gms.common.api.internal;

/**
 * A runnable that does nothing at all.
 */
public final class EmptyRunnable implements Runnable {
    /**
     * Shared single instance; the private constructor keeps it the only one.
     */
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    private EmptyRunnable() {
    }

    @Override
    public final void run() {
    }
}
