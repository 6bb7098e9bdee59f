/*
 * Serves as a base Binder for service stubs: the constructor registers this object as the local
 * interface for the descriptor. onTransact sends every incoming call on to dispatchTransaction,
 * which subclasses override and which here returns false.
 */
package com.google.android.gms.internal.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder implements IInterface {
    protected BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    protected boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        return false;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user transaction range go to Binder's own handling first.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // If Binder's own handling declines the code, it still falls through to
            // dispatchTransaction, with no interface check.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // A user call code needs the caller to have written this descriptor first;
            // enforceInterface throws SecurityException on a mismatch, before any dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }
}
