/*
 * Receives settings results over Binder: transaction code 1 carries a LocationSettingsResult,
 * which is unmarshalled and passed to onLocationSettingsResult.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class SettingsCallbacksStub extends BaseStub implements ISettingsCallbacks {
    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // Returning false reports any other transaction code as not handled; the reply parcel
            // is never written.
            return false;
        }
        onLocationSettingsResult(Codecs.createParcelable(data, LocationSettingsResult.CREATOR));
        return true;
    }
}
