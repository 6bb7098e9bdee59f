package com.google.android.gms.common.api.internal;

/**
 * Defers oo0o0O0.OooOoOO for the manager to whatever thread runs this.
 */
final class ClientConnectedRunnable implements Runnable {
    final oo0o0O0 oo000o;

    @Override
    public final void run() {
        oo0o0O0.OooOoOO(oo000o);
    }

    ClientConnectedRunnable(oo0o0O0 manager) {
        this.oo000o = manager;
    }
}
