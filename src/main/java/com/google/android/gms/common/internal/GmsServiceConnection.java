/*
 * Receives the platform's bind callbacks for one client request and keeps the client's service
 * broker in step with them. On connect it stores either the same-process broker or a
 * GmsServiceBrokerProxy under the client's broker lock, then reports status 0 with the request id.
 * On disconnect it clears the broker and posts message 6 to the client's handler. A null binder on
 * connect is reported as status 16 instead.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class GmsServiceConnection implements ServiceConnection {

    final BaseGmsClient client;
    /**
     * Sent with both the success callback and the disconnect message, so each carries the request
     * this connection was made for.
     */
    private final int requestId;

    public GmsServiceConnection(BaseGmsClient client, int requestId) {
        this.client = client;
        this.requestId = requestId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // A null binder is reported as status 16 and the client never gets a broker.
        if (binder == null) {
            // connected without a binder, report the failure
            BaseGmsClient.Ooooooo(client, 16);
            return;
        }
        // The broker is replaced under the client's lock so other threads never see a half-set
        // value.
        synchronized (BaseGmsClient.getServiceBrokerLock(client)) {
            // queryLocalInterface returns an object only when the binder is a local Binder whose
            // descriptor matches; for a remote binder it returns null.
            IInterface localInterface =
                    binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A same-process broker is used directly; otherwise calls go through the GmsServiceBrokerProxy
            // binder proxy.
            BaseGmsClient.setServiceBroker(this.client, localInterface != null && localInterface instanceof IGmsServiceBroker
                    ? (IGmsServiceBroker) localInterface
                    : new GmsServiceBrokerProxy(binder));
        }

        // Status 0 is sent only after the broker is stored, so the callback can use it straight
        // away.
        this.client.onPostServiceBindingHandler(0, null, requestId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // The broker is cleared under the same lock used when it was set.
        synchronized (BaseGmsClient.getServiceBrokerLock(client)) {
            BaseGmsClient.setServiceBroker(client, null);
        }
        Handler handler = client.handler;

        // Message 6 carries the request id and arg2 1 to the client's handler, which runs the
        // disconnect on its own thread.
        handler.sendMessage(handler.obtainMessage(/* what= */6, /* arg1= */requestId, /* arg2= */1));
    }
}
