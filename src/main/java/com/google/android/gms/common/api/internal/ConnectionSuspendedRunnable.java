package com.google.android.gms.common.api.internal;

/**
 * Captures the cause so ClientConnection.OooOoo0 receives it on whatever thread runs this.
 */
final class ConnectionSuspendedRunnable implements Runnable {
    final ClientConnection o00oO0o;
    final int oo000o;

    @Override
    public final void run() {
        ClientConnection.OooOoo0(o00oO0o, oo000o);
    }

    ConnectionSuspendedRunnable(ClientConnection manager, int cause) {
        this.o00oO0o = manager;
        this.oo000o = cause;
    }
}
