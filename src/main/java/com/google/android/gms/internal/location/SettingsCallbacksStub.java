package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class SettingsCallbacksStub extends o0O0O00_2 implements o000oOoO_2 {
    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean OooO0o(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        OooOOo0(o000Oo0_2.OooO0O0(data, LocationSettingsResult.CREATOR));
        return true;
    }
}
