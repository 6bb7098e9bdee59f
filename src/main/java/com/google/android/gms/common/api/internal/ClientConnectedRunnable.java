/*
 * Runs ClientConnection.triggerConnectedActions for a stored connection when posted to a handler,
 * so the connected work happens on that handler's thread.
 */
package com.google.android.gms.common.api.internal;

/**
 * Defers ClientConnection.triggerConnectedActions for the manager to whatever thread runs this.
 */
final class ClientConnectedRunnable implements Runnable {
    final ClientConnection connection;

    @Override
    public final void run() {
        ClientConnection.triggerConnectedActions(connection);
    }

    ClientConnectedRunnable(ClientConnection manager) {
        this.connection = manager;
    }
}
