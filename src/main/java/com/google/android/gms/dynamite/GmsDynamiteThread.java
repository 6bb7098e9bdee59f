/*
 * Thread subclass that, once started, lowers its own priority to the lowest level and then blocks
 * on its own monitor until it is interrupted. It does no other work, so its only effect is to stay
 * alive as a thread in the given group.
 */
package com.google.android.gms.dynamite;

/**
 * Idle thread running at the lowest priority; it waits until it is interrupted.
 */
final class GmsDynamiteThread extends Thread {

    GmsDynamiteThread(ThreadGroup group, String name) {
        // The name argument is never used; every thread made here is named "GmsDynamite" whatever
        // the caller passes.
        super(group, "GmsDynamite");
    }

    @Override
    public final void run() {
        // The priority is set inside run, so it applies to this thread and not to the thread that
        // called start.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);
        // wait() needs this object's monitor to be held; without the synchronized block it would
        // throw IllegalMonitorStateException.
        synchronized (this) {
            try {
                while (true) {
                    // Looping on wait() keeps the thread parked through spurious wakeups and
                    // notify calls; only an interrupt leaves the loop.
                    wait();
                }
            } catch (InterruptedException e) {
                // An interrupt ends the thread.
            }
        }
    }

}
