/*
 * Lets the owner's OooOoo step be scheduled as a Runnable while taking the same lock that
 * InnerClientCallbacks uses, so the step never overlaps those handlers.
 */
package com.google.android.gms.common.api.internal;

/**
 * Runs the owner's step while holding the owner's lock.
 */
final class LockedStepRunnable implements Runnable {
    final o00000_2 owner;

    @Override
    public final void run() {
        // The unlock in finally releases the lock even when the step throws.
        o00000_2.getLock(owner).lock();
        try {
            o00000_2.OooOoo(owner);
        } finally {
            o00000_2.getLock(owner).unlock();
        }
    }

    LockedStepRunnable(o00000_2 owner) {
        this.owner = owner;
    }
}
