/*
 * Routes looper messages to the owning client by their what code, one branch per recognized code.
 */
package com.google.android.gms.common.api.internal;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Runs on the given looper. Message 1 and message 2 each call a different static action on the
 * client; other ids are logged and ignored.
 */
final class ClientImplHandler extends com.google.android.gms.internal.base.BaseHandler {
    /**
     * Set once in the constructor and passed as the only argument to whichever static action the
     * message selects.
     */
    final GoogleApiClientImpl client;

    ClientImplHandler(GoogleApiClientImpl client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        if (what != 1) {
            if (what != 2) {
                String s = "Unknown message id: " + what;
                Log.w("GoogleApiClientImpl", s);
                return;
            }

            GoogleApiClientImpl.Oooo(client);
            return;
        }

        GoogleApiClientImpl.OoooO00(client);
    }
}
