/*
 * Binder-side receiver for the general billing service callback. It handles only code 1, turning
 * the data into a Bundle for OooO00o.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InAppBillingServiceCallbackStub extends BaseStub implements IInAppBillingServiceCallback {
    public InAppBillingServiceCallbackStub() {
        super("com.android.vending.billing.IInAppBillingServiceCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            Bundle bundle = (Bundle) Codecs.createParcelable(data, Bundle.CREATOR);
            Codecs.enforceNoDataAvail(data);
            OooO00o(bundle);
            // Follows the callback, so a throw from OooO00o skips it and the reply gets no
            // no-exception header.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
