/*
 * Binder-side receiver for the billing config callback. It handles only transaction code 1,
 * reading a Bundle and passing it to OooO00o.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InAppBillingGetBillingConfigCallbackStub extends BaseStub implements IInAppBillingGetBillingConfigCallback {
    public InAppBillingGetBillingConfigCallbackStub() {
        super("com.android.vending.billing.IInAppBillingGetBillingConfigCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            Bundle bundle = (Bundle) Codecs.createParcelable(data, Bundle.CREATOR);
            Codecs.enforceNoDataAvail(data);
            OooO00o(bundle);
            // Written only after OooO00o returns, so an exception thrown by the callback leaves no
            // no-exception header in reply.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
