/*
 * Client-side proxy for the broker. It packs a getService call into a parcel, sends it over the
 * broker binder as transaction 46, and rethrows any exception the service wrote back.
 * GmsServiceConnection creates this proxy when the binder gives no local broker interface.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

/**
 * Proxy for a remote IGmsServiceBroker binder.
 */
final class GmsServiceBrokerProxy implements IGmsServiceBroker {

    /**
     * Binder that every transaction goes to; asBinder returns it unchanged.
     */
    private final IBinder remote;

    GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void getService(IGmsCallbacks callbacks,
                                 @Nullable GetServiceRequest getServiceRequest /* optional */)
            throws RemoteException {
        // Both parcels come from the platform pool and must be recycled, which the finally block
        // does.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must match the descriptor the remote stub checks, or the call is rejected
            // on the service side.
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A null callbacks object is sent as a null binder rather than failing here.
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            if (getServiceRequest != null) {
                // The 1/0 marker tells the reader whether a GetServiceRequest follows; omitting it
                // would desynchronize the parcel.
                data.writeInt(1);
                GetServiceRequestCreator.writeToParcel(getServiceRequest, data, 0);
            } else {
                data.writeInt(0);
            }
            // Transaction 46 is the broker method this proxy calls; flags 0 makes the call
            // synchronous, so reply is filled on return.
            remote.transact(46, data, reply, 0);
            // Rethrows an exception written into the reply; a reply with no exception lets the
            // call return normally.
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
