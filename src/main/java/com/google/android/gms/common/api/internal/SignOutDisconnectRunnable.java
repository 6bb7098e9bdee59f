package com.google.android.gms.common.api.internal;

/**
 * Disconnects the client from OooOo0O with a message that names that client's own class.
 */
final class SignOutDisconnectRunnable implements Runnable {
    final SignOutCallback oo000o;

    @Override
    public final void run() {
        ClientConnection manager = oo000o.OooO00o;
        ClientConnection.OooOo0O(manager).OooO0o0(ClientConnection.OooOo0O(manager).getClass().getName() + " disconnecting because it was signed out.");
    }

    SignOutDisconnectRunnable(SignOutCallback signOutCallback) {
        this.oo000o = signOutCallback;
    }
}
