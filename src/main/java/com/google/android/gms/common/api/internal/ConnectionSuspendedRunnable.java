/*
 * Carries a connection and an int cause so that a later run passes both to
 * ClientConnection.handleSuspended, letting the suspension be handled on whatever thread executes
 * it.
 */
package com.google.android.gms.common.api.internal;

/**
 * Captures the cause so ClientConnection.handleSuspended receives it on whatever thread runs this.
 */
final class ConnectionSuspendedRunnable implements Runnable {
    final ClientConnection connection;
    final int cause;

    @Override
    public final void run() {
        ClientConnection.handleSuspended(connection, cause);
    }

    ConnectionSuspendedRunnable(ClientConnection manager, int cause) {
        this.connection = manager;
        this.cause = cause;
    }
}
