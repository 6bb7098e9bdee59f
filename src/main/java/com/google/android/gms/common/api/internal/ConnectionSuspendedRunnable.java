package com.google.android.gms.common.api.internal;

/**
 * Captures the cause so oo0o0O0.OooOoo0 receives it on whatever thread runs this.
 */
final class ConnectionSuspendedRunnable implements Runnable {
    final oo0o0O0 o00oO0o;
    final int oo000o;

    @Override
    public final void run() {
        oo0o0O0.OooOoo0(o00oO0o, oo000o);
    }

    ConnectionSuspendedRunnable(oo0o0O0 manager, int cause) {
        this.o00oO0o = manager;
        this.oo000o = cause;
    }
}
