/*
 * Server-side Binder base. The constructor registers this object as the local interface for a
 * descriptor. onTransact validates each incoming call and forwards it to dispatchTransaction,
 * which subclasses override to read the request and write the reply. It pairs with BaseProxy,
 * whose outgoing parcels carry the matching interface token.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A Binder stub that checks the interface descriptor and hands transactions to subclasses.
 */
public class BaseStub extends Binder implements IInterface {

    /**
     * Construct this stub, attaching it as the interface for the given descriptor.
     *
     * @param descriptor The interface descriptor of this stub.
     */
    protected BaseStub(String descriptor) {
        // attachInterface makes queryLocalInterface return this object for the descriptor and sets
        // the value getInterfaceDescriptor returns for the check in onTransact.
        attachInterface(this, descriptor);
    }

    /**
     * Handle a transaction that is not handled by {@link Binder}.
     */
    protected boolean dispatchTransaction(
            int code,
            Parcel request,
            Parcel reply,
            int flags) throws RemoteException {
        // Subclasses must override this, because the base version throws NullPointerException for
        // any code that reaches it.
        throw null; // overridden by subclasses
    }

    /**
     * Codes above 0xffffff go to {@link Binder} first; lower codes must carry this stub's
     * interface descriptor. Anything not handled goes to {@link #dispatchTransaction}.
     */
    @Override
    public final boolean onTransact(
            int code,
            Parcel data,
            Parcel reply,
            int flags) throws RemoteException {
        // Codes above 0xffffff are the reserved system range, such as ping and dump, which Binder
        // handles without a descriptor.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // This throws SecurityException when the caller wrote a different interface token, so
            // subclasses only see matching requests.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Two kinds of call reach here: system codes that Binder did not handle, and ordinary
        // codes whose token matched. Returning false tells Binder the code is unknown.
        return dispatchTransaction(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

}
