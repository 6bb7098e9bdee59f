package com.google.android.gms.common.api.internal;

/**
 * OooO00o posts the disconnect to the manager's handler instead of running it inline.
 */
final class SignOutCallback implements com.google.android.gms.common.internal.BaseGmsClient.OooO_3 {
    final ClientConnection connection;

    @Override
    public final void OooO00o() {
        OooOOO_2.OooOOOO(connection.manager).post(new SignOutDisconnectRunnable(this));
    }

    SignOutCallback(ClientConnection manager) {
        this.connection = manager;
    }
}
