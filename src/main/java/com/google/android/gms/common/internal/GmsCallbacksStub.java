/*
 * Unmarshals incoming IGmsCallbacks transactions and calls the matching abstract callback, which
 * GmsCallbacks implements. Each case reads an int status, then a binder where present, then an
 * optional Bundle or zzk. It checks that no unread data remains before making the call.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.BaseStub;
import com.google.android.gms.internal.common.Codecs;

/**
 * Binder stub that dispatches incoming IGmsCallbacks transactions.
 */
public abstract class GmsCallbacksStub extends BaseStub implements IGmsCallbacks {

    public GmsCallbacksStub() {
        // Descriptor handed to the base stub; callers must write this same interface token.
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes other than 1, 2 and 3 return false, leaving unknown transactions to the base
        // class; writeNoException is never written for them.
        switch (code) {
            case 1:  /* onPostInitComplete */
                int statusCode = data.readInt();
                IBinder binder = data.readStrongBinder();
                Bundle bundle = (Bundle) Codecs.createParcelable(data, Bundle.CREATOR);
                // Each case reads fields in the exact order the caller wrote them; reordering any
                // read shifts every later value in the parcel.
                Codecs.enforceNoDataAvail(data);
                onPostInitComplete(statusCode, binder, bundle);
                break;
            case 2:  /* onAccountValidationComplete (deprecated) */
                statusCode = data.readInt();
                bundle = (Bundle) Codecs.createParcelable(data, Bundle.CREATOR);
                // In every case the leftover-data check comes before dispatch, so a callback runs
                // only once its whole parcel has been read as expected.
                Codecs.enforceNoDataAvail(data);
                onAccountValidationComplete(statusCode, bundle);
                break;
            case 3:  /* onPostInitCompleteWithConnectionInfo */
                statusCode = data.readInt();
                binder = data.readStrongBinder();
                // zzk is decoded with its own creator; GmsCallbacks later passes its oo000o field
                // on as the extras.
                zzk connectionInfo = (zzk) Codecs.createParcelable(data, zzk.CREATOR);
                Codecs.enforceNoDataAvail(data);
                onPostInitCompleteWithConnectionInfo(statusCode, binder, connectionInfo);
                break;
            default:
                // No reply is written for an unknown code.
                return false;
        }
        // Reached only after a handled case, so the caller's readException sees success even for
        // the ignored deprecated code 2.
        reply.writeNoException();
        return true;
    }
}
