/*
 * Base for work that must run only while a ClientStateManager is still in the ConnectionState
 * captured at construction. Subclasses supply execute(), and runIfStateUnchanged compares the two
 * states by identity; a mismatch drops the task silently.
 */
package com.google.android.gms.common.api.internal;

abstract class StateGuardedTask {
    private final ConnectionState state;

    protected abstract void execute();

    protected StateGuardedTask(ConnectionState state) {
        this.state = state;
    }

    public final void runIfStateUnchanged(ClientStateManager manager) {
        // The lock is taken before comparing so the owner's callbacks cannot change between the
        // check and the run.
        ClientStateManager.getLock(manager).lock();
        try {
            // Runs only if the owner still holds the same callbacks given at construction, so
            // stale tasks do nothing.
            if (ClientStateManager.getState(manager) == state) {
                // execute() runs while the manager's lock is held.
                execute();
            }
        } finally {
            ClientStateManager.getLock(manager).unlock();
        }
    }
}
