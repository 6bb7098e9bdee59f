/*
 * When the client reports that sign-out finished, posts a SignOutDisconnectRunnable to the
 * GoogleApiManager handler of the owning ClientConnection; that runnable then disconnects the
 * connection's client.
 */
package com.google.android.gms.common.api.internal;

/**
 * onSignOutComplete posts the disconnect to the manager's handler instead of running it inline.
 */
final class SignOutCallback implements com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks {
    final ClientConnection connection;

    @Override
    public final void onSignOutComplete() {
        GoogleApiManager.getHandler(connection.manager).post(new SignOutDisconnectRunnable(this));
    }

    SignOutCallback(ClientConnection manager) {
        this.connection = manager;
    }
}
