/*
 * Runs on the manager's handler after SignOutCallback posts it, and disconnects the
 * ClientConnection's client with a reason string. getClientOf is called twice: once for the
 * disconnect target and once to build the message.
 */
package com.google.android.gms.common.api.internal;

/**
 * Disconnects the client from getClientOf with a message that names that client's own class.
 */
final class SignOutDisconnectRunnable implements Runnable {
    final SignOutCallback signOutCallback;

    @Override
    public final void run() {
        ClientConnection manager = signOutCallback.connection;
        ClientConnection.getClientOf(manager).disconnect(ClientConnection.getClientOf(manager).getClass().getName() + " disconnecting because it was signed out.");
    }

    SignOutDisconnectRunnable(SignOutCallback signOutCallback) {
        this.signOutCallback = signOutCallback;
    }
}
