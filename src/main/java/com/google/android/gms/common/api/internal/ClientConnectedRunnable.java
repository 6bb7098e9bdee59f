package com.google.android.gms.common.api.internal;

/**
 * Defers ClientConnection.OooOoOO for the manager to whatever thread runs this.
 */
final class ClientConnectedRunnable implements Runnable {
    final ClientConnection oo000o;

    @Override
    public final void run() {
        ClientConnection.OooOoOO(oo000o);
    }

    ClientConnectedRunnable(ClientConnection manager) {
        this.oo000o = manager;
    }
}
