package com.google.android.gms.common.api.internal;

abstract class StateGuardedTask {
    private final ConnectionState state;

    protected abstract void execute();

    protected StateGuardedTask(ConnectionState callbacksholder) {
        state = callbacksholder;
    }

    public final void runIfStateUnchanged(ClientStateManager lockedCallbackOwner) {
        // The lock is taken before comparing so the owner's callbacks cannot change between the
        // check and the run.
        ClientStateManager.getLock(lockedCallbackOwner).lock();
        try {
            // Runs only if the owner still holds the same callbacks given at construction, so
            // stale tasks do nothing.
            if (ClientStateManager.getState(lockedCallbackOwner) == state) {
                execute();
            }
        } finally {
            ClientStateManager.getLock(lockedCallbackOwner).unlock();
        }
    }
}
